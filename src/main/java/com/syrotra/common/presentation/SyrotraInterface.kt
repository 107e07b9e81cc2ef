/*
 * Hooks for ending the flow and for reacting to an expired token.
 */
package com.syrotra.common.presentation

interface SyrotraInterface {

    fun onFinish()

    fun onTokenExpired()

}
