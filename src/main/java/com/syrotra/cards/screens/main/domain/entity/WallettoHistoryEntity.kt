/*
 * Converts a page of card history items into History records and publishes them to the cards view
 * state. All the mapping runs in the first block given to applyAsync, and the second block clears
 * vs.isHistoryLoading and posts false to vs.isLoading. CREDIT items become CARD_LOAD records
 * carrying a WalletHistoryRecordCardPayload, and DEBIT items become CARD_PURCHASE records carrying
 * a WalletHistoryRecordCardPurchase. The records go with a CommonHistoryViewModel to
 * HistoryEntity.apply, and that model is then posted to vs.cardHistoryVM. vs.historyPage and
 * vs.historyPageSize drive paging: page 0 starts a fresh list, later pages start from what was
 * already posted, and each call advances the page.
 */
package com.syrotra.cards.screens.main.domain.entity

import com.syrotra.cards.R
import com.syrotra.cards.screens.main.presentation.CardsViewState
import com.syrotra.common.data.api.history.History
import com.syrotra.common.data.api.history.HistoryItem
import com.syrotra.common.domain.dto.CommonHistoryViewModel
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.dto.WallettoHistoryItem
import com.syrotra.common.domain.entity.HistoryEntity
import com.syrotra.common.domain.utils.FormatterHelper
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.analytics.AnalyticsPresenter
import com.syrotra.common.presentation.entity.CommonAsyncEntity

object WallettoHistoryEntity : CommonAsyncEntity() {
    /**
     * A null wallettoHistory counts as an empty page. It adds no records and leaves
     * canLoadMoreHistory false unless historyPageSize is 0 or less, and historyPage still
     * advances.
     */
    fun apply(vs: CardsViewState,
              wallettoHistory: List<WallettoHistoryItem>?,
              analyticsPresenter: AnalyticsPresenter) {
        applyAsync(
                {
                    // A full page suggests more may follow. With historyPageSize 20, 20 items set
                    // this to true and 7 items set it to false.
                    vs.canLoadMoreHistory = (wallettoHistory?.size ?: 0) >= vs.historyPageSize
                    val historyRecords: MutableList<History> = ArrayList()
                    wallettoHistory?.forEach { item ->
                        val record = History()
                        record.operationDate = item.createdAt
                        record.operationStatus = item.operationState
                        record.wallettoOperationStatus = item.operationStatus
                        record.wallettoOperationType = item.operationStatus
                        // Items whose operation is neither CREDIT nor DEBIT are still added to
                        // historyRecords, with only the date and status fields set above.
                        if (item.operation == WallettoHistoryItem.WallettoOperation.CREDIT) {
                            record.historyOperationType = HistoryItem.HistoryOperationType.CARD_LOAD
                            val cardLoadPayload = HistoryItem.WalletHistoryRecordCardPayload()
                            val creditAmount = HistoryItem.Amount()
                            // A missing amount falls back to zero and a missing currency to an
                            // empty string, so the Amount fields are never null.
                            creditAmount.value = item.amount ?: java.math.BigDecimal.ZERO
                            creditAmount.currency = item.currency ?: ""
                            cardLoadPayload.creditAmount = creditAmount
                            cardLoadPayload.cardNumber = vs.selectedCard.value?.number
                            if (item.originalAmount != null) {
                                cardLoadPayload.formattedOriginalAmount = Price(item.originalAmount, item.originalCurrency).formattedPrice()
                            }
                            if (item.authorizationAmount != null) {
                                cardLoadPayload.formattedAuthorizationAmount = Price(item.authorizationAmount, item.authorizationCurrency).formattedPrice()
                            }
                            // When an authorization time is present, it is shown formatted and
                            // also replaces createdAt as the record's operationDate.
                            if (!item.authorizationCreatedAt.isNullOrEmpty()) {
                                cardLoadPayload.authorizationCreated = FormatterHelper.instance.getHistoryDate(item.authorizationCreatedAt)
                                record.operationDate = item.authorizationCreatedAt
                            }
                            cardLoadPayload.description = item.description
                            cardLoadPayload.detailsDescription = item.detailsDescription
                            cardLoadPayload.mcc = item.mcc
                            record.walletHistoryRecordCardPayload = cardLoadPayload
                        } else if (item.operation == WallettoHistoryItem.WallettoOperation.DEBIT) {
                            record.historyOperationType = HistoryItem.HistoryOperationType.CARD_PURCHASE
                            val cardPayload = HistoryItem.WalletHistoryRecordCardPurchase()
                            val amount = HistoryItem.Amount()
                            amount.value = item.amount ?: java.math.BigDecimal.ZERO
                            amount.currency = item.currency ?: ""
                            cardPayload.amount = amount
                            // Unlike the credit branch, a missing card number becomes an empty
                            // string here.
                            cardPayload.cardNumber = vs.selectedCard.value?.number ?: ""
                            if (item.originalAmount != null) {
                                cardPayload.formattedOriginalAmount = Price(item.originalAmount, item.originalCurrency).formattedPrice()
                            }
                            if (item.authorizationAmount != null) {
                                cardPayload.formattedAuthorizationAmount = Price(item.authorizationAmount, item.authorizationCurrency).formattedPrice()
                            }
                            if (!item.authorizationCreatedAt.isNullOrEmpty()) {
                                cardPayload.authorizationCreated = FormatterHelper.instance.getHistoryDate(item.authorizationCreatedAt)
                                record.operationDate = item.authorizationCreatedAt
                            }
                            // A PENDING purchase shows placeholder strings for the final amount
                            // and the approval. Any other state formats the final amount from the
                            // Amount built above.
                            when (item.operationState) {
                                HistoryItem.StatusCode.PENDING -> {
                                    cardPayload.finalTransactionAmount = SyrotraCommon.getString(R.string.history_details_pending_final_amount)
                                    cardPayload.authorizationApproved = SyrotraCommon.getString(R.string.status_pending)
                                }
                                else -> {
                                    cardPayload.finalTransactionAmount = Price(cardPayload.amount?.value, cardPayload.amount?.currency).formattedPrice()
                                    if (!item.authorizationCreatedAt.isNullOrEmpty()) {
                                        // The approval date comes from the item's createdAt and is
                                        // filled only when an authorization time was given.
                                        cardPayload.authorizationApproved = FormatterHelper.instance.getHistoryDate(item.createdAt)
                                    }
                                }
                            }
                            cardPayload.description = item.description
                            cardPayload.detailsDescription = item.detailsDescription
                            cardPayload.mcc = item.mcc
                            record.walletHistoryRecordCardPurchase = cardPayload
                        }

                        historyRecords.add(record)
                    }
                    val vm = CommonHistoryViewModel()
                    // historyPage is read here, before the increment at the end. On page 0 vm
                    // starts empty, and on later pages it starts from a copy of the transactions
                    // already posted.
                    if (vs.historyPage > 0) {
                        vm.transactions = ArrayList(vs.cardHistoryVM.value?.transactions ?: emptyList())
                    } else {
                        vm.transactions = ArrayList()
                    }
                    // HistoryEntity.apply runs only after vm.transactions has been seeded, so it
                    // sees the earlier transactions on pages after the first.
                    HistoryEntity.apply(vm, historyRecords, analyticsPresenter)
                    vs.cardHistoryVM.postValue(vm)
                    // The page advances only after the post, so the next call counts as a
                    // following page and keeps the existing transactions.
                    ++vs.historyPage
                },
                { vs.isHistoryLoading = false; vs.isLoading.postValue(false) }
        )
    }
}
