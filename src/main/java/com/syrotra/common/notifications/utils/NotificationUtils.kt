/*
 * Maps a history operation type name to a drawable resource and renders that drawable into a
 * bitmap. getBitmapFromVectorDrawable first asks getIconForHistoryItem for the resource id, loads
 * it through ContextCompat, then draws it onto a new ARGB_8888 bitmap sized to the drawable's
 * intrinsic width and height. Neither function keeps state, so they can be called in any order and
 * from any caller holding a Context.
 */
package com.syrotra.common.notifications.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas

import com.syrotra.common.R
import com.syrotra.common.data.api.history.HistoryItem

import androidx.core.content.ContextCompat

/**
 * Matches against the exact enum constant names, so the comparison is case-sensitive: "EXCHANGE"
 * gives the exchange icon while "exchange" falls through to the default. Several types share one
 * icon, for example all payout kinds use ic_history_payout.
 */
fun getIconForHistoryItem(historyOperationType: String): Int {
    val icon = when (historyOperationType) {
        HistoryItem.HistoryOperationType.TRANSFER_WALLET.name -> R.drawable.ic_history_bank_fiat // icon for fiat transfer
        HistoryItem.HistoryOperationType.EXCHANGE.name -> R.drawable.ic_history_exchange_fiat // icon for fiat exchange
        HistoryItem.HistoryOperationType.RECEIVE_WALLET_EXTERNAL.name -> R.drawable.ic_history_receive
        HistoryItem.HistoryOperationType.RECEIVE_WALLET_INTERNAL.name -> R.drawable.ic_history_receive
        HistoryItem.HistoryOperationType.RECEIVE_CARD.name -> R.drawable.ic_card_green_solid
        HistoryItem.HistoryOperationType.TRANSFER_PHONE.name -> R.drawable.ic_history_transfer_fiat // icon for fiat transfer
        HistoryItem.HistoryOperationType.PAYOUT_CARD.name -> R.drawable.ic_history_payout
        HistoryItem.HistoryOperationType.PAYOUT_WALLET.name -> R.drawable.ic_history_payout
        HistoryItem.HistoryOperationType.PAYOUT_BANK.name -> R.drawable.ic_history_payout
        HistoryItem.HistoryOperationType.CARD_PURCHASE.name -> R.drawable.ic_card_blue_solid  // icon for  card transfer
        HistoryItem.HistoryOperationType.CARD_CASH_WITHDRAWAL.name -> R.drawable.ic_card_blue_solid  // icon for  card transfer
        HistoryItem.HistoryOperationType.CARD_PAYLOAD.name -> R.drawable.ic_plus_green
        HistoryItem.HistoryOperationType.VOUCHER.name -> R.drawable.ic_history_vaucher
        HistoryItem.HistoryOperationType.PAYOUT_BSB.name -> R.drawable.ic_history_payout
        HistoryItem.HistoryOperationType.PAYOUT_BPAY.name -> R.drawable.ic_history_payout
        HistoryItem.HistoryOperationType.PAYQR.name -> R.drawable.ic_history_iban_fiat // icon for fiat transfer
        HistoryItem.HistoryOperationType.PAYOUT_RUBANK.name -> R.drawable.ic_history_payout
        HistoryItem.HistoryOperationType.TOPUP_MOBILE.name -> R.drawable.ic_history_mobile
        HistoryItem.HistoryOperationType.TOPUP.name -> R.drawable.ic_history_mobile
        HistoryItem.HistoryOperationType.MONTHLY_LOYALTY_REWARD.name -> R.drawable.ic_history_monthly_loyalty_reward
        HistoryItem.HistoryOperationType.REFERRAL_EVENT.name -> R.drawable.ic_history_referral_bonus
        else -> {
            R.drawable.ic_push
        }
    }
    return icon
}

/**
 * Returns a bitmap of the icon chosen for operationType, suitable where a Bitmap is needed instead
 * of a resource id.
 */
fun getBitmapFromVectorDrawable(context: Context, operationType: String): Bitmap {
    val drawable = ContextCompat.getDrawable(context, getIconForHistoryItem(operationType))

    // When the drawable cannot be loaded, the size falls back to 1 by 1 and nothing is drawn,
    // giving a blank single-pixel bitmap rather than a null.
    return Bitmap.createBitmap(drawable?.intrinsicWidth ?: 1, drawable?.intrinsicHeight ?: 1, Bitmap.Config.ARGB_8888).apply {
        val canvas = Canvas(this)
        // Bounds must cover the whole canvas; without them the drawable has empty bounds and draws
        // nothing into the bitmap.
        drawable?.setBounds(0, 0, canvas.width, canvas.height)
        drawable?.draw(canvas)
    }
}
