/*
 * Serves the FAQ list through cachedRequest under the key "FAQ" with a cachePeriod of 60 * 60 *
 * 1000 = 3600000.
 */
package com.syrotra.common.data.repo

import com.syrotra.common.data.api.faq.FaqApiInterfaces
import com.syrotra.common.data.api.faq.dto.FaqData
import io.reactivex.Observable

class FAQRepository(private val api: FaqApiInterfaces) : CommonCacheRepository<List<FaqData>>() {

    override var key: String = "FAQ"
    override val cachePeriod: Int = 60 * 60 * 1000

    fun <R> getFAQ(map: (List<FaqData>) -> R): Observable<R> =
            cachedRequest(api.getFaqs()).map { map(it) }

    override fun getUpdateRequest(): Observable<*> = api.getFaqs()
}
