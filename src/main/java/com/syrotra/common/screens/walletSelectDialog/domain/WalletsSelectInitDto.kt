/*
 * Packs the dialog's entities, selection and direction flag into one Serializable argument.
 */
package com.syrotra.common.screens.walletSelectDialog.domain

import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import java.io.Serializable

class WalletsSelectInitDto(
    val wallets: List<IPaymentEntity>?,
    val selectedWallet: IPaymentEntity?,
    val isReceive: Boolean
) : Serializable
