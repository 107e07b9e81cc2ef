/*
 * A custom amount-entry field built from a view binding, with an EditText, a currency label, a
 * blue divider, a secondary amount line and an error line. Both constructors run init(), which
 * wires tap handling and attaches an AmountTextWatcher. The watcher's callbacks restyle the view
 * and pass each cleaned or updated amount to the listener. Callers provide the currency and
 * listener through setup(currency, listener), and updateCurrency later swaps the currency and
 * rebuilds the watcher. Colors and visibility come from amountViewStyle through updateStyle, which
 * runs again after every text change.
 */
package com.syrotra.common.presentation.customViews

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.syrotra.common.R
import com.syrotra.common.databinding.SendByAmountViewBinding
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.utils.AmountTextWatcher
import com.syrotra.common.utils.CurrencyUtil
import com.syrotra.common.utils.ViewUtils
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.show

class SendByAmountView :
    CommonVMVBView<SendByAmountViewModel, SendByAmountViewBinding> {
    /**
     * Kept so updateCurrency can detach this exact instance before setTextWatcher attaches a new
     * one.
     */
    private var amountTextWatcher: AmountTextWatcher? = null
    private var listener: SendByAmountViewListener? = null
    /**
     * Shown as the label beside the amount, and read once by setTextWatcher to pick
     * maxAfterLength.
     */
    private var currency: String = ""

    enum class Style {
        Normal,
        Error
    }

    /**
     * Assigning a style restyles the view immediately. Error turns the field, hint, divider and
     * label red, hides the secondary amount and shows tvError.
     */
    var amountViewStyle: Style = Style.Normal
        set(value) {
            field = value
            updateStyle()
        }

    /**
     * This constructor also runs init(), so tap handling and the text watcher are attached.
     */
    constructor(context: Context) : super(context, null) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    private fun currencyHint() {
        binding.amountFromCurrency.text = currency
    }

    override fun bindingInflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): SendByAmountViewBinding = SendByAmountViewBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun setup() = Unit

    private fun init() {
        // A tap anywhere in the container focuses the field, shows the divider, puts the cursor
        // after the last character and opens the keyboard.
        binding.clRootContainer.setOnClickListener {
            binding.dividerBlue.show()
            binding.etAmount.requestFocus()
            binding.etAmount.isCursorVisible = true
            cursorToEnd()
            ViewUtils.openKeyboard(binding.etAmount)
        }
        // Returning false leaves the touch to the EditText's own handling, so focus and cursor
        // placement still happen. This listener only reveals the divider on press.
        binding.etAmount.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                binding.dividerBlue.show()
            }
            false
        }
        setTextWatcher()
    }

    private fun setSelection(target: EditText, index: Int) {
        try {
            target.setSelection(index)
        } catch (e: Exception) {
        }
    }

    private fun setTextWatcher() {
        amountTextWatcher = AmountTextWatcher(
            binding.etAmount,
            secondTarget = null,
            binding.amountFromCurrency,
            onAmountCleaned = {
                listener?.onInputCleaned()
                updateStyle()
            },
            onAmountUpdated = { amount ->
                if ((binding.etAmount.text?.toString() ?: "") != amount) {
                    // The field is rewritten only when the watcher's amount differs from it.
                    // setText fires the watcher again, so an unconditional call would keep
                    // re-entering this callback. The cursor is then moved back to the end.
                    binding.etAmount.setText(amount)
                    cursorToEnd()
                }
                updateStyle()
                listener?.onInputUpdated(amount)
            },
            moveCursorToEnd = {
                cursorToEnd()
            }
        ).apply {
            // The limit is fixed when the watcher is built: 2 for fiat, 6 for XRP and 8 for any
            // other currency. Going from a fiat currency to a non-XRP crypto changes it from 2 to
            // 8 only through updateCurrency.
            maxAfterLength = when {
                CurrencyUtil.isFiat(currency) -> 2
                CryptoCurrencyType.XRP.currency == currency -> 6
                else -> 8
            }
        }
        binding.etAmount.addTextChangedListener(amountTextWatcher)
    }

    /**
     * In Normal style the label is black while the field is empty and darkterium_50 once it has
     * text. That is why this runs after every amount change and after clear().
     */
    private fun updateStyle() {
        when (amountViewStyle) {
            Style.Normal -> {
                binding.etAmount.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.etAmount.setHintTextColor(ContextCompat.getColor(context, R.color.darkterium_50))
                binding.dividerBlue.setBackgroundColor(ContextCompat.getColor(context, R.color.blueterium_100))
                binding.tvError.hide()
                binding.tvSecondaryAmount.show()
                if (binding.etAmount.text.isNullOrEmpty()) {
                    binding.amountFromCurrency.setTextColor(ContextCompat.getColor(context, R.color.black))
                } else {
                    binding.amountFromCurrency.setTextColor(ContextCompat.getColor(context, R.color.darkterium_50))
                }
            }
            Style.Error -> {
                binding.etAmount.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.etAmount.setHintTextColor(ContextCompat.getColor(context, R.color.red))
                binding.dividerBlue.setBackgroundColor(ContextCompat.getColor(context, R.color.red))
                binding.amountFromCurrency.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.tvSecondaryAmount.hide()
                binding.tvError.show()
            }
        }
    }

    /**
     * The field is emptied before updateStyle runs, so the label gets its empty-field color. Focus
     * is then dropped, the divider hidden and the listener told.
     */
    fun clear() {
        binding.etAmount.setText("")
        updateStyle()
        binding.etAmount.clearFocus()
        binding.dividerBlue.hide()
        listener?.onInputCleaned()
    }

    fun cursorToEnd() {
        binding.etAmount.apply {
            if (!TextUtils.isEmpty(text) && text.isNotEmpty()) {
                setSelection(text.length)
            }
        }
    }

    fun setCryptoAmount(text: String) {
        binding.etAmount.setText(text)
        binding.etAmount.apply {
            if (!TextUtils.isEmpty(this.text) && this.text?.isNotEmpty() == true) {
                setSelection(this.text?.length ?: 0)
            }
        }
    }

    fun setErrorText(string: String?) {
        binding.tvError.apply {
            // A null value, the literal text "null" and an unchanged message are all ignored, so
            // the current error text stays in place.
            if (this.text != string && string != null && string != "null") {
                this.text = string
            }
        }
    }

    fun setFiatText(text: String) {
        binding.tvSecondaryAmount.text = text
    }

    /**
     * This stores the currency and listener and updates the label. It does not rebuild the
     * watcher, so maxAfterLength stays at the value picked when the watcher was built.
     */
    fun setup(currency: String, listener: SendByAmountViewListener?) {
        this.currency = currency
        this.listener = listener
        currencyHint()
    }

    fun updateCurrency(currency: String) {
        this.currency = currency
        currencyHint()
        // The old watcher must come off first, or both would react to every edit. The new watcher
        // reads the updated currency for its limit.
        binding.etAmount.removeTextChangedListener(amountTextWatcher)
        setTextWatcher()
    }
}
