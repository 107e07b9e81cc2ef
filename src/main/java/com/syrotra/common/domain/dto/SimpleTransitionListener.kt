/*
 * Implements both the androidx and the framework TransitionListener with empty bodies. One
 * subclass can be registered on either Transition type and override only the callbacks it needs.
 * Each callback does nothing unless overridden.
 */
package com.syrotra.common.domain.dto

import android.transition.Transition

import androidx.transition.Transition as AndroidxTransition

open class SimpleTransitionListener : AndroidxTransition.TransitionListener,
    Transition.TransitionListener {

    override fun onTransitionStart(transition: AndroidxTransition) {
    }

    override fun onTransitionEnd(transition: AndroidxTransition) {
    }

    override fun onTransitionCancel(transition: AndroidxTransition) {
    }

    override fun onTransitionPause(transition: AndroidxTransition) {
    }

    override fun onTransitionResume(transition: AndroidxTransition) {
    }

    /**
     * Framework callbacks take a nullable Transition, unlike the androidx ones.
     */
    override fun onTransitionStart(transition: Transition?) {
    }

    override fun onTransitionEnd(transition: Transition?) {
    }

    override fun onTransitionCancel(transition: Transition?) {
    }

    override fun onTransitionPause(transition: Transition?) {
    }

    override fun onTransitionResume(transition: Transition?) {
    }

}
