/*
 * Shows a bottom sheet where the user must tick an agreement checkbox before the confirm button
 * becomes enabled. Pressing confirm closes the sheet and reports the confirmation to the
 * activity-scoped order view model. The agreement sentence is a SpannableString split into three
 * clickable ranges around the terms text: the outer ranges toggle the checkbox, and the tinted
 * middle range opens the terms document in a web view dialog. Setup runs from onViewCreated, so
 * every view lookup happens after the layout inflated in onCreateView exists.
 */
package com.syrotra.cards.screens.orderCard.paymentConfirm.presentation

import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.syrotra.cards.R
import com.syrotra.cards.screens.orderCard.main.presentation.CardOrderViewModel
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog
import com.syrotra.common.screens.webview.WebviewDialogInitDto
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.navigateSafe

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.chbxAgreement get() = requireView().findViewById<AppCompatCheckBox>(R.id.chbxAgreement)
/**
 * The Fragment lookups go through requireView(), so they only work while the fragment has a view,
 * between onCreateView and onDestroyView.
 */
private val Fragment.tvAgreementDescription get() = requireView().findViewById<AppCompatTextView>(R.id.tvAgreementDescription)
private val Fragment.tvConfirm get() = requireView().findViewById<TextView>(R.id.tvConfirm)
/**
 * The View variants are used inside the span callbacks on the view returned by requireView().
 */
private val View.chbxAgreement get() = findViewById<AppCompatCheckBox>(R.id.chbxAgreement)
private val View.tvAgreementDescription get() = findViewById<AppCompatTextView>(R.id.tvAgreementDescription)
private val View.tvConfirm get() = findViewById<TextView>(R.id.tvConfirm)

class TermsOfTheOfferConfirmDialog : CommonBottomSheetDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setup()
    }

    // This instance is shared with the activity, so the confirmation reaches order state that
    // outlives this dialog.
    private val cardOrderViewModel: CardOrderViewModel by activityViewModels()

    private fun setup() {
        setupTermsSpannable()

        // Confirm is enabled only while the box is checked; its state before the first change
        // comes from the layout.
        chbxAgreement.setOnCheckedChangeListener { _, checked ->
            tvConfirm.isEnabled = checked
        }
        tvConfirm.setOnClickListener {
            // dismissAllowingStateLoss lets the dismissal go through even if the host state has
            // already been saved.
            dismissAllowingStateLoss()
            cardOrderViewModel.onTermsOfOfferConfirmed()
        }
    }

    // Text around the terms link toggles the checkbox; the link itself opens the terms document.
    private fun setupTermsSpannable() {
        val termsText = requireContext().getString(R.string.terms_of_the_offer)
        val agreementText = FormattedString.i_have_read_and_agree_with_the_terms(termsText)
        val colorClickable =
            ContextCompat.getColor(requireContext(), R.color.blueterium_100)

        val sp = SpannableString(agreementText)
        // The formatted sentence must contain termsText verbatim. For example, in a 40-character
        // sentence with a 10-character terms text starting at 30, the ranges are 0 to 30, 30 to 40
        // and 40 to 40, so the last one is empty.
        val ssStart = agreementText.indexOf(termsText)
        // The leading range covers the text before the terms.
        sp.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    // Because super is not called, the link colour is not applied and this range
                    // keeps the TextView's own text colour.
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    requireView().chbxAgreement.toggle()
                }
            },
            0,
            ssStart,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        sp.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                    // Only the terms range is tinted.
                    ds.color = colorClickable
                }

                override fun onClick(widget: View) {
                    val data = Bundle()
                    // The web view destination receives the terms title and the document address
                    // under this key.
                    data.putSerializable(
                        "ARG_INIT_DTO",
                        WebviewDialogInitDto(
                            termsText,
                            "https://cards.example/content/visa_terms.pdf"
                        )
                    )
                    findNavController().navigateSafe(R.id.webViewDialog, data)
                }
            },
            ssStart,
            ssStart + termsText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        // The trailing range is empty when the terms end the sentence.
        sp.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }

                override fun onClick(widget: View) {
                    requireView().chbxAgreement.toggle()
                }
            },
            ssStart + termsText.length,
            agreementText.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        requireView().tvAgreementDescription.apply {
            // Without LinkMovementMethod, taps would not reach the ClickableSpans.
            movementMethod = LinkMovementMethod.getInstance()
            text = sp
        }
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_terms_of_the_offer, container, false)
    }

    override fun kindOfStatusBar(): StatusBarKind {
        return StatusBarKind.Darkterium
    }
}
