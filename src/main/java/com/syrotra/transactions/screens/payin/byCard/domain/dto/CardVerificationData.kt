/*
 * Bundles one card with a pay-in data response for card verification.
 */
package com.syrotra.transactions.screens.payin.byCard.domain.dto

import com.syrotra.common.data.api.payIn.dto.data.Card
import com.syrotra.common.data.api.payIn.dto.data.PayInDataResponse

class CardVerificationData(val card: Card, val data: PayInDataResponse)
