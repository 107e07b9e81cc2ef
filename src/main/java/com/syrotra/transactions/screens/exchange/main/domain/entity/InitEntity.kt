/*
 * Once both the filtered entities and the init currency codes are present, marks initial loading
 * done and asks WalletsEntity to preselect the matching entities.
 */
package com.syrotra.transactions.screens.exchange.main.domain.entity

import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewState

object InitEntity {


    /** Обновить статус полной загрузки данных */
    fun updateIsAllDataLoad(viewState: ExchangeViewState) {
        if (viewState.filteredEntities.value != null && viewState.initDto.value != null) {
            viewState.isAllInitDataLoaded.value = true
            val filteredEntities = viewState.filteredEntities.value!!
            val dto = viewState.initDto.value!!
            // A currency that is not given, or not in the list, is passed as null; find takes the
            // first match.
            val entityFrom =
                if (dto.fromCurrency != null) (filteredEntities.find { it.currency == dto.fromCurrency }) else null
            val entityTo =
                if (dto.toCurrency != null) (filteredEntities.find { it.currency == dto.toCurrency }) else null
            WalletsEntity.trySelectPaymentEntities(viewState, entityFrom, entityTo)
        }
    }


}
