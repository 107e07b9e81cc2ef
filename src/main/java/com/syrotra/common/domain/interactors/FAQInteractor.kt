/*
 * Fetches the FAQ entries and lets the caller convert them into any result type before the
 * callback receives it.
 */
package com.syrotra.common.domain.interactors

import com.syrotra.common.data.api.faq.dto.FaqData
import com.syrotra.common.data.repo.FAQRepository
import com.syrotra.common.domain.dto.JICommonNetworkResponse

class FAQInteractor(
    private var repository: FAQRepository
) : CommonInteractor() {

    fun <R> getFAQ(
        map: (List<FaqData>) -> R,
        callback: JICommonNetworkResponse<R>
    ) {
        sendRequest(repository.getFAQ { map(it) }, callback)
    }
}
