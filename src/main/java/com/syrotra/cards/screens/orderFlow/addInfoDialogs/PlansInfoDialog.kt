/*
 * Bottom-sheet dialog that shows plan information from its own layout. It takes no arguments and
 * returns no result, and both the close button and the main button only dismiss it. On dismissal
 * while attached to an activity, the base handling runs first and the status bar is then repainted
 * dark.
 */
package com.syrotra.cards.screens.orderFlow.addInfoDialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton

import com.syrotra.cards.R
import com.syrotra.common.domain.dto.StatusBarPainter
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog

class PlansInfoDialog : CommonBottomSheetDialog() {
    companion object {
        fun newInstance(): PlansInfoDialog {
            return PlansInfoDialog()
        }
    }

    private fun setupViews() {
        requireView().findViewById<ImageButton>(R.id.btnClose)
            .setOnClickListener { dismiss() }

        requireView().findViewById<Button>(R.id.btnGotIt)
            .setOnClickListener { dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_kokard_plan_info, container, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // With no attached activity the method returns early, skipping both super.onDismiss and
        // the status-bar repaint.
        if (activity == null)
            return
        super.onDismiss(dialog)
        StatusBarPainter.paintStatusBarWithDarkColor(activity?.window)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }
}
