/*
 * Marks the load fields valid only when the amount is greater than zero. A null amount counts as
 * zero.
 */
package com.syrotra.cards.screens.loadCard.domain.entity

import com.syrotra.cards.screens.loadCard.presentation.LoadCardViewModel
import java.math.BigDecimal

object ValidationEntity {

    fun apply(viewModel: LoadCardViewModel?) {
        viewModel?.apply {
            isFieldsValid = (amount ?: BigDecimal.ZERO) > BigDecimal.ZERO
        }
    }

}
