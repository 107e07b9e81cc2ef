/*
 * A LinearLayout holding the PIN text field and a background image that widens with each digit.
 * Every text change goes to its own presenter. A new code animates the image width, and the end of
 * that animation lets the presenter decide whether six digits are in, which then reaches the
 * callback. Result updates recolour the image. A failure also shakes the content and then clears
 * the field, which restarts the text flow with an empty code.
 */
package com.syrotra.cards.screens.main.presentation.changePin.pinView

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.syrotra.cards.R
import com.syrotra.common.utils.VibratorUtils

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val View.etPinCode get() = findViewById<EditText>(R.id.etPinCode)
private val View.flPinContent get() = findViewById<FrameLayout>(R.id.flPinContent)
private val View.ivPinBack get() = findViewById<ImageView>(R.id.ivPinBack)

class CardPinCodeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CardPinCodeContract.View, TextWatcher {
    // At most one width animation is kept; animatePinCode replaces it on each code change.
    private var pinAnimator: ValueAnimator? = null
    private var presenter: CardPinCodePresenter = CardPinCodePresenter()
    // Gets the full code once six digits are in and their width animation has ended. While it is
    // null, the code goes nowhere.
    var callback: CardPinCodeViewListener? = null

    interface CardPinCodeViewListener {
        fun onPinCodeEntered(pinCode: String)
    }

    init {
        init()
    }

    private fun animatePinCode(viewModel: CardPinCodeViewModel) {
        // The previous animator's listeners are removed before cancelling it, so its
        // onAnimationEnd does not call presenter.onAnimationFinished.
        pinAnimator?.removeAllListeners()
        pinAnimator?.cancel()
        // Starts from the image's current width, so a replaced animation continues from where it
        // stopped instead of jumping.
        pinAnimator = ValueAnimator.ofInt(ivPinBack.width, viewModel.widthTo)
        pinAnimator?.addUpdateListener { animation ->
            val layoutParams = ivPinBack.layoutParams as FrameLayout.LayoutParams
            layoutParams.width = animation?.animatedValue as Int
            ivPinBack.layoutParams = layoutParams
        }

        pinAnimator?.duration = 200

        pinAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Colours come from the view model captured when this animator was built.
                ivPinBack.backgroundTintList =
                        ContextCompat.getColorStateList(context, viewModel.backEndColorRes)

                // This is the only path to onPinCodeSuccess, so a six-digit code is reported only
                // after its width animation completes.
                presenter.onAnimationFinished()
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                ivPinBack.backgroundTintList =
                    ContextCompat.getColorStateList(context, viewModel.backStartColorRes)
            }
        })

        pinAnimator?.start()
    }

    private fun init() {
        // Inflation comes first because etPinCode and the other lookups search this view's
        // children.
        inflate(context, R.layout.view_card_pin_code, this)
        etPinCode.addTextChangedListener(this)
        presenter.view = this
    }

    // The watcher is detached while the field is reconfigured and reattached afterwards, so any
    // text event raised in between skips the presenter.
    fun disable() {
        etPinCode.removeTextChangedListener(this)
        etPinCode.setTextIsSelectable(true)
        etPinCode.setTextIsSelectable(false)
        etPinCode.isLongClickable = false
        etPinCode.addTextChangedListener(this)
    }

    override fun disableFocus() {
        etPinCode?.isFocusable = false
        etPinCode?.isFocusableInTouchMode = false
        etPinCode?.isLongClickable = false
        etPinCode?.isClickable = false
    }

    // Restores focusability and asks for focus; as in disable, the watcher is off during the
    // changes.
    fun enable() {
        etPinCode.removeTextChangedListener(this)
        etPinCode.setTextIsSelectable(false)
        etPinCode.isFocusableInTouchMode = true
        etPinCode.isFocusable = true
        etPinCode.isClickable = true
        etPinCode.requestFocus()
        etPinCode.addTextChangedListener(this)
    }

    override fun onPinCodeSuccess(vm: CardPinCodeViewModel) {
        callback?.onPinCodeEntered(vm.pinCode)
    }

    override fun onPinCodeUpdated(vm: CardPinCodeViewModel) {
        animatePinCode(vm)
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // Focus for the field is requested in a posted message, after the current pass, while the
        // layout's own request returns now.
        etPinCode.post {
            etPinCode.requestFocus()
        }

        return super.requestFocus(direction, previouslyFocusedRect)
    }

    fun setPin(pin: String?) {
        // Goes through onTextChanged, so the value is filtered and animated like typed input. A
        // null clears the field.
        etPinCode.setText(pin)
    }

    fun setPinType(type: CardPinCodeType) {
        // Only the stored mode and colours change; the tint shows on the next animation or result
        // update.
        presenter.updatePinCodeType(type)
    }

    override fun shakePin(viewModel: CardPinCodeViewModel) {
        // A running shake is cleared first, so a new failure restarts it.
        flPinContent.clearAnimation()
        val shake = AnimationUtils.loadAnimation(context, R.anim.shake)
        shake.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Clearing fires onTextChanged, which shrinks the background to width 0 and
                // restores the mode colour through CardPinCodeEntity.
                etPinCode.setText("")
            }

            override fun onAnimationStart(animation: Animation?) {
            }

        })
        flPinContent.startAnimation(shake)
        VibratorUtils.vibrate(context)
    }

    override fun updatePinCodeColor(viewModel: CardPinCodeViewModel) {
        // Only the start colour is applied; after a result, it equals the end colour.
        ivPinBack.backgroundTintList =
                ContextCompat.getColorStateList(context, viewModel.backStartColorRes)
    }

    fun updatePinCodeResult(pinCodeResult: CardPinCodeResult) {
        // Called by the host once it has checked the entered code.
        presenter.onPinCodeResultUpdated(pinCodeResult)
    }

    override fun afterTextChanged(text: Editable?) {

    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        // Reads the whole field text rather than the changed range, so the presenter always
        // compares complete codes.
        presenter.onPinCodeUpdated(etPinCode.text.toString())
    }
}
