/*
 * One question with its answer, listed under a FAQ section's items.
 */
package com.syrotra.common.data.api.faq.dto

data class TopicData(
        var question: String,
        var answer: String
)
