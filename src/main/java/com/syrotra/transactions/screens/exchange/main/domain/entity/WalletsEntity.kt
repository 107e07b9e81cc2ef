/*
 * Filters wallets and accounts for the exchange screen, picks a source and target pair, and builds
 * the lists the user may choose from, all through the shared ExchangeViewState. filter runs first,
 * because trySelectPaymentEntities and both updateAvailable methods read the filteredEntities it
 * writes. Each choice of source or target clears the typed amount and its validation error,
 * disables the buy button and stops the offer updater, so a stale amount or offer never outlives a
 * pair change.
 */
package com.syrotra.transactions.screens.exchange.main.domain.entity

import androidx.lifecycle.MutableLiveData
import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.transactions.screens.exchange.main.presentation.ExchangeViewState

object WalletsEntity {

    /**
     * Any new pair makes the current input and offer invalid, so both selectors route through this
     * reset.
     */
    private fun afterSelectWalletOrAccount(viewState: ExchangeViewState) {
        viewState.notDebouncedInput.value = null
        viewState.amountValidationError.value = null
        viewState.isBuyButtonEnable.value = false
        OfferEntity.stopOfferUpdater(viewState)
    }

    private fun selectEntityFrom(viewState: ExchangeViewState, peFrom: IPaymentEntity?) {
        viewState.selectedPaymentEntityFrom.value = peFrom
        afterSelectWalletOrAccount(viewState)
    }

    private fun selectEntityTo(viewState: ExchangeViewState, peTo: IPaymentEntity?) {
        viewState.selectedPaymentEntityTo.value = peTo
        afterSelectWalletOrAccount(viewState)
    }

    /**
     * Returns silently when wallets, rate data or its rates are missing, which leaves the
     * previously filtered lists in place.
     */
    fun filter(viewState: ExchangeViewState) {
        val walletResponse = viewState.walletResponse.value
        if (walletResponse == null) {
            return
        }
        val exchangeRatesResponse = viewState.dataResponse.value
        if (exchangeRatesResponse == null) {
            return
        }
        val rates = exchangeRatesResponse.rates ?: return

        // An entity is kept only when allowOperations names the current operation and some rate
        // uses its currency on either side; a null allowOperations drops it.
        val wallets = (walletResponse.wallets ?: listOf()).filter {
            it.allowOperations?.contains(viewState.operationName.name) ?: false
                    && rates.any { rate -> rate.currencyTo == it.currency || rate.currencyFrom == it.currency }
        }
        val accounts = (walletResponse.accounts ?: listOf()).filter {
            it.allowOperations?.contains(viewState.operationName.name) ?: false
                    && rates.any { rate -> rate.currencyTo == it.currency || rate.currencyFrom == it.currency }
        }
        val filteredEntities = mutableListOf<IPaymentEntity>()
        // Accounts go before wallets, so every later find by currency picks an account over a
        // wallet with the same currency.
        filteredEntities.addAll(accounts)
        filteredEntities.addAll(wallets)
        (viewState.filteredWallets as MutableLiveData<List<Wallet>>).value = wallets
        (viewState.filteredAccounts as MutableLiveData<List<Account>>).value = accounts
        viewState.filteredEntities.value = filteredEntities
    }

    fun trySelectPaymentEntities(
        viewState: ExchangeViewState,
        peFrom: IPaymentEntity?,
        peTo: IPaymentEntity?
    ) {
        val filteredEntities = viewState.filteredEntities.value ?: listOf()
        // Nothing is selected or reset while dataResponse is null.
        viewState.dataResponse.value?.let { data ->

            var entityFrom: IPaymentEntity? = peFrom
            var entityTo: IPaymentEntity? = peTo

            // selection based on exchange rates, if rates is present
            if (peFrom != null && peTo != null) {
                // A direct rate from peFrom's currency to peTo's currency keeps both requested
                // entities unchanged.
                val rates = data.rates.find {
                    it.currencyFrom == peFrom.currency && it.currencyTo == peTo.currency
                }
                // if the rate between the selected entities is not found,
                // we look for the first of the selected entities and
                // reset the second
                if (rates == null) {
                    val ratesPaymentEntityFrom = data.rates.find {
                        it.currencyFrom == peFrom.currency
                    }
                    if (ratesPaymentEntityFrom != null) {
                        entityTo = null
                        // The source becomes the first filtered entity with peFrom's currency, not
                        // necessarily peFrom itself, or null if none matches.
                        filteredEntities.find { pe ->
                            pe.currency == ratesPaymentEntityFrom.currencyFrom
                        }.let {
                            entityFrom = it
                        }
                    } else {
                        // if the rate between the selected entities and the first entity
                        // is not found, we are looking for the second entity,
                        // and reset the first one
                        val ratesPaymentEntityTo = data.rates.find { it.currencyTo == peTo.currency }
                        if (ratesPaymentEntityTo != null) {
                            entityFrom = null
                            // Mirrors the source case: the target becomes the first filtered
                            // entity with peTo's currency, or null.
                            filteredEntities.find { pe ->
                                pe.currency == ratesPaymentEntityTo.currencyTo
                            }.let {
                                entityTo = it
                            }
                        } else {
                            // if nothing relevant is found,
                            // then we just reset both items
                            entityFrom = null
                            entityTo = null
                        }
                    }
                }
            }

            // if there is no selection based on exchange rates
            if (entityFrom == null || entityTo == null) {
                val rates = data.rates
                // Fills the missing side from the first rate touching the present side; with
                // target USD and a rate EUR to USD, the source becomes the first filtered entity
                // in EUR.
                if (entityFrom == null && entityTo != null) {
                    entityFrom = filteredEntities.find {
                        it.currency == rates.find { it.currencyTo == entityTo?.currency }?.currencyFrom
                    }
                } else if (entityFrom != null && entityTo == null) {
                    entityTo = filteredEntities.find {
                        it.currency == rates.find { it.currencyFrom == entityFrom?.currency }?.currencyTo
                    }
                }
            }

            // if there is no selection based on exchange rates and partial filter
            if (entityFrom == null || entityTo == null) {
                // Last fallback: the first rate whose two currencies both exist among filtered
                // entities replaces both sides; if no such rate exists, both become null.
                val rate = data.rates?.find { rate ->
                    filteredEntities.any { it.currency == rate.currencyFrom } && filteredEntities.any { it.currency == rate.currencyTo }
                }
                entityTo = filteredEntities.find {
                    it.currency == rate?.currencyTo
                }
                entityFrom = filteredEntities.find {
                    it.currency == rate?.currencyFrom
                }
            }

            // Both selectors run the reset, so it runs twice per call.
            selectEntityFrom(viewState, entityFrom)
            selectEntityTo(viewState, entityTo)
        }

    }

    fun updateAvailableWalletsFrom(viewState: ExchangeViewState) {
        val filteredEntities = viewState.filteredEntities.value ?: return
        val rates = viewState.dataResponse.value?.rates ?: return
        // An entity can be a source only if some rate starts from its currency.
        viewState.availablePaymentEntitiesFrom.value =
            filteredEntities.filter { fe ->
                rates.any { rate ->
                    rate.currencyFrom == fe.currency
                }
            }
    }

    fun updateAvailableWalletsTo(viewState: ExchangeViewState) {
        // Needs a selected source currency; without it, the target list is left as it was.
        viewState.dataResponse.value?.rates?.let { rates ->
            viewState.selectedPaymentEntityFrom.value?.currency?.let { currencyFrom ->
                viewState.filteredEntities.value?.let { filteredEntities ->
                    viewState.availablePaymentEntitiesTo.value =
                        rates.filter { rate ->
                            rate.currencyFrom == currencyFrom && filteredEntities.any { fe -> fe.currency == rate.currencyTo }
                        }.mapNotNull { rate ->
                            filteredEntities.find { fe ->
                                fe.currency == rate.currencyTo
                            }
                        }.toMutableList()
                }
            }
        }
    }

}
