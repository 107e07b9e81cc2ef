package com.syrotra.common.screens.walletSelectDialog.presentation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.presentation.customViews.recyclerView.CommonViewHolderItem
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.common.screens.walletSelectDialog.domain.ListEntity

/**
 * Содержит представление состояния экрана
 */
class PaymentEntitySelectViewState : CommonViewState() {

    /**
     * 1) Main data
     * 2) Additional data
     */
    var paymentEntities = MutableLiveData<List<IPaymentEntity>>()
    /**
     * May stay null, in which case no item is marked selected.
     */
    var selectedPaymentEntity = MutableLiveData<IPaymentEntity>()

    /**
     * Для адаптера
     */
    val list = MediatorLiveData<List<CommonViewHolderItem>>()

    /**
     * Defaults to false, so the title reads R.string.from unless setup says otherwise.
     */
    var isReceive = MutableLiveData<Boolean>(false)

    init {
        // В итоге list собирается из n живых данных
        list.addSource(paymentEntities) {
            // Rebuilds from the whole state, not only the changed value, so entities and selection
            // always match.
            ListEntity.updateMainList(this)
        }
        // тут для каждой добавляется обсервер на n значений
        list.addSource(selectedPaymentEntity) {
            ListEntity.updateMainList(this)
        }
    }
}
