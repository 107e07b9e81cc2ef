package com.syrotra.transactions.screens.topupMobile.confirm.dto

import java.io.Serializable

/**
 * Back data to pass after Topup Mobile confirmation
 */
class TopupMobileConfirmationBackDto : Serializable
