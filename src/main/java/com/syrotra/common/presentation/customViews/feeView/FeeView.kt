/*
 * FeeView shows a fee in one of three layouts, Init, LessThenCriticAmount and
 * MoreThenCriticAmount, inside a ConstraintLayout inflated from view_fee. inject() supplies the
 * presenter and registers this view with it. update() then reads presenter.viewModel, fills the
 * texts and chooses a state by comparing sum with criticAmount. setState animates to a prebuilt
 * ConstraintSet and then sets which views are shown. The state field keeps the last applied state,
 * so the strike-through on the old fee runs only when the view first enters MoreThenCriticAmount.
 */
package com.syrotra.common.presentation.customViews.feeView

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager

import com.syrotra.common.R
import com.syrotra.common.di.CommonFragmentComponent
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.PluralUtils
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.show
import com.syrotra.common.utils.toHtmlSpannable

import javax.inject.Inject

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.syrotra.common.presentation.customViews.CrossingStrikeTextView

/**
 * The presenter calls back through FeeContract.View methods such as update, setDefaultState and
 * the loader toggles, and the view drives all of its layout changes through setState.
 */
class FeeView : ConstraintLayout, FeeContract.View {

    /**
     * This is set only by inject(). Reading it earlier throws
     * UninitializedPropertyAccessException, so no path that runs before injection may touch the
     * presenter.
     */
    @Inject
    lateinit var presenter: FeePresenter

    private var normalTextColor = 0
    private var highlightTextColor = 0
    private var oldPriceTextColor = 0
    private val normalTextSize = 14f
    private val subtitleTextSize = 12f

    private lateinit var lessThenCriticSet: ConstraintSet
    private lateinit var moreThenCriticSet: ConstraintSet
    private lateinit var moreThenCriticWithZeroFeeSet: ConstraintSet
    private lateinit var initStateSet: ConstraintSet

    /**
     * This holds the previously applied state until setState overwrites it at its end.
     * updateStateToMoreThenCriticAmount compares against it.
     */
    private var state = State.Init

    constructor(context: Context) : super(context, null) {
        localInit()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        localInit()
    }

    /**
     * beginDelayedTransition must come before applyTo so that the constraint change is animated
     * from the current layout to the new one.
     */
    private fun applySet(set: ConstraintSet) {
        TransitionManager.beginDelayedTransition(clContent)
        set.applyTo(clContent)
    }

    private fun applyVisibilityInitState() {
        tvNewFee.hide()
        tvOldFee.hide()
        progressBarFee.hide()
    }

    private fun applyVisibilityStateToLessThenCriticAmount() {
        tvNewFee.hide()
        tvOldFee.show()
        progressBarFee.hide()
    }

    private fun applyVisibilityStateToMoreThenCriticAmount() {
        tvNewFee.show()
        tvOldFee.show()
        progressBarFee.hide()
    }

    /**
     * The loader is placed at the start side of the given view and centred on it vertically by
     * tying its top and bottom to that view's top and bottom.
     */
    private fun connectLoaderToView(set: ConstraintSet, view: View) {
        set.connect(progressBarFee.id, END, view.id, START)
        set.connect(progressBarFee.id, TOP, view.id, TOP)
        set.connect(progressBarFee.id, BOTTOM, view.id, BOTTOM)
    }

    /**
     * In the Init layout, llInitState sits at the parent's end, centred vertically, and
     * feesContainer sits to its start, aligned to the top.
     */
    private fun getInitStateSet(): ConstraintSet {
        return ConstraintSet().also {
            it.clone(clContent)
            it.connect(llInitState.id, END, PARENT_ID, END)
            it.connect(llInitState.id, TOP, PARENT_ID, TOP)
            it.connect(llInitState.id, BOTTOM, PARENT_ID, BOTTOM)
            it.connect(feesContainer.id, END, llInitState.id, START)
            it.connect(feesContainer.id, TOP, PARENT_ID, TOP)
            it.setVisibility(llInitState.id, VISIBLE)
        }
    }

    /**
     * feesContainer is stacked above llInitState at the parent's end, with the loader beside the
     * fees.
     */
    private fun getLessThenCriticAmountSet(): ConstraintSet {
        return ConstraintSet().also {
            it.clone(clContent)
            it.connect(feesContainer.id, END, PARENT_ID, END)
            it.connect(feesContainer.id, TOP, PARENT_ID, TOP)
            it.connect(feesContainer.id, BOTTOM, llInitState.id, TOP)
            it.connect(llInitState.id, END, PARENT_ID, END)
            it.connect(llInitState.id, BOTTOM, PARENT_ID, BOTTOM)
            connectLoaderToView(it, feesContainer)
            it.setVisibility(llInitState.id, VISIBLE)
        }
    }

    /**
     * Only the fees are shown here: llInitState is GONE and feesContainer is centred vertically at
     * the end.
     */
    private fun getMoreThenCriticAmountSet(): ConstraintSet {
        return ConstraintSet().also {
            it.clone(clContent)
            it.connect(feesContainer.id, TOP, PARENT_ID, TOP)
            it.connect(feesContainer.id, END, PARENT_ID, END)
            it.connect(feesContainer.id, BOTTOM, PARENT_ID, BOTTOM)
            it.setVisibility(llInitState.id, GONE)
        }
    }

    private fun getMoreThenCriticWithZeroFeeAmountSet(): ConstraintSet {
        return ConstraintSet().also {
            it.clone(clContent)
            it.connect(feesContainer.id, TOP, PARENT_ID, TOP)
            it.connect(feesContainer.id, END, PARENT_ID, END)
            it.connect(llInitState.id, END, PARENT_ID, END)
            it.connect(llInitState.id, TOP, feesContainer.id, BOTTOM)
            it.connect(llInitState.id, BOTTOM, PARENT_ID, BOTTOM)
            it.setVisibility(llInitState.id, VISIBLE)
        }
    }

    /**
     * Inflation must come first, because each get...Set clones clContent and uses the ids of its
     * children. The colours must be read before setState(Init), since updateToInitState applies
     * normalTextColor. The Init path does not use the presenter, so it can run before injection.
     */
    private fun localInit() {
        inflate(context, R.layout.view_fee, this)
        lessThenCriticSet = getLessThenCriticAmountSet()
        moreThenCriticSet = getMoreThenCriticAmountSet()
        moreThenCriticWithZeroFeeSet = getMoreThenCriticWithZeroFeeAmountSet()
        initStateSet = getInitStateSet()

        normalTextColor = ContextCompat.getColor(context!!, R.color.black)
        highlightTextColor = ContextCompat.getColor(context!!, R.color.blueterium_80)
        oldPriceTextColor = ContextCompat.getColor(context!!, R.color.darkterium_50)

        setState(State.Init)
    }

    /**
     * isAnimate only affects MoreThenCriticAmount. The field is assigned last so that the update
     * methods still see the previous state.
     */
    private fun setState(state: State, isAnimate: Boolean = true) {
        when (state) {
            State.Init -> {
                updateToInitState()
            }
            State.LessThenCriticAmount -> {
                updateStateToLessThenCriticAmount()
            }
            State.MoreThenCriticAmount -> {
                updateStateToMoreThenCriticAmount(isAnimate)
            }
        }
        this.state = state
    }

    private fun updateStateToLessThenCriticAmount() {
        // The percent text is drawn in the regular style in the free-fee case and in bold
        // otherwise.
        tvInitPercentFee.setTypeface(Typeface.create(tvInitPercentFee.typeface, if (presenter.viewModel?.isFreeFee == true) Typeface.NORMAL else Typeface.BOLD))
        tvInitPercentFee.setTextColor(highlightTextColor)
        tvInitPercentFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, subtitleTextSize)
        // Any running strike animation is stopped and the strike is cleared, so coming back from
        // MoreThenCriticAmount shows the old fee un-struck again.
        tvOldFee.cancelAnimation()
        tvOldFee.setTextColor(normalTextColor)
        tvOldFee.setDeleted(false)
        applySet(lessThenCriticSet)
        applyVisibilityStateToLessThenCriticAmount()
    }

    private fun updateStateToMoreThenCriticAmount(isAnimate: Boolean) {
        tvOldFee.setTextColor(oldPriceTextColor)
        // The strike is applied only on entry from another state. Repeated updates while already
        // in this state keep the current strike and do not replay the animation.
        if (state != State.MoreThenCriticAmount) {
            if (isAnimate) {
                tvOldFee.startStrikeThroughAnimation()
            } else {
                tvOldFee.setDeleted(true)
            }
        }
        applySet(moreThenCriticSet)
        applyVisibilityStateToMoreThenCriticAmount()
    }

    private fun updateToInitState() {
        tvInitPercentFee.setTextColor(normalTextColor)
        tvInitPercentFee.setTypeface(Typeface.create(tvInitPercentFee.typeface, Typeface.NORMAL))
        tvInitPercentFee.setTextSize(TypedValue.COMPLEX_UNIT_SP, normalTextSize)
        applySet(initStateSet)
        applyVisibilityInitState()
    }

    enum class State {
        Init,
        LessThenCriticAmount,
        MoreThenCriticAmount
    }

    fun inject(component: CommonFragmentComponent) {
        component.inject(this)
        presenter.onViewCreated(this)
    }

    override fun setDefaultState() {
        setState(State.Init)
    }

    override fun showLoader() {
        progressBarFee?.show()
    }

    override fun hideLoader() {
        progressBarFee?.hide()
    }

    /**
     * Nothing happens while viewModel is null. A free fee always goes to LessThenCriticAmount,
     * showing formattedAmount.
     */
    override fun update() {
        presenter.viewModel?.let { viewModel ->
            if (viewModel.isFreeFee == true) {
                tvInitPercentFee.text = FormattedString.payin_free_comission_fee_purchases_html(PluralUtils.formatPurchasePlural(viewModel.freeFeePurchasesCount)).toHtmlSpannable()
                tvOldFee.text = viewModel.formattedAmount
                setState(State.LessThenCriticAmount, false)
            } else {
                tvInitPercentFee.text = viewModel.percent
                val sum = viewModel.sum
                val criticAmount = viewModel.criticAmount
                // If either value is missing, no comparison can be made, so the view falls back to
                // Init.
                if (sum == null || criticAmount == null) {
                    setState(State.Init)
                } else if (sum < criticAmount) {
                    tvOldFee.text = viewModel.newFee
                    setState(State.LessThenCriticAmount)
                } else {
                    tvOldFee.text = viewModel.oldFee
                    tvNewFee.text = viewModel.newFee
                    setState(State.MoreThenCriticAmount)
                }
            }
        }
    }

    override fun showError(messageResId: Int) {

    }

    override fun showError(error: ApiError) {

    }

    override fun showError(error: String?) {

    }

    override fun logout() {}
    override fun onNetworkResumed() {}
    override fun onNetworkSuspended() {}
}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.clContent: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.clContent)!!
/**
 * Each access calls findViewById again on its receiver. The !! throws NullPointerException if the
 * id is not in the inflated hierarchy, for example when it is used before localInit inflates the
 * layout.
 */
private val View.feesContainer: FlexboxLayout get() = findViewById<FlexboxLayout>(R.id.feesContainer)!!
private val View.llInitState: LinearLayout get() = findViewById<LinearLayout>(R.id.llInitState)!!
private val View.progressBarFee: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBarFee)!!
private val View.tvInitPercentFee: TextView get() = findViewById<TextView>(R.id.tvInitPercentFee)!!
private val View.tvNewFee: TextView get() = findViewById<TextView>(R.id.tvNewFee)!!
private val View.tvOldFee: CrossingStrikeTextView get() = findViewById<CrossingStrikeTextView>(R.id.tvOldFee)!!
