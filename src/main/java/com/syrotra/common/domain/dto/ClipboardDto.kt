/*
 * Label and text to copy, plus an optional analytics value.
 */
package com.syrotra.common.domain.dto

class ClipboardDto(
        val label: String,
        val text: String,
        val analyticsClickValue: String? = null
)
