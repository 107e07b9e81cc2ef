/*
 * Shows a payment card row: the card number picks the card company, whose round icon and name fill
 * the layout, and the masked number is shown with its hidden digits drawn as dots. The layout is
 * inflated once from the constructors through init, which may also set the right icon from an XML
 * attribute. setup later fills the views, resets the icon badge and verify/unavailable buttons,
 * and may replace that right icon. Views are looked up by id on each access through the extension
 * properties at the end.
 */
package com.syrotra.common.presentation.customViews.card

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.syrotra.common.R
import com.syrotra.common.domain.dto.CardCompany
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

class CardView : FrameLayout {
    // This constructor calls init without attributes, so the layout is still inflated here.
    constructor(context: Context) : super(context, null) {
        init(null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    /**
     * Inflation attaches the layout to this FrameLayout, so the extension lookups below find their
     * views only after this runs.
     */
    private fun init(attrs: AttributeSet?) {
        View.inflate(context, R.layout.view_card_item, this)
        attrs?.let {
            val typedArray =
                context.theme.obtainStyledAttributes(it, R.styleable.WalletView, 0, 0)
            // The typed array is recycled in finally so it is released even if reading the
            // drawable throws; a missing attribute yields a null drawable and leaves the icon
            // empty.
            try {
                val rightDrawable = typedArray.getDrawable(R.styleable.WalletView_rightDrawable)
                ivRightIcon.setImageDrawable(rightDrawable)
            } finally {
                typedArray.recycle()
            }
        }
    }

    /**
     * Only here is the root's background changed; without this call the layout's own background
     * stays.
     */
    fun enableClickAnimation() {
        clRoot.setBackgroundResource(R.drawable.wallet_background)
    }

    fun setup(
        cardNumber: String,
        showRightSelector: Boolean = true,
        @DrawableRes rightDrawable: Int = R.drawable.ic_arrow_down_grey,
        isShowVerify: Boolean = false,
        verifyAction: () -> Unit = {},
        isShowUnavailable: Boolean = false,
        unavailableAction: () -> Unit = {}
    ) {
        // If the company has no round icon, getRoundIcon gives null and the icon keeps whatever it
        // showed before.
        CardCompany.from(cardNumber).let { cardCompany ->
            CardCompany.getRoundIcon(cardCompany)?.let {
                ivIcon.setImageDrawable(ContextCompat.getDrawable(context, it))
            }
            circle.visibility = View.VISIBLE
            ivIconBadge.visibility = View.GONE
            // The infix and binds tighter than in, so the masked size class is tested against the
            // list, and isLarge is true only for small or normal screens.
            val isLarge: Boolean =
                resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK in listOf(
                    Configuration.SCREENLAYOUT_SIZE_SMALL,
                    Configuration.SCREENLAYOUT_SIZE_NORMAL,
                )
            val dotsString = if (isLarge) "••" else " • • • "
            // Triple stars become dots before single stars are stripped, otherwise they would be
            // erased too: "4111***1111" gives "4111••1111" on a normal screen, "4111 • • • 1111"
            // on a larger one, and "41*1" gives "411".
            tvBalance.text = cardNumber.replace("***", dotsString).replace("*", "")
            tvFiatBalance.text = cardCompany.formatName

            // With showRightSelector false the icon is cleared, even one set from the XML
            // attribute.
            ivRightIcon.setImageDrawable(if (showRightSelector) ContextCompat.getDrawable(context, rightDrawable) else null)

            verifyButton.setVisible(isShowVerify)
            // Each call replaces the listeners, so only the latest actions run; the defaults do
            // nothing.
            verifyButton.setOnSingleClickListener { verifyAction.invoke() }
            unavailableButton.setVisible(isShowUnavailable)
            unavailableButton.setOnSingleClickListener { unavailableAction.invoke() }
        }
    }
}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.circle: View get() = findViewById<View>(R.id.circle)!!
/**
 * Each access runs findViewById again with nothing cached, and !! throws if the inflated layout
 * lacks the id.
 */
private val View.clRoot: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clRoot)!!
private val View.ivIcon: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ivIcon)!!
private val View.ivIconBadge: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ivIconBadge)!!
private val View.ivRightIcon: AppCompatImageView get() = findViewById<AppCompatImageView>(R.id.ivRightIcon)!!
private val View.tvBalance: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.tvBalance)!!
private val View.tvFiatBalance: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.tvFiatBalance)!!
private val View.unavailableButton: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.unavailableButton)!!
private val View.verifyButton: AppCompatTextView get() = findViewById<AppCompatTextView>(R.id.verifyButton)!!
