package com.syrotra.common.domain.dto

import unnamed.aa2

enum class PreorderStatus {
    @aa2("Preordered") PREORDERED,
    @aa2("None") NONE,
}
