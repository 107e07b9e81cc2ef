/*
 * Serializable pair of a code type and its text content.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner

import com.syrotra.common.domain.dto.CodeType

import java.io.Serializable

class Code : Serializable {
    var codeType: CodeType? = null
    var content: String = ""
    override fun toString(): String {
        // Throws if codeType is still null.
        return "${codeType!!}: $content"
    }

    companion object {
        private const val serialVersionUID = 2017060701L
    }
}
