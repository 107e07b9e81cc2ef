/*
 * Steps of virtual card activation, in the order goNext advances through them.
 */
package com.syrotra.cards.screens.virtualCardActivation.domain.dto

enum class VirtualCardActivationStep {
    PASS_CODE,
    SUCCESS,
    DONE
}
