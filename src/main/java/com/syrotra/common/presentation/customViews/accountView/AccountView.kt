/*
 * Shows one wallet account as a row with an icon, a formatted balance with its currency, and an
 * uppercased account-type name. Data comes in through setup(account), which maps the account to an
 * AccountsType for the icon and name. XML attributes can also set a right-side icon, but only
 * through the two-argument constructor. The click background is set by enableClickAnimation and
 * cleared by disableClickAnimation.
 */
package com.syrotra.common.presentation.customViews.accountView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrotra.common.R
import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.databinding.ViewAccountBinding
import com.syrotra.common.domain.dto.AccountsType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.customViews.CommonVMVBView
import com.syrotra.common.utils.setVisible
import java.util.Locale

class AccountView : CommonVMVBView<AccountViewViewModel, ViewAccountBinding> {

    constructor(context: Context) : super(context, null)
    /**
     * Only this constructor reads XML attributes, so a view built in code with just a Context gets
     * no right icon from rightIcon.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray =
                context.theme.obtainStyledAttributes(attrs, R.styleable.AccountView, 0, 0)
            try {
                binding.ivRightIcon.setImageDrawable(typedArray.getDrawable((R.styleable.AccountView_rightIcon)))

            } finally {
                // Recycling in finally returns the TypedArray to the theme even if reading the
                // drawable throws.
                typedArray.recycle()
            }
        }
    }

    override fun bindingInflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewAccountBinding {
        return ViewAccountBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    override fun setup() {

    }

    fun disableClickAnimation() {
        binding.clRoot.background = null
    }

    fun enableClickAnimation() {
        binding.clRoot.setBackgroundResource(R.drawable.wallet_background)
    }

    /**
     * Passes whether an account is given to setVisible. The row is filled in only for a non-null
     * account; a null account leaves the earlier icon, texts and background as they were.
     */
    fun setup(account: Account?) {
        setVisible(account != null)
        if (account != null) {
            // Restores wallet_background, so a row bound to an account gets its click background
            // back even if disableClickAnimation was called earlier.
            enableClickAnimation()
            val accountsType: AccountsType = AccountsType.getAccount(account)
            binding.ivIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    context,
                    accountsType.iconRes
                )
            )
            // Joins the formatted availableBalance, one space and the currency code.
            binding.tvBalance.text =
                (Price(account.availableBalance).formattedPrice() + " " + account.currency)
            binding.tvFiatBalance.text = accountsType.accountName.uppercase(Locale.getDefault())
        }
    }
}
