/*
 * Shows a bottom sheet that breaks a payment down into transaction fee, gas fee, amount, total and
 * an optional list of fee rates. On view creation it reads a TotalFeeInitDto from its arguments
 * and hands the values to the injected presenter. The presenter fills a TotalFeeViewModel and
 * calls back update, which copies that model into the text views and the rates list. The isFreeFee
 * flag, taken from the same DTO, changes how fees and the total are drawn and whether the banner
 * or the rates block is shown.
 */
package com.syrotra.common.screens.totalFee

import android.content.DialogInterface
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.common.R
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.domain.dto.TotalFeeInitDto
import com.syrotra.common.domain.utils.ResourceHelper
import com.syrotra.common.presentation.bottomSheetDialogs.WithPresenterCommonBottomSheetDialog
import com.syrotra.common.screens.totalFee.feeRates.FeePercentsAdapter
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.setVisible
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.syrotra.common.screens.totalFee.ZeroFeeIntegrationView
import javax.inject.Inject

class TotalFeeDialog : WithPresenterCommonBottomSheetDialog(), TotalFeeContract.View {

    companion object {
        /**
         * The caller must store a TotalFeeInitDto under this argument key; onViewCreated casts the
         * value directly, so a missing or differently typed entry throws.
         */
        const val INIT_KEY = "TotalFeeDialog_init_key"
    }

    @Inject
    lateinit var presenter: TotalFeePresenter

    /**
     * Read by update, which the presenter calls from within onViewCreated, so it has to be set
     * from the DTO before the presenter is called.
     */
    var isFreeFee: Boolean = false

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        dialogComponent().inject(this)
    }

    override val commonPresenter: ICommonPresenter<*> get() = presenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_total_fee, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val totalFeeInitDto = arguments?.get(INIT_KEY) as TotalFeeInitDto
        isFreeFee = totalFeeInitDto.isFreeFee
        presenter.onViewCreated(
            this,
            totalFeeInitDto.fee,
            totalFeeInitDto.feeTable,
            totalFeeInitDto.inputTransactionFee,
            totalFeeInitDto.inputGasFee,
            totalFeeInitDto.amount,
            totalFeeInitDto.total,
            totalFeeInitDto.primaryCurrency,
        )
        // Runs after the presenter pass, so the close button and banner are wired once the fee
        // values are already drawn.
        setup()
    }

    override fun update() {
        updateFeeInfo()
        setupFeeRates()
    }

    private fun setup() {
        requireView().ivCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        requireView().zeroFeeIntegrationBanner.setVisible(isFreeFee)
        // The banner is shown only for waived fees, and its height is switched to wrap content so
        // it takes its own measured size.
        if (isFreeFee) {
            val layoutParams = requireView().zeroFeeIntegrationBanner.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            requireView().zeroFeeIntegrationBanner.layoutParams = layoutParams
        }
    }

    private fun setupFeeRates() {
        val viewModel = presenter.getViewModel()
        if (viewModel.isHasFeeRatesInfo) {
            requireView().rvFeeRatesList?.layoutManager =
                LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val adapter = FeePercentsAdapter(requireContext(), viewModel.feeRates ?: listOf())
            requireView().rvFeeRatesList?.adapter = adapter
            requireView().rvFeeRatesList?.setHasFixedSize(true)
            // Rates are laid out whenever the presenter built them, but the block stays hidden
            // when the fee is waived.
            requireView().llFeeRates?.setVisible(isFreeFee.not())
        } else {
            requireView().llFeeRates?.hide()
        }
    }

    private fun updateFeeInfo() {
        val viewModel = presenter.getViewModel()
        // Each row falls back to emptyText, a zero amount in the primary currency, when its value
        // is null or empty.
        requireView().tvFee?.text = if (viewModel.transactionFee.isNullOrEmpty().not()) {
            viewModel.transactionFee
        } else {
            viewModel.emptyText
        }
        requireView().tvSyrotraGas?.text = if (viewModel.gasFee.isNullOrEmpty().not()) {
            viewModel.gasFee
        } else {
            viewModel.emptyText
        }
        requireView().tvAmount?.text = if (viewModel.amount.isNullOrEmpty().not()) {
            viewModel.amount
        } else {
            viewModel.emptyText
        }
        // Fee rows are struck through only when an amount is known. The strike-through flag is
        // added to the flags the view already had.
        if (isFreeFee && viewModel.amount.isNullOrEmpty().not()) {
            requireView().tvFee?.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            requireView().tvFee?.setTextColor(ResourceHelper.color(R.color.darkterium_50))
            requireView().tvSyrotraGas?.apply { paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG }
            requireView().tvSyrotraGas?.setTextColor(ResourceHelper.color(R.color.darkterium_50))
        }
        // For a waived fee the total row shows the amount instead of the total, though the choice
        // still depends on whether a total is known; with amount 10 and total 12 it displays 10.
        if (isFreeFee) {
            requireView().tvTotal?.text = if (viewModel.total.isNullOrEmpty().not()) {
                viewModel.amount
            } else {
                viewModel.emptyText
            }
        } else {
            requireView().tvTotal?.text = if (viewModel.total.isNullOrEmpty().not()) {
                viewModel.total
            } else {
                viewModel.emptyText
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After the sheet closes, the host activity's status bar is repainted dark, if the
        // activity has a window.
        requireActivity().window?.let { StatusBarPainter.paintStatusBarWithDarkColor(it) }
    }

}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.ivCancel: ImageView get() = findViewById<ImageView>(R.id.ivCancel)!!
/**
 * Each property runs a fresh findViewById on every access, and the non-null assertion throws if
 * the inflated layout lacks that id.
 */
private val View.llFeeRates: LinearLayout get() = findViewById<LinearLayout>(R.id.llFeeRates)!!
private val View.rvFeeRatesList: RecyclerView get() = findViewById<RecyclerView>(R.id.rvFeeRatesList)!!
private val View.tvAmount: TextView get() = findViewById<TextView>(R.id.tvAmount)!!
private val View.tvSyrotraGas: TextView get() = findViewById<TextView>(R.id.tvSyrotraGas)!!
private val View.tvFee: TextView get() = findViewById<TextView>(R.id.tvFee)!!
private val View.tvTotal: TextView get() = findViewById<TextView>(R.id.tvTotal)!!
private val View.zeroFeeIntegrationBanner: ZeroFeeIntegrationView get() = findViewById<ZeroFeeIntegrationView>(R.id.zeroFeeIntegrationBanner)!!
