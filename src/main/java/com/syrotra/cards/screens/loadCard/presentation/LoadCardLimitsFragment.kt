/*
 * Shows card-load limits in a bottom sheet. The title, the total and available limits and the
 * description all come from a LoadCardViewModel passed in through setData. Which buttons appear
 * depends on the KYC state and on whether the load limit is verified. Setup runs once, from
 * onViewCreated. Every button dismisses the sheet with state loss allowed, and one path also
 * navigates to the limit-increase screen.
 */
package com.syrotra.cards.screens.loadCard.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.syrotra.cards.R
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardDataResponse
import com.syrotra.common.data.api.kyc.dto.InactiveReason
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * setData must be called before the view is created; viewModel is lateinit, so when the fragment
 * is recreated without it, the sheet is dismissed instead of being set up.
 */
class LoadCardLimitsFragment : CommonBottomSheetDialog() {
    private lateinit var viewModel: LoadCardViewModel

    companion object {
        /**
         * The response is stored as a serializable argument under ARG_PAYOUT_CARD_DATA_RESPONSE.
         * setData must still be called, because setupViews reads everything from the view model.
         */
        fun newInstance(item: LoadCardDataResponse): LoadCardLimitsFragment {
            val fragment = LoadCardLimitsFragment()
            val bundle = Bundle()
            bundle.putSerializable(ARG_PAYOUT_CARD_DATA_RESPONSE, item)
            fragment.arguments = bundle
            return fragment
        }

        private const val ARG_PAYOUT_CARD_DATA_RESPONSE = "response"
    }

    override fun getTheme() = R.style.BottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater!!.inflate(R.layout.dialog_load_card_limit, container, false)
    }

    /**
     * When the fragment is no longer attached to an activity, the base dismissal handling is
     * skipped entirely.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (activity == null) return
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::viewModel.isInitialized) {
            dismissAllowingStateLoss()
            return
        }
        setupViews()
    }

    private fun setupViews() {
        // The four labels are filled unconditionally, so empty strings in the view model show as
        // blank text.
        requireView().findViewById<TextView>(R.id.tvTitle).text = viewModel.limitTitle
        requireView().findViewById<TextView>(R.id.tvLimitLabel).text = viewModel.limitTotalTitle
        requireView().findViewById<TextView>(R.id.tvAvailable).text = viewModel.availableLimit
        requireView().findViewById<TextView>(R.id.tvLimit).text = viewModel.totalLimit

        // While KYC is being verified, show the review notice instead of the limit actions
        if (viewModel.operationKycVerificationViewModel.constraint == InactiveReason.KycVerifying.value) {
            requireView().findViewById<LinearLayout>(R.id.llUnderReview).visibility = View.VISIBLE

            // While the limit is under review, the got-it button only closes the sheet. The done
            // button and the description are hidden, although the code below still sets their text
            // and listeners.
            requireView().findViewById<Button>(R.id.btnGotIt).apply {
                setOnClickListener {
                    this@LoadCardLimitsFragment.dismissAllowingStateLoss()
                }
            }

            requireView().findViewById<TextView>(R.id.done).apply {
                visibility = View.GONE
            }
            requireView().findViewById<TextView>(R.id.limitDesc).apply {
                visibility = View.GONE
            }
        }

        requireView().findViewById<TextView>(R.id.limitDesc).apply {
            text = viewModel.limitDescription
        }

        val cardLoadLimit = viewModel?.loadCardDataResponse?.cardLoadLimit

        // A limit counts as verified only when the response, its cardLoadLimit and verified ==
        // true are all present. A null or false verified flag takes the increase-limit path; for
        // example, verified = null shows increase_limit.
        if (viewModel?.loadCardDataResponse != null && cardLoadLimit != null && cardLoadLimit.verified == true) {
            requireView().findViewById<TextView>(R.id.done).apply {
                text = SyrotraCommon.getString(R.string.got_it)
                setOnClickListener {
                    this@LoadCardLimitsFragment.dismissAllowingStateLoss()
                }
            }
        } else {
            requireView().findViewById<TextView>(R.id.done).apply {
                text = SyrotraCommon.getString(R.string.increase_limit)
                // The sheet is dismissed first and then navigateTo opens increaseLimitsFragment,
                // so the sheet is already closing when the new screen appears.
                setOnClickListener {
                    this@LoadCardLimitsFragment.dismissAllowingStateLoss()
                    navigationManager.navigateTo(R.id.increaseLimitsFragment)
                }
            }
        }

        view!!.findViewById<ImageButton>(R.id.close).setOnClickListener {
            dismissAllowingStateLoss()
        }

        bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                bottomSheet: View,
                newState: Int
            ) {
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    /**
     * This keeps the caller's instance, so the sheet shows whatever values that instance holds
     * when setupViews runs.
     */
    fun setData(viewModel: LoadCardViewModel) {
        this.viewModel = viewModel
    }
}
