/*
 * Holds a mutable start and end pair, both -1 until assigned.
 */
package com.syrotra.common.presentation.customViews.maskedEditText

class Range {
    var start = -1
    var end = -1
}
