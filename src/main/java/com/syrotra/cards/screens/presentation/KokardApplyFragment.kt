/*
 * Shows a card-application screen that tracks three verification steps (identity, residence and
 * e-signature) and opens a dialog to work on each one. A document response reaches the screen as a
 * serialized argument set by newInstance. setup copies that response into the presenter's view
 * model, and every dialog receives it from there. Each dialog dismissal and each onStart pass the
 * fragment to presenter.updatePreopderStatus. The contract method updatePreopderStatus(vm) then
 * recolors five status fields, computes a percentage, and toggles the step sections and the send
 * button. When the send button is enabled, pressing it calls presenter.updateKokardApplyStatus.
 */
package com.syrotra.cards.screens.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.fragment.WithPresenterCommonFragment
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.screens.applyFlow.esign.presentation.KokardESignVerificationDialog
import com.syrotra.cards.screens.applyFlow.identity.presentation.KokardIdentityVerificationBottomSheetDialog
import com.syrotra.cards.screens.applyFlow.residence.presentation.KokardResidenceVerificationBottomSheetDialog
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.bottomSheetDialogs.DialogDismissCallback
import javax.inject.Inject

/**
 * The fragment serves as the View side of KokardApplyContract. It renders whatever view model it
 * receives and hands every action to the injected presenter.
 */
class KokardApplyFragment : WithPresenterCommonFragment(), KokardApplyContract.View {

    /**
     * This field is filled by doInject through the fragment component. It must be set before
     * attachViewToPresenter or setup touch it, or lateinit access throws.
     */
    @Inject
    lateinit var presenter: KokardApplyPresenter

    override fun doInject() = fragmentComponent().inject(this)
    override fun attachViewToPresenter() = presenter.attachView(this)
    /**
     * Exposes the same presenter instance to the base fragment as its common presenter.
     */
    override val commonPresenter: ICommonPresenter<*> get() = presenter
    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.fragment_kokard_apply, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The open event is sent on every view creation, including after the view is recreated,
        // and it is sent before any listeners are wired.
        analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_OPEN)
        setup()
    }

    /**
     * setup does four things in order. It wires the back arrow, copies the argument into the view
     * model, renders once, and attaches listeners to nine buttons: three actions for each of the
     * three steps.
     */
    private fun setup() {

        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
        // If the presenter has no view model yet, the argument is not stored, and every dialog
        // below receives null.
        presenter.viewModel?.apply {
            // The cast is to a nullable type, so a missing argument or a null passed to
            // newInstance stores null rather than throwing.
            kokardDocumentsResponse = arguments?.getSerializable(EXT_DOC_RESPONCE) as KokardDocumentResponse?
        }
        // This is the first render, before onStart. It returns early without changes while the
        // response or its status is still null.
        updatePreopderStatus(presenter.viewModel)

        // The identity and residence start-new buttons pass true as the second dialog argument.
        // Their resubmit and submit counterparts below pass false.
        requireView().findViewById<TextView>(R.id.btnIdentityStartNew)
                .setOnClickListener {
                    KokardIdentityVerificationBottomSheetDialog.newInstance(
                            presenter.viewModel?.kokardDocumentsResponse,
                            true,
                            object : DialogDismissCallback {
                                // After the dialog closes, the presenter is asked to refresh, so
                                // the colors and progress reflect what was done inside the dialog.
                                override fun onDismiss() {
                                    presenter.updatePreopderStatus(this@KokardApplyFragment)
                                }
                            })
                            .show(requireFragmentManager(), KokardIdentityVerificationBottomSheetDialog::class.java.simpleName)
                }
        requireView().findViewById<TextView>(R.id.btnResidenceStartNew)
                .setOnClickListener {
                    KokardResidenceVerificationBottomSheetDialog.newInstance(
                            presenter.viewModel?.kokardDocumentsResponse,
                            true,
                            object : DialogDismissCallback {
                                override fun onDismiss() {
                                    presenter.updatePreopderStatus(this@KokardApplyFragment)
                                }
                            })
                            .show(requireFragmentManager(), KokardResidenceVerificationBottomSheetDialog::class.java.simpleName)
                }
        // The e-signature dialog takes no boolean flag. Its start-new, resubmit and submit buttons
        // therefore all open it the same way.
        requireView().findViewById<TextView>(R.id.btnESignStartNew)
                .setOnClickListener {
                    KokardESignVerificationDialog.newInstance(
                            presenter.viewModel?.kokardDocumentsResponse,
                            object : DialogDismissCallback {
                                override fun onDismiss() {
                                    presenter.updatePreopderStatus(this@KokardApplyFragment)
                                }
                            })
                            .show(requireFragmentManager(), KokardESignVerificationDialog::class.java.simpleName)
                }

        // The resubmit buttons for identity and residence match their start-new buttons, except
        // that they pass false.
        requireView().findViewById<TextView>(R.id.tvIdentityResubmitDocumentsBtn)
                .setOnClickListener {
                    KokardIdentityVerificationBottomSheetDialog.newInstance(
                            presenter.viewModel?.kokardDocumentsResponse,
                            false,
                            object : DialogDismissCallback {
                                override fun onDismiss() {
                                    presenter.updatePreopderStatus(this@KokardApplyFragment)
                                }
                            })
                            .show(requireFragmentManager(), KokardIdentityVerificationBottomSheetDialog::class.java.simpleName)
                }
        requireView().findViewById<TextView>(R.id.tvResidenceResubmitDocumentsBtn)
                .setOnClickListener {
                    KokardResidenceVerificationBottomSheetDialog.newInstance(
                            presenter.viewModel?.kokardDocumentsResponse,
                            false,
                            object : DialogDismissCallback {
                                override fun onDismiss() {
                                    presenter.updatePreopderStatus(this@KokardApplyFragment)
                                }
                            })
                            .show(requireFragmentManager(), KokardResidenceVerificationBottomSheetDialog::class.java.simpleName)
                }
        requireView().findViewById<TextView>(R.id.tvESignResubmitDocumentsBtn)
                .setOnClickListener {
                    KokardESignVerificationDialog.newInstance(
                            presenter.viewModel?.kokardDocumentsResponse,
                            object : DialogDismissCallback {
                                override fun onDismiss() {
                                    presenter.updatePreopderStatus(this@KokardApplyFragment)
                                }
                            })
                            .show(requireFragmentManager(), KokardESignVerificationDialog::class.java.simpleName)
                }

        // The submit buttons also send a step-flow analytics event inside also. The event is sent
        // after the dialog is created and before it is shown. The e-signature submit button sends
        // no such event.
        requireView().findViewById<TextView>(R.id.tvIdentitySubmitDocumentsBtn)
                .setOnClickListener {
                    KokardIdentityVerificationBottomSheetDialog.newInstance(
                            presenter.viewModel?.kokardDocumentsResponse,
                            false,
                            object : DialogDismissCallback {
                                override fun onDismiss() {
                                    presenter.updatePreopderStatus(this@KokardApplyFragment)
                                }
                            })
                            .also {
                                analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_IDENTITY_STEP_FLOW)
                            }
                            .show(requireFragmentManager(), KokardIdentityVerificationBottomSheetDialog::class.java.simpleName)
                }
        requireView().findViewById<TextView>(R.id.tvResidenceSubmitDocumentsBtn)
                .setOnClickListener {
                    KokardResidenceVerificationBottomSheetDialog.newInstance(
                            presenter.viewModel?.kokardDocumentsResponse,
                            false,
                            object : DialogDismissCallback {
                                override fun onDismiss() {
                                    presenter.updatePreopderStatus(this@KokardApplyFragment)
                                }
                            })
                            .also {
                                analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_RESIDENCE_STEP_FLOW)
                            }
                            .show(requireFragmentManager(), KokardResidenceVerificationBottomSheetDialog::class.java.simpleName)
                }
        requireView().findViewById<TextView>(R.id.tvESignSubmitDocumentsBtn)
                .setOnClickListener {
                    KokardESignVerificationDialog.newInstance(
                            presenter.viewModel?.kokardDocumentsResponse,
                            object : DialogDismissCallback {
                                override fun onDismiss() {
                                    presenter.updatePreopderStatus(this@KokardApplyFragment)
                                }
                            })
                            .show(requireFragmentManager(), KokardESignVerificationDialog::class.java.simpleName)
                }

    }

    /**
     * The status is refreshed each time the fragment starts, for example when returning from
     * another screen, in addition to each dialog dismissal.
     */
    override fun onStart() {
        super.onStart()
        presenter.updatePreopderStatus(this)
    }

    /**
     * Renders the whole status area from the view model. If the response or its
     * documentsAndDataStatus is null, nothing is changed, and the layout keeps its previous state.
     */
    override fun updatePreopderStatus(vm: KokardApplyViewModel?) {
        if (vm?.kokardDocumentsResponse?.documentsAndDataStatus == null) return
        // A rejected application hides all three new-step sections, and otherwise all three are
        // shown. Completed steps are hidden again further down.
        if (vm.kokardDocumentsResponse?.kokardRejected!!) {
            requireView().findViewById<LinearLayout>(R.id.llIdentityNew).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llResidenceNew).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llESignNew).visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llIdentityNew).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llResidenceNew).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llESignNew).visibility = View.VISIBLE
        }
        // Each flag records whether any field of that step was painted red. The flags drive the
        // wrong-step sections at the end.
        var wrongIdentity = false
        var wrongResidence = false
        var wrongESign = false
        // each completed step adds 20 percent
        var progress = 0

        // Each when takes its first true branch. A completed field turns green with a check icon
        // and adds 20. A field that is not complete turns blue when the application is not
        // rejected, and red with its step flag set when it is. For example, a rejected response
        // with only identity.data true gives identity data green, the other four red, and progress
        // 20.
        when {
            vm.kokardDocumentsResponse?.documentsAndDataStatus?.identity?.data!! -> {
                progress += 20
                updateTextViewStyle(requireView().findViewById(R.id.tvIdentityData), R.drawable.round_green_4, R.drawable.ic_ok_white)
            }
            vm.kokardDocumentsResponse?.documentsAndDataStatus?.identity?.data!! -> {
                wrongIdentity = true
                updateTextViewStyle(requireView().findViewById(R.id.tvIdentityData), R.drawable.round_red)
            }
            // No icon is passed here, so iconRes defaults to 0, which clears any check icon left
            // from an earlier render.
            !vm.kokardDocumentsResponse?.kokardRejected!! -> updateTextViewStyle(requireView().findViewById(R.id.tvIdentityData), R.drawable.round_blue_4)
            else -> {
                wrongIdentity = true
                updateTextViewStyle(requireView().findViewById(R.id.tvIdentityData), R.drawable.round_red)
            }
        }

        when {
            // This block applies the same rules to the identity document field and shares the
            // identity flag with the data field.
            vm.kokardDocumentsResponse?.documentsAndDataStatus?.identity?.document!! -> {
                progress += 20
                updateTextViewStyle(requireView().findViewById(R.id.tvIdentityDoc), R.drawable.round_green_4, R.drawable.ic_ok_white)
            }
            vm.kokardDocumentsResponse?.documentsAndDataStatus?.identity?.document!! -> {
                wrongIdentity = true
                updateTextViewStyle(requireView().findViewById(R.id.tvIdentityDoc), R.drawable.round_red)
            }
            !vm.kokardDocumentsResponse?.kokardRejected!! -> updateTextViewStyle(requireView().findViewById(R.id.tvIdentityDoc), R.drawable.round_blue_4)
            else -> {
                wrongIdentity = true
                updateTextViewStyle(requireView().findViewById(R.id.tvIdentityDoc), R.drawable.round_red)
            }

        }

        when {
            // This block handles the residence data field, using the same green, blue and red
            // rules.
            vm.kokardDocumentsResponse?.documentsAndDataStatus?.residence?.data!! -> {
                progress += 20
                updateTextViewStyle(requireView().findViewById(R.id.tvResidenceData), R.drawable.round_green_4, R.drawable.ic_ok_white)
            }
            vm.kokardDocumentsResponse?.documentsAndDataStatus?.residence?.data!! -> {
                wrongResidence = true
                updateTextViewStyle(requireView().findViewById(R.id.tvResidenceData), R.drawable.round_red)
            }
            !vm.kokardDocumentsResponse?.kokardRejected!! -> updateTextViewStyle(requireView().findViewById(R.id.tvResidenceData), R.drawable.round_blue_4)
            else -> {
                wrongResidence = true
                updateTextViewStyle(requireView().findViewById(R.id.tvResidenceData), R.drawable.round_red)
            }
        }

        when {
            // This block handles the residence document field and shares the residence flag with
            // the data field.
            vm.kokardDocumentsResponse?.documentsAndDataStatus?.residence?.document!! -> {
                progress += 20
                updateTextViewStyle(requireView().findViewById(R.id.tvResidenceDoc), R.drawable.round_green_4, R.drawable.ic_ok_white)
            }
            vm.kokardDocumentsResponse?.documentsAndDataStatus?.residence?.document!! -> {
                wrongResidence = true
                updateTextViewStyle(requireView().findViewById(R.id.tvResidenceDoc), R.drawable.round_red)
            }
            !vm.kokardDocumentsResponse?.kokardRejected!! -> updateTextViewStyle(requireView().findViewById(R.id.tvResidenceDoc), R.drawable.round_blue_4)
            else -> {
                wrongResidence = true
                updateTextViewStyle(requireView().findViewById(R.id.tvResidenceDoc), R.drawable.round_red)
            }
        }

        when {
            // The signature step has only a document field, so it can add at most one 20.
            vm.kokardDocumentsResponse?.documentsAndDataStatus?.signature?.document!! -> {
                progress += 20
                updateTextViewStyle(requireView().findViewById(R.id.tvESignDoc), R.drawable.round_green_4, R.drawable.ic_ok_white)
            }
            vm.kokardDocumentsResponse?.documentsAndDataStatus?.signature?.document!! -> {
                wrongESign = true
                updateTextViewStyle(requireView().findViewById(R.id.tvESignDoc), R.drawable.round_red)
            }
            !vm.kokardDocumentsResponse?.kokardRejected!! -> updateTextViewStyle(requireView().findViewById(R.id.tvESignDoc), R.drawable.round_blue_4)
            else -> {
                wrongESign = true
                updateTextViewStyle(requireView().findViewById(R.id.tvESignDoc), R.drawable.round_red)
            }
        }

        // A step counts as sent only when both its data and document fields are true. The send
        // event then fires on every refresh where this holds, not just once.
        if (vm.kokardDocumentsResponse?.documentsAndDataStatus?.identity?.data!! && vm.kokardDocumentsResponse?.documentsAndDataStatus?.identity?.document!!) {
            analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_IDENTITY_SEND)
            requireView().findViewById<LinearLayout>(R.id.llIdentityNew).visibility = View.GONE
        }

        if (vm.kokardDocumentsResponse?.documentsAndDataStatus?.residence?.data!! && vm.kokardDocumentsResponse?.documentsAndDataStatus?.residence?.document!!) {
            analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_RESIDENCE_SEND)
            requireView().findViewById<LinearLayout>(R.id.llResidenceNew).visibility = View.GONE
        }

        // The signature step is sent as soon as its single document field is true.
        if (vm.kokardDocumentsResponse?.documentsAndDataStatus?.signature?.document!!) {
            analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_SIGNATURE_SEND)
            requireView().findViewById<LinearLayout>(R.id.llESignNew).visibility = View.GONE
        }

        // The same number feeds the label and the bar. For example, three completed fields give
        // the text "60 %" and a progress of 60.
        requireView().findViewById<TextView>(R.id.tvPercentage).text = "$progress %"
        requireView().findViewById<ProgressBar>(R.id.progressBar).progress = progress
        // Only 100, meaning all five fields are complete, enables sending. The click listener is
        // reassigned on every such refresh, replacing the previous one.
        if (progress == 100) {
            requireView().findViewById<Button>(R.id.btnSend).apply {
                isEnabled = true
                setOnClickListener {
                    presenter.updateKokardApplyStatus()
                }
            }
        } else {
            // Below 100 the button is only disabled. Any listener set earlier stays attached but
            // cannot fire while the button is disabled.
            requireView().findViewById<Button>(R.id.btnSend).isEnabled = false
        }
        // A step's wrong section is shown whenever at least one of its fields was painted red
        // during this render, and hidden otherwise.
        if (wrongIdentity) {
            requireView().findViewById<LinearLayout>(R.id.llIdentityWrong).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llIdentityWrong).visibility = View.GONE
        }
        if (wrongResidence) {
            requireView().findViewById<LinearLayout>(R.id.llIResidenceWrong).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llIResidenceWrong).visibility = View.GONE
        }
        if (wrongESign) {
            requireView().findViewById<LinearLayout>(R.id.llESignWrong).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.llESignWrong).visibility = View.GONE
        }
    }

    /**
     * Passing 0 as a drawable id to setCompoundDrawablesRelativeWithIntrinsicBounds means no
     * drawable. The default therefore removes the end icon, while the other three sides are always
     * cleared. A null view is ignored.
     */
    private fun updateTextViewStyle(tv: TextView?, backRes: Int, iconRes: Int = 0) {
        tv?.setBackgroundResource(backRes)
        tv?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes, 0)
    }

    /**
     * The view model is ignored here. This only records the send event in analytics.
     */
    override fun updateKokardApplyStatus(vm: KokardApplyViewModel?) {
        analyticsPresenter.sendEvent(AnalyticEvents.CARD_APPLY_SEND)
    }

    companion object {
        /**
         * The argument key is shared by newInstance, which writes it, and setup, which reads it.
         */
        const val EXT_DOC_RESPONCE = "kokard_document_responce"
        /**
         * The response is stored in the fragment arguments, so it is available again in setup
         * after the fragment is recreated. With the default argument, null is stored and setup
         * reads null.
         */
        fun newInstance(kokardDocumentsResponse: KokardDocumentResponse? = null): KokardApplyFragment =
                KokardApplyFragment().also {
                    Bundle().apply { putSerializable(EXT_DOC_RESPONCE, kokardDocumentsResponse) }
                            .let { extras ->
                                it.arguments = extras
                            }
                }
    }
}
