/*
 * Shows a bottom sheet that asks for an SMS confirmation code and, once the code is accepted,
 * shows the card number, expiry, CVC and holder with copy buttons. setup injects dependencies and
 * binds the activity-scoped view model. It then subscribes to every view-state stream, wires the
 * listeners and finally calls viewModel.onSetup(). Each edit of the pin field goes to
 * viewModel.onCodeUpdated, and the view model pushes back the pin cell visuals, failure shakes,
 * input clears and the switch between the confirmation block and the card block. While the dialog
 * is open, syrotraAuth.disableLock is true; onDismiss sets it back to false.
 */
package com.syrotra.cards.screens.details.presentation

import android.content.DialogInterface
import android.text.SpannableString
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.syrotra.cards.SyrotraCards
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.CommonBottomSheetVMVBDialog
import com.syrotra.cards.databinding.DialogCardDetailsBinding
import com.syrotra.cards.screens.details.domain.dto.CardDetailsState
import com.syrotra.common.domain.dto.SyrotraAuth
import com.syrotra.common.domain.dto.SimpleTextWatcher
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.utils.ClipboardUtils
import com.syrotra.common.utils.VibratorUtils
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.show
import javax.inject.Inject

class CardDetailsBottomSheetDialog : CommonBottomSheetVMVBDialog<CardDetailsViewModel, DialogCardDetailsBinding>() {
    /**
     * Filled by dialogComponent().inject(this) at the start of setup, so it must not be read
     * before setup runs; setup and onDismiss both use it.
     */
    @Inject
    lateinit var syrotraAuth: SyrotraAuth

    override val layoutRes: Int get() = R.layout.dialog_card_details
    protected override val bindingBindFunc = DialogCardDetailsBinding::bind
    override val viewContainer
        get() = binding.clDialogRoot
    override val containerView
        get() = binding.flDataContainer
    override val loadingView
        get() = binding.shimmerLoader

    override var isDialogLocked: Boolean = true

    /**
     * Scoped to the host activity by activityViewModels, so its state outlives this dialog
     * instance; setup hands it to bindViewModel before any observer is registered.
     */
    private val cardDetailsViewModel: CardDetailsViewModel by activityViewModels()

    private var helpSpannableString: SpannableString? = null

    private fun disableEditTextAndHideKeyboard() {
        binding.etPinCode.clearFocus()
        hideKeyboard(binding.etPinCode)
    }

    private fun disableField(et: EditText) {
        et.setTextIsSelectable(true)
        et.setTextIsSelectable(false)
        et.isLongClickable = false
    }

    /**
     * The digits are drawn in tvPin1 to tvPin4 from confirmCode, so this field only captures
     * typing. With the default showCursor = false, both the cursor and text selection stay off.
     * The safe calls make a null field a no-op.
     */
    private fun enableField(et: EditText?, showCursor: Boolean = false) {
        et?.setTextIsSelectable(showCursor) // Copy menu allow to show on long click
        et?.isFocusableInTouchMode = true
        et?.isFocusable = true
        et?.isClickable = true
        et?.requestFocus()
        et?.isCursorVisible = showCursor
    }

    /**
     * clearAnimation first lets a second failure restart the shake from the beginning. The text is
     * cleared only when the animation ends, so the wrong code stays visible while it shakes. That
     * setText("") also fires the text watcher, which sends an empty code to the view model.
     */
    private fun shakeInput() {
        binding.flPinContent.clearAnimation()
        val shakeAnim = AnimationUtils.loadAnimation(context, R.anim.shake)
        shakeAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(anim: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                binding.etPinCode.setText("")
            }

            override fun onAnimationRepeat(anim: Animation) {}
        })
        binding.flPinContent.startAnimation(shakeAnim)
        VibratorUtils.vibrate(requireContext())
        showKeyboard(binding.etPinCode)
    }

    /**
     * Restores the lock that setup turned off, then lets the view model react to the dialog
     * closing.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        syrotraAuth.disableLock = false
        viewModel.onDismiss()
    }

    override fun onStart() {
        super.onStart()

        // The comparison is with false rather than a plain negation, so a state with no value yet
        // opens no keyboard; the keyboard opens only while the confirmation block is showing.
        if (viewModel.viewState.isDetailsVisible.value == false)
            showKeyboard(binding.etPinCode)
    }

    fun reset() {
        binding.etPinCode.error = ""
    }

    /**
     * Order matters here: injection must come before syrotraAuth is used, binding before
     * observation, and onSetup last so that its first emissions reach observers that are already
     * registered.
     */
    override fun setup() {
        dialogComponent().inject(this)
        bindViewModel(cardDetailsViewModel)

        with(cardDetailsViewModel.viewState) {
            observe(this.hiddenCardNumber) {
                // The card background is set again on every hiddenCardNumber emission, using
                // cardDetailsBackgroundRes from the same view state.
                binding.flCardBackground.setBackgroundResource(cardDetailsBackgroundRes)
                binding.tvHiddenCardNumber.setText(it)
            }
            // Both cardNumber and cardDetails write tvCardNumber, and cardHolder and cardDetails
            // both write tvCardHolder, so whichever stream emits last decides the text.
            observe(this.cardNumber) {
                binding.tvCardNumber.setText(it)
            }
            observe(this.cardHolder) {
                binding.tvCardHolder.setText(it)
            }
            observe(this.phoneSpannableString) {
                binding.tvHelp.setText(it)
            }
            // Each emission carries the background and text for all four pin cells, so the cells
            // are fully redrawn every time.
            observe(this.confirmCode) {
                binding.tvPin1.setBackgroundResource(it.pin1backgroundRes)
                binding.tvPin2.setBackgroundResource(it.pin2backgroundRes)
                binding.tvPin3.setBackgroundResource(it.pin3backgroundRes)
                binding.tvPin4.setBackgroundResource(it.pin4backgroundRes)

                binding.tvPin1.setText(it.pin1Text)
                binding.tvPin2.setText(it.pin2Text)
                binding.tvPin3.setText(it.pin3Text)
                binding.tvPin4.setText(it.pin4Text)
            }
            observe(this.cardDetails) {
                binding.tvCardNumber.setText(it.number)
                binding.tvValidThruDate.setText(it.expiry)
                binding.tvCVC.setText(it.cvv)
                binding.tvCardHolder.setText(it.cardHolder)
            }
            observe(this.codeTextColorRes) { textColor ->
                context?.let { ctx ->
                    binding.tvPin1.setTextColor(ContextCompat.getColor(ctx, textColor))
                    binding.tvPin2.setTextColor(ContextCompat.getColor(ctx, textColor))
                    binding.tvPin3.setTextColor(ContextCompat.getColor(ctx, textColor))
                    binding.tvPin4.setTextColor(ContextCompat.getColor(ctx, textColor))
                }
            }
            // Exactly one of the two blocks is visible: the confirmation block when the flag is
            // false, the card info block when it is true.
            observe(this.isDetailsVisible) {
                binding.llSmsConfirm.setVisible(!it)
                binding.llCardInfo.setVisible(it)
            }
            observe(this.resendText) {
                binding.tvResendCode.setText(it)
            }
            // Forces the confirmation block visible even if isDetailsVisible had hidden it, then
            // shakes and reopens the keyboard for a new attempt.
            observe(this.showConfirmCodeFailed) {
                binding.llSmsConfirm.show()

                shakeInput()
                showKeyboard(binding.etPinCode)
            }

            observe(this.resendTextColorRes) { textColor ->
                context?.let { ctx ->
                    binding.tvResendCode.setTextColor(ContextCompat.getColor(ctx, textColor))
                }
            }
            // Clearing the text fires the watcher, so the view model receives an empty code as
            // well.
            observe(this.clearInput) {
                binding.etPinCode.setText("")
                showKeyboard(binding.etPinCode)
            }

            // Only SHOWED reveals the CVC and expiry copy icons and shows the hide wording. Every
            // other state hides those icons. The card number and holder copy icons are not touched
            // here.
            observe(this.cardDetailsState) {
                when(it) {
                    CardDetailsState.SHOWED -> {
                        binding.ivCVCCopy.show()
                        binding.ivValidThruCopy.show()

                        binding.tvBtnShowDetailsText.setText(getString(R.string.hide_details))
                        binding.ivBtnShowDetailsIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_eye_closed_blueterium))
                    }
                    else -> {
                        binding.ivCVCCopy.hide()
                        binding.ivValidThruCopy.hide()

                        binding.tvBtnShowDetailsText.setText(getString(R.string.show_other_details))
                        binding.ivBtnShowDetailsIcon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_eye_blueterium))
                    }
                }
            }

            // LOAD EVENT OBSERVER
            observeOnLoad(cardDetailsResponse)
        }

        // Paired with the reset in onDismiss.
        syrotraAuth.disableLock = true

        helpSpannableString?.let {
            binding.tvHelp.setText(it)
        }

        // Each copy button reads the current cardDetails value; before details load, that value is
        // null and is passed to ClipboardUtils as null.
        binding.ivCardNumberCopy.setOnSingleClickListener {
            ClipboardUtils.copyToClipboard(
                SyrotraCards.getString(R.string.card_number_copied),
                viewModel.viewState.cardDetails.value?.number,
                context
            )
        }

        binding.ivValidThruCopy.setOnSingleClickListener {
            ClipboardUtils.copyToClipboard(
                SyrotraCards.getString(R.string.valid_thru_copied),
                viewModel.viewState.cardDetails.value?.expiry,
                context
            )
        }

        binding.ivCVCCopy.setOnSingleClickListener {
            ClipboardUtils.copyToClipboard(
                SyrotraCards.getString(R.string.cvc_copied),
                viewModel.viewState.cardDetails.value?.cvv,
                context
            )
        }

        binding.ivCardHolderCopy.setOnSingleClickListener {
            ClipboardUtils.copyToClipboard(
                SyrotraCards.getString(R.string.card_holder_copied),
                viewModel.viewState.cardDetails.value?.cardHolder,
                context
            )
        }

        // Follow editing of pin field
        binding.etPinCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun onTextChanged(
                charSequence: CharSequence?, start: Int, before: Int, count: Int
            ) {
                // The code is re-read from the field instead of using charSequence, and it is sent
                // after every single keystroke.
                viewModel.onCodeUpdated(binding.etPinCode.text.toString())
            }
        })

        // Move cursor to the end of the input
        binding.etPinCode.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Posting defers the caret move until the focus change has been handled, so it is
                // not overridden by the field's own caret placement.
                binding.etPinCode.post {
                    binding.etPinCode.setSelection(binding.etPinCode.text?.length ?: 0)
                }
            }
        }
        // Taps also send the caret to the end, so the hidden input always appends after the last
        // digit.
        binding.etPinCode.setOnClickListener {
            binding.etPinCode.setSelection(binding.etPinCode.text?.length ?: 0)
        }
        // Skip action on activate "Done" button
        binding.etPinCode.setOnEditorActionListener { v, actionId, event ->
            true
        }
        // Handle clicking on "Resend" button
        binding.tvResendCode.setOnClickListener {
            // Resending is left to the view model; the label's text and colour follow resendText
            // and resendTextColorRes.
            viewModel.resendCode()
        }

        // Uses the default showCursor = false, leaving the field focusable but with no cursor or
        // selection menu.
        enableField(binding.etPinCode)

        // The keyboard is hidden before dismissing. dismissAllowingStateLoss avoids the exception
        // that plain dismiss throws once the host state has been saved.
        binding.ivClose.setOnSingleClickListener {
            disableEditTextAndHideKeyboard()
            dismissAllowingStateLoss()
        }

        binding.tvContinue.setOnSingleClickListener {
            disableEditTextAndHideKeyboard()
            dismissAllowingStateLoss()
        }

        binding.etPinCode.requestFocus()

        // A plain click listener, unlike the single-click listeners on the copy and close buttons,
        // so rapid taps all reach btnShowDetailsClick.
        binding.btnShowDetails.setOnClickListener {
            viewModel.btnShowDetailsClick()
        }

        viewModel.onSetup()
    }

    override fun showLoader() {
        // Hides the keyboard before the loader covers the content, so it does not stay over the
        // loading view.
        hideKeyboard(binding.etPinCode)

        super.showLoader()
    }
}
