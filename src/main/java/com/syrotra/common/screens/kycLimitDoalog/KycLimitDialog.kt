/*
 * Shows a bottom sheet that explains a KYC spending limit, filling in the available amount, the
 * limit, a title and a description from the values handed to newInstance. newInstance stores its
 * arguments in private fields, and onViewCreated later calls setupViews, which reads those fields
 * to choose the visible sections and texts. The inactive reason decides which sections are shown.
 * The current KYC level decides which limit figures and help text appear. All three action buttons
 * lead to onButtonClicked, and every path from it notifies the callback and dismisses the dialog.
 */
package com.syrotra.common.screens.kycLimitDoalog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.syrotra.common.R
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.data.api.kyc.limits.FirstPurchaseDto
import com.syrotra.common.data.api.kyc.limits.KycLimit
import com.syrotra.common.data.api.kyc.limits.KycLimitsResponse
import com.syrotra.common.data.api.operationSettings.dto.KycLevel
import com.syrotra.common.domain.dto.CurrencyType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.HtmlHelper

import java.math.BigDecimal
import java.math.BigDecimal.ZERO

/**
 * Expects its state to be set through newInstance before it is shown, because setupViews reads
 * only these fields and never reads fragment arguments.
 */
class KycLimitDialog : CommonBottomSheetDialog() {
    private var callback: KycDialogCallback? = null
    private var inactiveReason: InactiveReason? = null
    private var kycLimitsResponse: KycLimitsResponse? = null
    private var kycLimit: KycLimit? = null
    private var firstPurchaseDto: FirstPurchaseDto? = null
    /**
     * Picks the limit branch in setupViews and the target in onActionClicked. A null value falls
     * into the else branch of each.
     */
    private var currenctKycLevel: KycLevel? = null
    /**
     * Used only for the rejected and denied reasons. When it is null, tvRejectedReason keeps
     * whatever text the layout gives it.
     */
    private var rejectedFormattedMessage: String? = null

    companion object {
        /**
         * Copies each argument into the matching field on a new instance. Only callback and
         * inactiveReason are non-null here, so every other field may arrive as null and is read
         * with safe calls.
         */
        @JvmStatic
        fun newInstance(
            inactiveReason: InactiveReason,
            kycLimit: KycLimit?,
            kycLimitsResponse: KycLimitsResponse?,
            currentKycLevel: KycLevel?,
            rejectedFormattedMessage: String?,
            firstPurchaseDto: FirstPurchaseDto?,
            callback: KycDialogCallback
        ) =
            KycLimitDialog().apply {
                this.callback = callback
                this.inactiveReason = inactiveReason
                this.kycLimitsResponse = kycLimitsResponse
                this.kycLimit = kycLimit
                this.rejectedFormattedMessage = rejectedFormattedMessage
                this.currenctKycLevel = currentKycLevel
                this.firstPurchaseDto = firstPurchaseDto
            }
    }

    /**
     * Reached only for rejected or denied reasons. For KYC_0 it opens the identity step and for
     * KYC_1 the residence step. KYC_2 or a null level does nothing, so the dialog stays open.
     */
    private fun onActionClicked() {
        when (currenctKycLevel) {
            KycLevel.KYC_0 -> openKycIdentity()
            KycLevel.KYC_1 -> openKycResidence()
            else -> {
            }
        }
    }

    /**
     * The action depends on inactiveReason, not on which button was pressed. For example,
     * Kyc2Required calls openKycResidence, while a null or unlisted reason behaves like a cancel.
     */
    private fun onButtonClicked() {
        when (inactiveReason) {
            InactiveReason.KycVerifying -> onCancelKyc()
            InactiveReason.KycRejected, InactiveReason.KycDenied -> onActionClicked()
            InactiveReason.Kyc1Required -> openKycIdentity()
            InactiveReason.Kyc2Required -> openKycResidence()
            else -> onCancelKyc()
        }
    }

    /**
     * Notifies the callback before dismissing. dismissAllowingStateLoss lets this run even after
     * the host has saved its state, without throwing.
     */
    private fun onCancelKyc() {
        callback?.onDismiss()
        dismissAllowingStateLoss()
    }

    /**
     * Has the same body as onCancelKyc, so the caller cannot tell which of these paths was taken.
     */
    private fun openKycIdentity() {
        callback?.onDismiss()
        dismissAllowingStateLoss()
    }

    /**
     * Has the same body as onCancelKyc and openKycIdentity.
     */
    private fun openKycResidence() {
        callback?.onDismiss()
        dismissAllowingStateLoss()
    }

    private fun setupViews() {

        // Cancelling goes through this class's empty onCancel, so the callback is not notified on
        // this path.
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog?.cancel()
        }

        // All three buttons share one handler, and the when block below decides which of them are
        // visible.
        requireView().findViewById<Button>(R.id.btnIncreaseLimits)
                .setOnClickListener {
                    onButtonClicked()
                }

        requireView().findViewById<Button>(R.id.btnResubmitDocs)
                .setOnClickListener {
                    onButtonClicked()
                }

        requireView().findViewById<Button>(R.id.btnGotIt)
                .setOnClickListener {
                    onButtonClicked()
                }

        // Rejected or denied shows the action-needed section with the reason text. Verifying shows
        // the under-review section. Any other reason, including null, hides both sections and
        // shows only btnIncreaseLimits.
        when (inactiveReason) {
            InactiveReason.KycRejected, InactiveReason.KycDenied -> {
                requireView().findViewById<LinearLayout>(R.id.llUnderReview).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llActionNeeded).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btnIncreaseLimits).visibility = View.GONE
                // Runs only when a message was supplied.
                rejectedFormattedMessage?.run {
                    requireView().findViewById<TextView>(R.id.tvRejectedReason).setText(this)
                }
            }
            InactiveReason.KycVerifying -> {
                requireView().findViewById<LinearLayout>(R.id.llUnderReview).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.llActionNeeded).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnIncreaseLimits).visibility = View.GONE
            }
            else -> {
                requireView().findViewById<LinearLayout>(R.id.llUnderReview).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llActionNeeded).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnIncreaseLimits).visibility = View.VISIBLE
            }
        }

        // Each branch computes the amounts with ZERO as the fallback. For example, a null kycLimit
        // shows a zero available amount in whichever currency is given.
        when (currenctKycLevel) {
            KycLevel.KYC_0 ->
                if (firstPurchaseDto?.isFirstPurchase == true) {
                    requireView().findViewById<TextView>(R.id.tvAvailable).text =
                        Price(kycLimit?.value ?: ZERO, kycLimit?.currency).formattedPrice()

                    requireView().findViewById<TextView>(R.id.tvLimit).text =
                        Price(firstPurchaseDto?.limit ?: ZERO, firstPurchaseDto?.currency).formattedPrice()

                    requireView().findViewById<TextView>(R.id.kycDialogTitle)
                        .setText(R.string.you_reached_first_purchase_limit)

                    requireView().findViewById<TextView>(R.id.tvLimitLabel)
                        .setText(R.string.f_profile_limit_title)

                    requireView().findViewById<Button>(R.id.btnIncreaseLimits)
                        .setText(R.string.kokard_limit_increase_limits)
                    // The description quotes the KYC 1 limit value, that is, how far the limit
                    // rises after the next verification.
                    requireView().findViewById<TextView>(R.id.kycDialogDescription).text =
                        HtmlHelper.getSpannedText(
                            FormattedString.first_purchase_limit_desc1("${FormattedString.increase_limit_up_to(Price(kycLimitsResponse?.limits?.kyc1Limit?.value
                                ?: ZERO, kycLimitsResponse?.limits?.kyc0Limit?.currency).formattedPrice())}")
                        )
                } else {
                    // Regular KYC 0 case: the limit shown is the kyc0Limit value, and the
                    // description again quotes the kyc1Limit value.
                    requireView().findViewById<TextView>(R.id.tvAvailable).text =
                        Price(kycLimit?.value ?: ZERO, kycLimit?.currency).formattedPrice()

                    requireView().findViewById<TextView>(R.id.tvLimit).text =
                        Price(kycLimitsResponse?.limits?.kyc0Limit?.value
                            ?: ZERO, kycLimitsResponse?.limits?.kyc0Limit?.currency).formattedPrice()

                    requireView().findViewById<TextView>(R.id.kycDialogDescription).text =
                        HtmlHelper.getSpannedText(
                            FormattedString.kyc_limit_dialog_help(
                                "${FormattedString.increase_limit_up_to(Price(kycLimitsResponse?.limits?.kyc1Limit?.value
                                    ?: ZERO, kycLimitsResponse?.limits?.kyc0Limit?.currency).formattedPrice())}"
                            )
                        )
                }
            KycLevel.KYC_1 -> {
                // The available amount takes its value from kycLimit but its currency from
                // kyc1Limit.
                requireView().findViewById<TextView>(R.id.tvAvailable).text =
                    Price(kycLimit?.value ?: ZERO, kycLimitsResponse?.limits?.kyc1Limit?.currency).formattedPrice()

                requireView().findViewById<TextView>(R.id.tvLimit).text =
                    Price(kycLimitsResponse?.limits?.kyc1Limit?.value
                        ?: ZERO, kycLimitsResponse?.limits?.kyc1Limit?.currency).formattedPrice()

                // Instead of a higher amount, the help text names the account_limitless string as
                // the next level's limit.
                requireView().findViewById<TextView>(R.id.kycDialogDescription).text =
                    HtmlHelper.getSpannedText(FormattedString.kyc_limit_dialog_help(SyrotraCommon.getString(R.string.account_limitless)))
            }
            // Sets nothing, so the layout's default texts remain.
            KycLevel.KYC_2 -> {
            }
            else -> {
                // Used when the level is null or unlisted. The available amount is always zero,
                // and the currency is passed through CurrencyType.getCurrencySign first, unlike in
                // the other branches.
                requireView().findViewById<TextView>(R.id.tvAvailable).text =
                    Price(BigDecimal(0), CurrencyType.getCurrencySign(kycLimitsResponse?.limits?.kyc0Limit?.currency)).formattedPrice()

                requireView().findViewById<TextView>(R.id.tvLimit).text =
                    Price(kycLimitsResponse?.limits?.kyc0Limit?.value
                        ?: ZERO, kycLimitsResponse?.limits?.kyc0Limit?.currency).formattedPrice()

                requireView().findViewById<TextView>(R.id.kycDialogDescription).text =
                    HtmlHelper.getSpannedText(
                        FormattedString.kyc_limit_dialog_help(
                            FormattedString.increase_limit_up_to(Price(kycLimitsResponse?.limits?.kyc1Limit?.value
                                ?: ZERO, kycLimitsResponse?.limits?.kyc0Limit?.currency).formattedPrice())
                        )
                    )
            }
        }
    }

    /**
     * Overrides without calling super and does nothing, so a cancel triggers no callback from this
     * class.
     */
    override fun onCancel(dialog: DialogInterface) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        return inflater.inflate(
            R.layout.kyc_limit_dialog,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run here rather than in onCreateView, because setupViews relies on requireView,
        // which throws until onCreateView has returned a view.
        setupViews()
    }

    /**
     * Called once on every button path before the dialog dismisses itself. It is not called when
     * the dialog is cancelled.
     */
    interface KycDialogCallback {
        fun onDismiss()
    }

}
