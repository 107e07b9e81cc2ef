/*
 * Keeps one preset marked as selected in the view state's list and publishes it through
 * selectedPreset. Both functions first clear every flag, then mark one item.
 */
package com.syrotra.transactions.screens.topupMobile.domain.entity

import com.syrotra.transactions.common.data.api.topupMobile.dto.Preset
import com.syrotra.transactions.screens.topupMobile.presentation.TopupMobileViewState

object PresetsEntity {

    fun apply(viewState: TopupMobileViewState) {
        //Disable selection
        viewState.presets.value?.let { presets ->
            presets.forEach { it.presetItemDto.isSelected = false }

            if (presets.isNotEmpty()) {
                val firstPreset = presets.first().presetItemDto
                firstPreset.isSelected = true
                // postValue delivers the value asynchronously, so readers of selectedPreset may
                // briefly see the old item.
                viewState.selectedPreset.postValue(firstPreset)
            }
        }
    }


    fun selectPreset(viewState: TopupMobileViewState, preset: Preset) {
        viewState.presets.value?.let { presets ->
            presets.forEach { it.presetItemDto.isSelected = false }

            // If several presets share the skuId, the last one wins. If none match, all stay
            // deselected and selectedPreset keeps its old value.
            val selectedPreset = presets.findLast { it.presetItemDto.skuId == preset.skuId }
            selectedPreset?.let {
                it.presetItemDto.isSelected = true
                viewState.selectedPreset.postValue(it.presetItemDto)
            }
        }
    }

}
