/*
 * Orders entities by balance, highest first; a null list gives an empty one.
 */
package com.syrotra.common.screens.walletSelectDialog.domain

import com.syrotra.common.data.api.wallets.list.IPaymentEntity

object WalletsEntity {

    fun apply(pes: List<IPaymentEntity>?): List<IPaymentEntity> =
        pes.orEmpty().sortedByDescending { it.balance }
}
