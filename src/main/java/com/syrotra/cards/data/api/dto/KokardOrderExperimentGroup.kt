package com.syrotra.cards.data.api.dto

/** The order-flow variant the server assigned (cardOrderExperimentGroup of GET /v1/mobile/card/order). */
enum class KokardOrderExperimentGroup {
    A, B
}
