package com.syrotra.transactions.screens.receiveWallets.presentation

import androidx.lifecycle.MediatorLiveData as v
import androidx.lifecycle.MutableLiveData as x
import androidx.lifecycle.Observer as y
import com.syrotra.common.data.api.operationSettings.dto.OperationName
import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.transactions.screens.receiveWallets.domain.entity.ReceiveInitDto
import com.syrotra.transactions.screens.receiveWallets.domain.entity.WalletsEntity

class ReceiveViewState : CommonViewState() {
    /**
     * Matched by name against each item's allowOperations in WalletsEntity.apply.
     */
    var operationName: OperationName = OperationName.ReceiveCrypto

    val initDto = x<ReceiveInitDto>()

    val wallets = x<List<Wallet>>()
    val filteredWallets = x<List<Wallet>>()
    val selectedWallet = x<Wallet?>()

    val accounts = x<List<Account>>()
    val filteredAccounts = x<List<Account>>()
    val selectedAccount = x<Account?>()

    val paymentEntities = v<List<IPaymentEntity>>()

    val showXrpDialog = x<String?>()

    /**
     * Each onChanged rebuilds paymentEntities through WalletsEntity.join. Join reads
     * filteredAccounts and filteredWallets, not the list passed in.
     */
    init {
        paymentEntities.addSource(accounts, object : y<List<Account>> {
            override fun onChanged(accounts: List<Account>?) {
                WalletsEntity.join(this@ReceiveViewState)
            }
        })

        paymentEntities.addSource(wallets, object : y<List<Wallet>> {
            override fun onChanged(wallets: List<Wallet>?) {
                WalletsEntity.join(this@ReceiveViewState)
            }
        })
    }
}
