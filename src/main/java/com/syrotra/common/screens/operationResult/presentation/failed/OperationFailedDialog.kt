/*
 * Shows an operation error as a full-screen, transparent bottom sheet. setup fills a default title
 * and description. When a CommonOperationResult was passed through newInstance, it replaces the
 * description with that result's error text and relabels the button. It then reports an ERROR_SHOW
 * analytics event carrying the description shown. onStart adjusts the window before display, and
 * onViewCreated injects dependencies before calling setup, which subclasses may override.
 */
package com.syrotra.common.screens.operationResult.presentation.failed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import com.syrotra.common.R
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.presentation.analytics.AnalyticEvents
import com.syrotra.common.presentation.analytics.AnalyticsType
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog
import com.syrotra.common.screens.operationResult.domain.dto.CommonOperationResult
import com.syrotra.common.screens.operationResult.presentation.OperationResultFeature
import com.syrotra.common.utils.toHtmlSpannable

open class OperationFailedDialog : CommonBottomSheetDialog() {

    override var isFullScreen = true
    private var tryAgainBool = false

    companion object {
        fun newInstance(operationResult: CommonOperationResult): OperationFailedDialog {
            return newInstance { putSerializable("ext_common_operation_result", operationResult) }
        }

        /**
         * No arguments bundle is set, so getCommonOperationResult returns null and the default
         * texts stay.
         */
        fun newInstance(): OperationFailedDialog {
            return OperationFailedDialog()
        }

        /**
         * addArgs runs with the new Bundle as receiver, so each public overload can add its own
         * entries.
         */
        private fun newInstance(addArgs: Bundle.() -> Unit): OperationFailedDialog {
            val dialog = OperationFailedDialog()
            val bundle = Bundle().apply {
                addArgs(this)
            }
            dialog.arguments = bundle
            return dialog
        }
    }

    private fun getCommonOperationResult(): CommonOperationResult? =
        arguments?.getSerializable("ext_common_operation_result") as CommonOperationResult?

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialog
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }

    /**
     * The dismiss callback is allowed only while tryAgainBool is false.
     */
    override fun onDismissCallbackExecuteCondition(): Boolean {
        return !tryAgainBool
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.dialog_operation_failed, container, false)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        val params = window?.attributes
        params?.let {
            // With a dim amount of zero, FLAG_DIM_BEHIND stays set but the background is not
            // darkened at all.
            it.dimAmount = 0.0f
        }
        params?.let {
            it.flags = it.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
        }
        params?.let {
            it.windowAnimations = R.style.OperationDialogAnimation
        }
        // The attributes object is written back so the changed values take effect; when there is
        // no window, the assignment is skipped.
        window?.attributes = params

        StatusBarPainter.paintStatusBarWithDarkColor(window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection comes before setup so the members it relies on are set before use.
        dialogComponent.inject(this)

        setup()
    }

    open fun setup() {
        view?.findViewById<TextView>(R.id.title)
            ?.setText(R.string.error_something_went_wrong)
        view?.findViewById<TextView>(R.id.description)
            ?.setText(R.string.error_bad_request)
        requireView().findViewById<Button>(R.id.got_it)
            ?.setOnClickListener {
                dismiss()
            }

        // This runs after the defaults so its texts replace them, and before the event below so
        // the reported type is the final description.
        applyCommonOperationResult()

        val map = HashMap<String, String>()
        val desc = view?.findViewById<TextView>(R.id.description)?.text?.toString() ?: ""
        map["type"] = desc
        // For a Payin result, two ERROR_SHOW events are sent: first the AMPLITUDE_AND_VERO one
        // from applyCommonOperationResult, then this one.
        analyticsPresenter.sendEvent(AnalyticEvents.ERROR_SHOW, additionalParams = map)
    }

    /**
     * The button label changes to try again, but its click handler from setup still only
     * dismisses.
     */
    private fun applyCommonOperationResult() = getCommonOperationResult()?.let { operationResult ->
        view?.findViewById<Button>(R.id.got_it)
            ?.setText(R.string.try_again)

        val descriptionTextView = view?.findViewById<TextView>(R.id.description)
        operationResult.errorData?.error?.let {
            descriptionTextView?.text = it
        }
        // This is checked after error, so when both are present the HTML-converted resource text
        // wins.
        operationResult.errorData?.errorSpanned?.let {
            descriptionTextView?.text = getString(it).toHtmlSpannable()
        }

        operationResult.operationResultFeature?.let { operationResultFeature ->
            when (operationResultFeature) {
                OperationResultFeature.Payin -> {
                    val map = HashMap<String, String>()
                    // If the description view is missing, toString on the null text yields the
                    // string "null".
                    map["type"] = descriptionTextView?.text.toString()

                    analyticsPresenter.sendEvent(
                        AnalyticEvents.ERROR_SHOW,
                        AnalyticsType.AMPLITUDE_AND_VERO,
                        map
                    )
                }
                else -> {}
            }
        }

    }
}
