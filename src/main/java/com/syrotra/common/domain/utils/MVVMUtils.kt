/*
 * Registers LiveData observers tied to a Fragment's view lifecycle or a CommonVMVBView's
 * viewLifecycle. Each action is wrapped so that an exception is printed and swallowed rather than
 * thrown out of the observer.
 */
package com.syrotra.common.domain.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.syrotra.common.presentation.customViews.CommonVMVBView

fun <T> Fragment.observe(liveData: LiveData<T>, action: ((T) -> Unit)) {
    liveData.observe(viewLifecycleOwner, Observer {
        try {
            action.invoke(it)
        } catch (e: Exception) {
            println(e)
        }
    })
}

/**
 * An empty observer keeps the LiveData active, so its side effects run without the caller handling
 * values.
 */
fun <T> Fragment.observeOnLoad(liveData: LiveData<T>) {
    observe(liveData) {}
}

fun <T: Any?> CommonVMVBView<*, *>.observe(liveData: LiveData<T>, action: ((T) -> Unit)) {
    liveData.observe(viewLifecycle, Observer {
        try {
            action.invoke(it)
        } catch (e: Exception) {
            println(e)
        }
    })
}

fun <T> CommonVMVBView<*, *>.observeOnLoad(liveData: LiveData<T>) {
    observe(liveData) {}
}

/** The form most screens call: observe(this, liveData) { ... }, the owner given first. */
fun <T> Fragment.observe(owner: Fragment, liveData: LiveData<T>, action: ((T) -> Unit)) = owner.observe(liveData, action)

/**
 * The receiver is ignored; registration goes through owner's view lifecycle.
 */
fun <T> Fragment.observeOnLoad(owner: Fragment, liveData: LiveData<T>) = owner.observeOnLoad(liveData)
