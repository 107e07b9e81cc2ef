/*
 * Serializable type with no fields, so an instance carries nothing but its type.
 */
package com.syrotra.transactions.screens.payin.confirmation.domain.dto

import java.io.Serializable

class PayinConfirmationBackDto : Serializable
