/*
 * Empty Serializable type with no fields, usable as a payload that carries no data.
 */
package com.syrotra.transactions.screens.payout.payoutToCardConfirmation.domain.dto

import java.io.Serializable

class PayoutToCardConfirmationBackDto : Serializable
