/*
 * Two preorder states, Preordered or None, with mixed-case constant names.
 */
package com.syrotra.cards.data.api.dto

enum class KokardPreorderStatus {

    Preordered, None
}
