/*
 * Holds the receive screen's LiveData: the init DTO, the raw and filtered wallets and accounts,
 * the current selection, the merged payment entity list and the XRP dialog trigger.
 */
package com.syrotra.transactions.screens.receiveWallets.presentation

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.receiveWallets.domain.entity.ReceiveInitDto
import com.syrotra.transactions.screens.receiveWallets.domain.entity.WalletsEntity

class ReceiveViewState : CommonViewState() {
    /**
     * Its name is matched against each entry's allowOperations when WalletsEntity.apply filters.
     */
    var operationName: OperationName = OperationName.ReceiveCrypto

    val initDto = MutableLiveData<ReceiveInitDto>()

    val wallets = MutableLiveData<List<Wallet>>()
    val filteredWallets = MutableLiveData<List<Wallet>>()
    val selectedWallet = MutableLiveData<Wallet?>()

    val accounts = MutableLiveData<List<Account>>()
    val filteredAccounts = MutableLiveData<List<Account>>()
    val selectedAccount = MutableLiveData<Account?>()

    /**
     * Combines the filtered accounts and wallets. As a MediatorLiveData, it only follows its
     * sources while it has active observers.
     */
    val paymentEntities = MediatorLiveData<List<IPaymentEntity>>()

    /**
     * Carries the selected XRP wallet's address to show in the info dialog.
     */
    val showXrpDialog = MutableLiveData<String?>()

    init {
        // Rebuilds from the filtered lists whenever either raw list changes, since apply sets a
        // raw list along with its filtered list.
        paymentEntities.addSource(accounts, object : Observer<List<Account>> {
            override fun onChanged(accounts: List<Account>?) {
                WalletsEntity.join(this@ReceiveViewState)
            }
        })

        paymentEntities.addSource(wallets, object : Observer<List<Wallet>> {
            override fun onChanged(wallets: List<Wallet>?) {
                WalletsEntity.join(this@ReceiveViewState)
            }
        })
    }
}
