/*
 * One FAQ section, made of a code, a title and its topics.
 */
package com.syrotra.common.data.api.faq.dto

data class FaqData(
        var code: String,
        var title: String,
        var items: List<TopicData>
)
