/*
 * Receives the user's pick and the dismissal from the selection dialog.
 */
package com.syrotra.common.screens.walletSelectDialog.presentation

import com.syrotra.common.data.api.wallets.list.IPaymentEntity

interface PaymentEntitySelectDialogCallback {
    fun onDismiss()
    fun onPaymentEntitySelected(pe: IPaymentEntity)
}
