/*
 * Custom layout that shows one card's picture, balance and currency sign. Each instance gets its
 * presenter by injection, attaches itself to it, then inflates its layout. The presenter later
 * calls showCardInfo with a filled view model, and its fields are written into the child views
 * found by id.
 */
package com.syrotra.cards.screens.main.presentation.cardsPager.cardInfo.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.view.SmallCardView
import com.syrotra.common.domain.dto.ApiError
import javax.inject.Inject

class CardInfoView : ConstraintLayout, CardInfoContract.View {

    @Inject
    lateinit var presenter: CardInfoPresenter

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()
    }

    private fun init() {
        // Injection must run before attachView, because presenter is lateinit and reading it
        // earlier would throw.
        SyrotraCards.component.inject(this)
        presenter.attachView(this)

        // The children exist only after this inflate, so every id lookup below depends on it.
        View.inflate(context, R.layout.fragment_cards_info, this)
    }

    /**
     * Looked up by id on each access rather than cached.
     */
    val cardView: SmallCardView get() = findViewById(R.id.cardView)

    val balanceViews: List<TextView>
        get() = listOf(
                findViewById(R.id.tvBalance),
                findViewById(R.id.tvCurrency),
                findViewById(R.id.tvBalanceTitle)
        )

    override fun showCardInfo(viewModel: CardInfoViewModel) {
        cardView.setup(viewModel.card)

        val tvBalance = findViewById<TextView>(R.id.tvBalance)
        tvBalance.text = viewModel.formattedBalance

        val tvCurrency = findViewById<TextView>(R.id.tvCurrency)
        tvCurrency.text = viewModel.currency
    }

    override fun onNetworkSuspended() {}

    override fun onNetworkResumed() {}

    override fun showError(error: ApiError) {}

    override fun showError(error: String?) {}

    override fun showError(messageResId: Int) {}

    override fun showLoader() {
    }

    override fun hideLoader() {
    }

    override fun logout() {}
}
