/*
 * Wraps a list of cards in one Serializable object.
 */
package com.syrotra.transactions.screens.payin.cards.selectCard.domain.dto

import com.syrotra.common.data.api.payIn.dto.data.Card

import java.io.Serializable

class CardsDto(val list: List<Card>) : Serializable
