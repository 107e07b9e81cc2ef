/*
 * A history row subtype that adds no fields, so it can be told apart by type alone.
 */
package com.syrotra.common.domain.dto

class HistoryDateAdapterItem : HistoryAdapterItem()
