/*
 * Shows a bottom sheet whose title, description, button and close behaviour come from an
 * InactiveReason and an optional rejection message. newInstance puts both into the fragment
 * arguments and keeps the callback on the instance only. onCreate reads the arguments back, and
 * setupViews, run from onViewCreated, styles the views and then hands the reason to
 * presenter.setup. The presenter can later push a view model through onReasonUpdated, which
 * overwrites the description. The action button dismisses, cancels, or, for the KYC-requirement
 * reasons, dismisses and notifies the callback.
 */
package com.syrotra.common.screens.kycdialog.presentation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.syrotra.common.R
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.presentation.bottomSheetDialogs.WithPresenterCommonBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class KycBottomSheetDialog : WithPresenterCommonBottomSheetDialog(), KycContract.View {

    @Inject
    lateinit var presenter: KycPresenter

    /**
     * Held only in memory, not in the arguments, which is why onProceedKyc uses a safe call.
     */
    private var callback: KycDialogCallback? = null
    private var inactiveReason: InactiveReason? = null
    private var rejectedFormattedMessage: String? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun doInject() {
        dialogComponent().inject(this)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // The cast is to a nullable type, so the arguments may carry no reason.
            inactiveReason = getSerializable(ARG_INACTIVE_REASON) as InactiveReason?
            rejectedFormattedMessage = getString(ARG_REJECTED_MESSAGE)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setExpandedOnCreate(this)
        }
    }

    override val commonPresenter: ICommonPresenter<*>
        get() = presenter
    /**
     * The description text view is exposed to the base class as its container view.
     */
    override val containerView: View get() = requireView().findViewById<TextView>(R.id.kycDialogDescription)
    override val loadingView: View get() = requireView().findViewById<LottieAnimationView>(R.id.loading)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.kyc_dialog, container, false)
    }

    override fun onCancel(dialog: DialogInterface) {
    }

    /**
     * Only a non-null reject reason replaces the text, so any status other than REJECTED or DENIED
     * keeps the description set in setupViews.
     */
    override fun onReasonUpdated(viewModel: KycViewModel) {
        viewModel.kycRejectReason?.let {
            requireView().findViewById<TextView>(R.id.kycDialogDescription).text = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
            dialog?.cancel()
        }
        // Without a reason, the title, description and button keep their layout defaults, and the
        // button gets no click listener.
        inactiveReason?.let { reason ->
            requireView().findViewById<TextView>(R.id.kycDialogTitle).apply {
                setText(reason.dialogTitleRes)
                setTextColor(reason.dialogTitleTextColor)
            }

            // A non-empty message from newInstance takes priority over the reason's default
            // description; both null and empty fall back to it.
            if (rejectedFormattedMessage.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.kycDialogDescription).apply {
                    setText(reason.dialogDescriptionRes)
                }
            } else {
                requireView().findViewById<TextView>(R.id.kycDialogDescription).apply {
                    text = rejectedFormattedMessage
                }
            }

            requireView().findViewById<Button>(R.id.kycDialogButton).apply {
                setText(reason.dialogButtonTitleRes)
                setTextColor(reason.dialogButtonTextColor)
                setBackgroundResource(reason.dialogButtonBackgroundRes)
                setOnClickListener { onButtonClicked() }
            }
        }
        // These branches replace the close listener set at the start of this method, and
        // isCancelable = false stops back presses and outside taps from closing the sheet for
        // NotAllowed, CryptoRestrictionsCountry and Maintenance.
        when (inactiveReason) {
            InactiveReason.NotAllowed, InactiveReason.CryptoRestrictionsCountry -> {
                requireView().findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
                isCancelable = false
            }
            InactiveReason.Maintenance -> {
                requireView().findViewById<ImageView>(R.id.close).setOnClickListener {
                    onCancelKyc()
                }
                isCancelable = false
            }
            InactiveReason.ExchangeNotAvailable -> {
                requireView().findViewById<ImageView>(R.id.close).setOnClickListener { dismiss() }
            }
            else -> {
            }
        }
        // Called after the views are configured, passing the same possibly null reason.
        presenter.setup(inactiveReason)
    }

    private fun onCancelKyc() {
        dialog?.cancel()
    }

    /**
     * This is the only path that reports to the callback, and it dismisses before notifying.
     */
    private fun onProceedKyc() {
        dismiss()
        callback?.onDismiss()
    }

    /**
     * The six KYC-requirement reasons proceed and notify the callback. NotAllowed,
     * CryptoRestrictionsCountry and ExchangeNotAvailable dismiss without cancelling. UpdateApp
     * goes to openUpdateApp, and every other value, including null, cancels.
     */
    private fun onButtonClicked() {
        when (inactiveReason) {
            InactiveReason.Kyc0Required,
            InactiveReason.KycDenied,
            InactiveReason.KycRejected,
            InactiveReason.KycRequired,
            InactiveReason.Kyc1Required,
            InactiveReason.Kyc2Required -> {
                onProceedKyc()
            }
            InactiveReason.CryptoRestrictionsCountry -> dismiss()
            InactiveReason.Beta -> onCancelKyc()
            InactiveReason.NotAllowed -> dismiss()
            InactiveReason.Maintenance -> onCancelKyc()
            InactiveReason.KycVerifying -> onCancelKyc()
            InactiveReason.LocationRestricted, InactiveReason.LocationRestrictedTemporary -> onCancelKyc()
            InactiveReason.UpdateApp -> openUpdateApp()
            InactiveReason.ExchangeNotAvailable -> dismiss()
            else -> onCancelKyc()
        }
    }

    private fun openUpdateApp() {
    }

    companion object {
        /**
         * These keys are shared by newInstance and onCreate, so a change in one place stops the
         * values from being read back.
         */
        private const val ARG_INACTIVE_REASON = "popup_status"
        private const val ARG_REJECTED_MESSAGE = "rejected_message"

        @JvmStatic
        fun newInstance(
            inactiveReason: InactiveReason?,
            rejectedFormattedMessage: String?,
            callback: KycDialogCallback
        ): KycBottomSheetDialog {
            // The reason is stored as a Serializable and read back with a nullable cast, so a null
            // reason comes back as null.
            return KycBottomSheetDialog().apply {
                this.callback = callback
                arguments = Bundle().apply {
                    putSerializable(ARG_INACTIVE_REASON, inactiveReason)
                    putString(ARG_REJECTED_MESSAGE, rejectedFormattedMessage)
                }
            }
        }
    }

    interface KycDialogCallback {
        fun onDismiss()
    }
}
