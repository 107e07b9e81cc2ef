/*
 * Shows a bottom-sheet screen with the result of an operation, taken from a CommonOperationResult
 * serialized into the fragment arguments. newInstance stores the result under a fixed key, and
 * getCommonOperationResult reads it back for both the status bar colour and the screen content.
 * setup binds the view model, stamps the current date, fills the title, subtitle and amounts,
 * styles the amount and done button by result style, and sends a purchase analytics event for
 * Payin results. Views are found through extension properties at every access, so the fragment's
 * view must exist while setup runs.
 */
package com.syrotra.common.screens.operationResult.presentation.successNew

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.syrotra.common.R
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.analytics.ProfitableEventArgs
import com.syrotra.common.screens.operationResult.domain.dto.CommonOperationResult
import com.syrotra.common.screens.operationResult.domain.dto.ResultStyle
import com.syrotra.common.screens.operationResult.presentation.OperationResultFeature
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessDialog
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessViewModel
import com.syrotra.common.utils.SensitiveDataUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class OperationSuccessNewDialog : OldOperationSuccessDialog() {

    companion object {
        /**
         * The key written here must match the one read in getCommonOperationResult, or the dialog
         * finds no result.
         */
        fun newInstance(result: CommonOperationResult): OperationSuccessNewDialog = newInstance { args ->
            args.putSerializable("ext_common_operation_result", result)
        }

        /**
         * Creates an empty Bundle, lets the caller fill it, then attaches it as the dialog's
         * arguments.
         */
        private fun newInstance(action: (Bundle) -> Unit): OperationSuccessNewDialog {
            val dialog = OperationSuccessNewDialog()
            val bundle = Bundle()
            action(bundle)
            dialog.arguments = bundle
            return dialog
        }
    }

    override val layoutRes: Int get() = R.layout.dialog_operation_success_new

    /**
     * Yellow whenever pendingData is set, even if successData is also present; green otherwise,
     * including when the arguments hold no result.
     */
    override fun kindOfStatusBar(): StatusBarKind = if (getCommonOperationResult()?.pendingData == null) {
        StatusBarKind.Green
    } else {
        StatusBarKind.Yellow
    }

    override fun setup() {
        // The viewModels delegate creates the view model lazily, so it is first built when
        // bindViewModel receives it.
        val viewModel: OldOperationSuccessViewModel by viewModels<OldOperationSuccessViewModel>()
        bindViewModel(viewModel)

        // Shows the time the screen is set up, not the time of the operation.
        tvDate?.text = getCurrentDate()
        applyCommonOperationResult()

        done?.setOnClickListener { dismiss() }
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialog

    /**
     * Does nothing when the arguments hold no result.
     */
    private fun applyCommonOperationResult() = getCommonOperationResult()?.let { commonOperationResult ->
        // Pending results are shown with the same layout when there is no success data
        val successData = commonOperationResult.successData ?: commonOperationResult.pendingData
        if (successData != null) {
            tvTitle?.text = successData.title

            // Exchange keeps the subtitle as given and always prefixes "+ ". Other features mask
            // the card number in the subtitle and pick the sign from the style. For example, an
            // Outcome of 50 shows "- " followed by the formatted price of 50 in the primary
            // currency.
            if (commonOperationResult.operationResultFeature == OperationResultFeature.Exchange) {
                tvSubtitle?.text = successData.subtitle
                tvAmount?.text = "+ " + Price(successData.primaryAmount, currency = successData.primaryCurrency).formattedPrice()
            } else {
                tvSubtitle?.text = SensitiveDataUtils.hideCardNumber(successData.subtitle)

                // Pending, Outcome and any other style all get "- "; only Income gets "+ ".
                val prefix = when (successData.style) {
                    ResultStyle.Income -> "+ "
                    else -> "- "
                }
                tvAmount?.text = prefix + Price(successData.primaryAmount, currency = successData.primaryCurrency).formattedPrice()
            }

            tvSecondaryAmount?.text =
                Price(successData.secondaryAmount, currency = successData.secondaryCurrency).formattedPrice()
        }

        // Only Payin sends an event. The arguments put the secondary amount and currency before
        // the primary ones, and default arguments are sent when there is no success or pending
        // data.
        when (commonOperationResult.operationResultFeature) {
            OperationResultFeature.Payin -> {
                analyticsPresenter.sendEventWithCountCount(
                    AnalyticEvents.FEATURE_BUY_CRYPTO_DONE,
                    AnalyticsType.AMPLITUDE_AND_VERO,
                    successData?.let {
                        ProfitableEventArgs(
                            it.secondaryAmount.toString(), it.secondaryCurrency,
                            it.primaryAmount.toString(), it.primaryCurrency
                        )
                    } ?: ProfitableEventArgs()
                )
            }
            else -> {
            }
        }

        // With no success or pending data, the style is null and the else branch leaves the
        // default look.
        when (successData?.style) {
            ResultStyle.Pending -> {
                // Pending is the only style that also restyles the done button.
                tvAmount.background = ContextCompat.getDrawable(requireContext(), R.drawable.round30_yeterium)
                tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                done.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.button_black)
                done.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            ResultStyle.Income -> {
                tvAmount.background = ContextCompat.getDrawable(requireContext(), R.drawable.round30_green_back)
                tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            }
            ResultStyle.Outcome -> {
                tvAmount.background =
                    ContextCompat.getDrawable(requireContext(), R.drawable.round30_darkterium_10_back)
                tvAmount.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
            }
            else -> {
            }
        }
    }

    /**
     * The nullable cast yields null when the key is missing, and the callers treat that as no
     * result.
     */
    private fun getCommonOperationResult(): CommonOperationResult? =
        arguments?.getSerializable("ext_common_operation_result") as CommonOperationResult?

    private fun getCurrentDate(): String {
        val now = Date(System.currentTimeMillis())
        // Day, abbreviated month, four-digit year and 24-hour time; the month abbreviation follows
        // the device's default locale.
        val formatter = SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault())
        return formatter.format(now)
    }

}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.done: Button get() = findViewById<Button>(R.id.done)!!
/**
 * Inside the dialog, the Fragment variants are the ones used. Each access calls requireView and
 * findViewById again, so it throws if the view has not been created or has been destroyed.
 */
private val Fragment.done: Button get() = requireView().findViewById<Button>(R.id.done)!!
private val View.tvAmount: TextView get() = findViewById<TextView>(R.id.tvAmount)!!
private val Fragment.tvAmount: TextView get() = requireView().findViewById<TextView>(R.id.tvAmount)!!
private val View.tvDate: TextView get() = findViewById<TextView>(R.id.tvDate)!!
private val Fragment.tvDate: TextView get() = requireView().findViewById<TextView>(R.id.tvDate)!!
private val View.tvSecondaryAmount: TextView get() = findViewById<TextView>(R.id.tvSecondaryAmount)!!
private val Fragment.tvSecondaryAmount: TextView get() = requireView().findViewById<TextView>(R.id.tvSecondaryAmount)!!
private val View.tvSubtitle: TextView get() = findViewById<TextView>(R.id.tvSubtitle)!!
private val Fragment.tvSubtitle: TextView get() = requireView().findViewById<TextView>(R.id.tvSubtitle)!!
private val View.tvTitle: TextView get() = findViewById<TextView>(R.id.tvTitle)!!
private val Fragment.tvTitle: TextView get() = requireView().findViewById<TextView>(R.id.tvTitle)!!
