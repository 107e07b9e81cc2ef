package com.syrotra.common.screens.operationResult.domain.dto

/** How the result amount is shown: money in (+), money out (-) or waiting. */
enum class ResultStyle {
    Income, Outcome, Pending
}
