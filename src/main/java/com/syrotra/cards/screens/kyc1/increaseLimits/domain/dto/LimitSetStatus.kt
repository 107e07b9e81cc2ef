/*
 * Lists the three states each KokardKyc1 section status can take.
 */
package com.syrotra.cards.screens.kyc1.increaseLimits.domain.dto

enum class LimitSetStatus { COMPLETE, RESUBMIT, NONE }
