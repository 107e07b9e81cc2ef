/*
 * A two-field "from"/"to" amount input that keeps its state in AmountViewViewModel. Taps and
 * touches pick the active side through selectWay. Two AmountTextWatcher instances pass typed text
 * into the view model, and the observers in subscribe redraw the fields, dividers and colors from
 * the view state and forward changes to AmountViewListener. Both watchers must exist before
 * subscribe runs, so the overridden setup() must run before setupFromExternal. The shared
 * focusOnLeft flag treats true or null as the "from" side.
 */
package com.syrotra.common.presentation.customViews.amountView

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrotra.common.R
import com.syrotra.common.databinding.ViewAmountBinding
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.customViews.CommonVMVBView
import com.syrotra.common.utils.AmountTextWatcher
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.ViewUtils
import java.math.BigDecimal

class AmountView : CommonVMVBView<AmountViewViewModel, ViewAmountBinding> {

    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * lateinit: subscribe and its observers dereference these, so they must be assigned by the
     * overridden setup() first or access throws.
     */
    private lateinit var amountFromTextWatcher: AmountTextWatcher
    private lateinit var amountToTextWatcher: AmountTextWatcher

    /**
     * Stays null until the public setup(...) supplies one, and every callback uses ?., so events
     * before that are silently dropped.
     */
    private var listener: AmountViewListener? = null

    override fun bindingInflate(layoutInflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): ViewAmountBinding {
        return ViewAmountBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    override fun setup() {
        // The listener hears about the swap before focus is moved back to the "from" side.
        binding.swap.setOnClickListener {
            listener?.onSwapClicked()
            viewModel.selectWay(true)
        }
        binding.fromContainer.setOnClickListener {
            viewModel.selectWay(true)
        }
        binding.toContainer.setOnClickListener {
            viewModel.selectWay(false)
        }
        // Only ACTION_DOWN selects the side, and returning false leaves the touch unconsumed so
        // the EditText still handles cursor placement and focus itself.
        binding.amountFrom.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                viewModel.selectWay(true)
            }
            false
        }
        binding.amountTo.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                viewModel.selectWay(false)
            }
            false
        }

        // Arguments are the edited field, the opposite field, this side's currency label, a clear
        // callback, a text callback and a cursor callback.
        amountFromTextWatcher =
            AmountTextWatcher(binding.amountFrom, binding.amountTo, binding.amountFromCurrency, { clearInputs() },
                {
                    // When the value differs from what the field shows, it is written back with
                    // setText, which notifies this watcher again. The view model is updated only
                    // when field and value already match, so it stores only text the field
                    // actually displays.
                    if ((binding.amountFrom.text?.toString() ?: "") != it) {
                        binding.amountFrom.setText(it)
                        cursorToEnd()
                    } else {
                        viewModel.setFromText(it)
                    }
                }, { cursorToEnd() })

        amountToTextWatcher = AmountTextWatcher(
            binding.amountTo,
            binding.amountFrom,
            binding.amountToCurrency,
            { clearInputs() },
            {
                // Same write-back rule as the "from" watcher, applied to the "to" field.
                if ((binding.amountTo.text?.toString() ?: "") != it) {
                    binding.amountTo.setText(it)
                    cursorToEnd()
                } else {
                    viewModel.setToText(it)
                }
            },
            {
                cursorToEnd()
            })

        binding.amountFrom.addTextChangedListener(amountFromTextWatcher)
        binding.amountTo.addTextChangedListener(amountToTextWatcher)
    }

    /**
     * Both fields and both view-model texts are emptied together, so the textFrom/textTo observers
     * see an empty state.
     */
    private fun clearInputs() {
        binding.amountTo.text?.clear()
        binding.amountFrom.text?.clear()
        viewModel.setFromText("")
        viewModel.setToText("")
    }

    private fun cursorToEnd() {
        // amountTo is chosen only when focusOnLeft is exactly false. True or null (not yet set)
        // both select amountFrom, matching getCurrentFocus.
        val currentEditText =
            when (viewModel.viewState.focusOnLeft.value == false) {
                false -> binding.amountFrom
                true -> binding.amountTo
            }

        if (!TextUtils.isEmpty(currentEditText.text)) {
            val length = currentEditText.text?.length
            if (length != null && length != 0) {
                // setSelection(length) puts the cursor after the last character, for example after
                // "12.5" at index 4. Empty text is skipped.
                currentEditText.setSelection(length)
            }
        }
    }

    /**
     * Scales default to 8 on both sides. The view model receives currencies, scales, rate and the
     * swap flag in that order, and the listener is stored last.
     */
    fun setup(
        currencyFrom: String,
        currencyTo: String,
        rate: BigDecimal,
        isSwapEnabled: Boolean,
        listener: AmountViewListener,
        scaleFrom: Int = 8,
        scaleTo: Int = 8,
    ) {
        viewModel.viewState
        viewModel.updateCurrencies(currencyFrom, currencyTo)
        viewModel.updateScales(scaleFrom, scaleTo)
        viewModel.updateRate(rate)
        viewModel.setSwapEnable(isSwapEnabled)

        this.listener = listener
    }

    fun updateCurrencies(currencyFrom: String, currencyTo: String) {
        viewModel.updateCurrencies(currencyFrom, currencyTo)
    }

    fun updateRate(rate: BigDecimal) {
        viewModel.updateRate(rate)
    }

    fun updateScales(scaleFrom: Int, scaleTo: Int) {
        viewModel.updateScales(scaleFrom, scaleTo)
    }

    fun setSwapAvailable(swapAvailable: Boolean) {
        viewModel.setSwapEnable(swapAvailable)
    }

    /**
     * Binds the externally owned view model and then subscribes, so observers always read the view
     * model just bound.
     */
    fun setupFromExternal(viewModel: AmountViewViewModel) {
        this.bindViewModel(viewModel)
        subscribe()
    }

    private fun subscribe() {
        val vs = viewModel.viewState
        observe(vs.currencyFrom) { binding.amountFromCurrency.text = it }
        observe(vs.currencyTo) { binding.amountToCurrency.text = it }
        observe(vs.maxAfterLengthFrom) { amountFromTextWatcher.maxAfterLength = it }
        observe(vs.maxAfterLengthTo) { amountToTextWatcher.maxAfterLength = it }
        // A null text is sized as "", but the listener receives the raw value, which may be null.
        observe(vs.textFrom) {
            amountFromTextWatcher.calculateTextSize(it ?: "")
            updateTextColor()

            listener?.updateAmountFrom(it)
        }
        observe(vs.textTo) {
            amountToTextWatcher.calculateTextSize(it ?: "")
            updateTextColor()

            listener?.updateAmountTo(it)
        }
        // External amounts, from setFromAmount, are written straight into the field. Because
        // setText notifies the field's watcher, they pass through the same write-back path as
        // typed text.
        observe(vs.externalTextFrom) {
            binding.amountFrom.setText(it ?: "")

            listener?.updateAmountFrom(it)

            cursorToEnd()
        }
        observe(vs.externalTextTo) {
            binding.amountTo.setText(it ?: "")

            listener?.updateAmountTo(it)

            cursorToEnd()
        }
        observe(vs.style) {
            updateStyle()
            updateTextColor()
        }
        // Each focus change refocuses the chosen field, shows its cursor, tells the listener,
        // moves the cursor to the end, opens the keyboard and redraws dividers and colors.
        observe(vs.focusOnLeft) { isLeft ->
            val currentEditText = if (isLeft) binding.amountFrom else binding.amountTo
            currentEditText.requestFocus()
            currentEditText.isCursorVisible = true
            listener?.changeFocus(isLeft)
            cursorToEnd()
            ViewUtils.openKeyboard(currentEditText, null)
            updateStyle()
            updateTextColor()
        }

        // View.INVISIBLE is passed as the hidden mode for the swap button.
        observe(vs.isSwapEnable) { binding.swap.setVisible(it, View.INVISIBLE) }
    }

    /**
     * Resetting the style to None makes updateStyle paint the focused divider with the neutral
     * color before both fields lose focus.
     */
    fun clearAll() {
        clearInputs()
        viewModel.setStyle(AmountViewStyle.None)
        binding.amountFrom.clearFocus()
        binding.amountTo.clearFocus()
    }

    private fun updateStyle() {
        val vs = viewModel.viewState

        // Normal gives blueterium_100 and Error gives red. None or null fall back to darkterium10,
        // the same as the unselected divider, so no side stands out.
        val styleColor = when (vs.style.value) {
            AmountViewStyle.Normal -> R.color.blueterium_100
            AmountViewStyle.Error -> R.color.red
            else -> R.color.darkterium10
        }
        val darkteriumColor = R.color.darkterium10

        // Color resource ids are loaded as drawables so they can serve as divider backgrounds.
        val selectedDivider: Drawable? = ContextCompat.getDrawable(context, styleColor)
        val unselectedDivider: Drawable? = ContextCompat.getDrawable(context, darkteriumColor)

        // Only an explicit false highlights the "to" divider. Null behaves as left, consistent
        // with cursorToEnd.
        when (vs.focusOnLeft.value) {
            false -> {
                binding.dividerFrom.background = unselectedDivider
                binding.dividerTo.background = selectedDivider
            }
            else -> {
                binding.dividerFrom.background = selectedDivider
                binding.dividerTo.background = unselectedDivider
            }
        }
    }

    private fun updateTextColor() {
        val vs = viewModel.viewState

        // Colors are first reset to defaults on every call, so a previous Error red does not
        // linger after the style or focus changes.
        binding.amountFrom.setHintTextColor(ContextCompat.getColor(context, R.color.darkterium_50))
        binding.amountFrom.setTextColor(ContextCompat.getColor(context, R.color.black))
        binding.amountTo.setHintTextColor(ContextCompat.getColor(context, R.color.darkterium_50))
        binding.amountTo.setTextColor(ContextCompat.getColor(context, R.color.black))

        // Currency labels are dimmed once either amount has text
        if (!vs.textTo.value.isNullOrEmpty() || !vs.textFrom.value.isNullOrEmpty()) {
            binding.amountFromCurrency.setTextColor(ContextCompat.getColor(context, R.color.darkterium_50))
            binding.amountToCurrency.setTextColor(ContextCompat.getColor(context, R.color.darkterium_50))
        } else {
            binding.amountFromCurrency.setTextColor(ContextCompat.getColor(context, R.color.black))
            binding.amountToCurrency.setTextColor(ContextCompat.getColor(context, R.color.black))
        }
        // Error reddens only the focused side. For example, with focusOnLeft false, only amountTo,
        // its hint and its currency label turn red.
        if (vs.style.value == AmountViewStyle.Error) {
            if (getCurrentFocus()) {
                binding.amountFromCurrency.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.amountFrom.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.amountFrom.setHintTextColor(ContextCompat.getColor(context, R.color.red))
            } else {
                binding.amountToCurrency.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.amountTo.setTextColor(ContextCompat.getColor(context, R.color.red))
                binding.amountTo.setHintTextColor(ContextCompat.getColor(context, R.color.red))
            }
        }
    }

    /**
     * A focus not yet set counts as the "from" side.
     */
    fun getCurrentFocus() = viewModel.viewState.focusOnLeft.value ?: true

    /**
     * A null sum returns early, leaving the current text unchanged.
     */
    fun setFromAmount(sum: BigDecimal?) {
        viewModel.setExternalFromText(sum ?: return)
    }

    fun setToAmount(sum: BigDecimal?) {
        viewModel.setExternalToText(sum ?: return)
    }

    fun setStyle(amountViewStyle: AmountViewStyle) {
        viewModel.setStyle(amountViewStyle)
    }
}
