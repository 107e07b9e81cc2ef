/*
 * Shows a code entry as a row of cells fed by one edit field. Each edit goes through the watcher
 * to the view model, and the view-state LiveData values come back to redraw the cells, the
 * highlight and their characters. init must be called with the view model before use: it binds it,
 * seeds empty text, attaches the listeners and subscribes. No cells appear until the view model's
 * count is set.
 */
package com.syrotra.common.presentation.customViews.codeInput

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.syrotra.common.R
import com.syrotra.common.databinding.ViewCodeInputBinding
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.presentation.customViews.CommonVMVBView
import com.syrotra.common.utils.TextWatcherAdapter

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText

class CodeInputView : CommonVMVBView<CodeInputViewModel, ViewCodeInputBinding> {
    constructor(context: Context) : super(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun bindingInflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ) = ViewCodeInputBinding.inflate(layoutInflater, parent, attachToRoot)

    override fun setup() {}

    private fun subscribe() {
        val viewState = viewModel.viewState
        // A new count rebuilds the cells and caps the field's length to match: with 4, four cells
        // are made and a fifth character is refused.
        observe(viewState.countOfNumbers) { countOfNumbers ->
            llCodeInput.removeAllViews()
            tvCode.filters = arrayOf(InputFilter.LengthFilter(countOfNumbers))
            repeat(countOfNumbers) {
                LayoutInflater.from(context)
                    .inflate(R.layout.view_code_input_item, llCodeInput, false)
                    .let { llCodeInput.addView(it) }
            }
        }

        // All cells are reset, then the one at index selected, the text length, is highlighted:
        // with 4 cells and "12" the third is lit, while with "1234" getChildAt(4) is null and none
        // is.
        observe(viewState.selected) { selected ->
            for (i in 0 until llCodeInput.childCount) {
                llCodeInput.getChildAt(i)
                    ?.background = ContextCompat.getDrawable(
                    context,
                    R.drawable.round8_darkterium_10
                )
            }
            llCodeInput.getChildAt(selected)
                ?.background = ContextCompat.getDrawable(
                context,
                R.drawable.round8_bluterium_100_frame_darkterium_10
            )
        }

        // Cell i shows the i-th character or nothing, so deleting text empties the trailing cells;
        // children that are not TextViews are skipped.
        observe(viewState.text) { text ->
            for (i in 0 until llCodeInput.childCount) {
                (llCodeInput.getChildAt(i) as? TextView)?.let {
                    it.text = text.getOrNull(i)?.toString() ?: ""
                }
            }
        }

        observeOnLoad(viewState.isEntered)
    }

    fun init(viewModel: CodeInputViewModel) {
        bindViewModel(viewModel)
        // Seeding empty text before the watcher exists gives selected and isEntered a starting
        // value.
        viewModel.updateText("")
        tvCode!!.addTextChangedListener(TextWatcherAdapter(onChanged = { s, _, _, _ ->
            viewModel.updateText(s.toString())
        }))
        tvCode!!.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            // Move the cursor to the end once the field gains focus
            if (hasFocus) tvCode?.post { tvCode?.setSelection(tvCode?.text?.length ?: 0) }
        }
        subscribe()
    }

    /**
     * Clearing the field fires the text watcher, so the view model gets "" and the cells empty
     * with the first one highlighted.
     */
    fun resetInput() {
        tvCode!!.setText("")
    }

}

// Views of the layout, looked up by id (in place of kotlinx.android.synthetic).
private val View.llCodeInput: LinearLayout get() = findViewById<LinearLayout>(R.id.llCodeInput)!!
private val View.tvCode: AppCompatEditText get() = findViewById<AppCompatEditText>(R.id.tvCode)!!
