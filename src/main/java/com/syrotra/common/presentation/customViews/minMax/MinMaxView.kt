/*
 * Custom view with min, max and all buttons. setMinMax builds a MinMaxViewState through
 * MinMaxEntity, sets texts and colors, and stores the state. The click handlers that setCallback
 * registers read that stored state, so min and max taps do nothing until setMinMax has run and
 * marked them clickable. setup shows all three parts by default.
 */
package com.syrotra.common.presentation.customViews.minMax

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrotra.common.databinding.ViewMinMaxBinding
import com.syrotra.common.presentation.customViews.CommonVMVBView
import com.syrotra.common.utils.ViewUtils
import com.syrotra.common.utils.setOnSingleClickListener
import java.math.BigDecimal

class MinMaxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CommonVMVBView<MinMaxViewModel, ViewMinMaxBinding>(context, attrs) {

    private var viewState: MinMaxViewState? = null
    private var callback: MinMaxViewListener? = null
    private var minTitleText: String? = null
    private var maxTitleText: String? = null

    /**
     * Handlers read viewState at tap time, not at registration, so a later setMinMax still takes
     * effect; calling this again replaces the stored callback.
     */
    fun setCallback(callback: MinMaxViewListener) {
        this.callback = callback

        binding.llMinContainer.setOnSingleClickListener {
            if (viewState?.isMinClickable == true) {
                this@MinMaxView.callback?.onMinClicked(viewState?.min ?: BigDecimal.ZERO)
            }
        }
        binding.llMaxContainer.setOnSingleClickListener {
            if (viewState?.isMaxClickable == true) {
                this@MinMaxView.callback?.onMaxClicked(viewState?.max ?: BigDecimal.ZERO)
            }
        }
        // Unlike min and max, the all tap has no clickability check, and it sends zero if no state
        // has been set yet.
        binding.tvAll.setOnSingleClickListener {
            this@MinMaxView.callback?.onAllClicked(viewState?.all ?: BigDecimal.ZERO)
        }
    }

    fun setMinMax(
        min: BigDecimal?,
        max: BigDecimal?,
        all: BigDecimal?,
        currency: String,
        scale: Int? = 8,
        shouldShowCurrencyInTitle: Boolean = false
    ) {
        // Null inputs become zero, so a missing min or max always yields a grey, non-clickable
        // button.
        val model = MinMaxEntity.getMinMax(
            min = min ?: BigDecimal.ZERO,
            max = max ?: BigDecimal.ZERO,
            all = all ?: BigDecimal.ZERO,
            currency = currency,
            maxMinScale = scale,
            shouldShowCurrencyInTitle = shouldShowCurrencyInTitle
        )

        // Formatted prices
        binding.tvMin.text = model.formattedMin
        binding.tvMax.text = model.formattedMax

        // Color
        binding.tvMin.setTextColor(ContextCompat.getColor(context, model.minTextColorRes))
        binding.tvMax.setTextColor(ContextCompat.getColor(context, model.maxTextColorRes))

        // Visibility currency in titles
        if (shouldShowCurrencyInTitle) {
            // The title text from the first call is cached so later calls rebuild from it instead
            // of appending the currency twice. Spaces in the cached text are removed first; e.g.
            // "Min" with "USD" gives "Min USD" on every call.
            val minBase = minTitleText ?: binding.minTitle?.text.toString().also { minTitleText = it }
            val maxBase = maxTitleText ?: binding.maxTitle?.text.toString().also { maxTitleText = it }
            binding.minTitle.text = minBase
                .replace(" ", "") + " " + currency
            binding.maxTitle.text = maxBase
                .replace(" ", "") + " " + currency
        }

        // Save data
        viewState = model
    }

    fun setVisibility(isMinimumVisible: Boolean, isAllVisible: Boolean, isMaximumVisible: Boolean) {
        binding.llMinContainer.visibility = ViewUtils.toVisibility(isMinimumVisible)
        binding.llMaxContainer.visibility = ViewUtils.toVisibility(isMaximumVisible)
        binding.tvAll.visibility = ViewUtils.toVisibility(isAllVisible)
        // The middle stroke shows only while the all text is hidden.
        binding.middleStroke.visibility = ViewUtils.toVisibility(isAllVisible.not())
    }

    override fun setup() {
        setVisibility(isMinimumVisible = true, isAllVisible = true, isMaximumVisible = true)
    }

    override fun bindingInflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ) = ViewMinMaxBinding.inflate(layoutInflater, parent, attachToRoot)
}
