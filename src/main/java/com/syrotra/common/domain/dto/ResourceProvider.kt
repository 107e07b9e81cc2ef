/*
 * Supplies a string for an integer id; implementations decide its source.
 */
package com.syrotra.common.domain.dto

interface ResourceProvider {
    fun getString(id: Int): String
}
