package com.syrotra.common.domain.dto

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

/**
 * A lifecycle-aware observable that sends only new updates after subscription.
 *
 *
 * This LiveData only calls the observer if there's an explicit call to setValue() or call().
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    /**
     * Set on every setValue and cleared by the first wrapped observer that delivers it. With
     * several observers, only one receives each value, and a late subscriber gets nothing that was
     * already consumed.
     */
    private val pending = AtomicBoolean(false)

    /**
     * Sets the value. If there are active observers, the value will be dispatched to them.
     *
     * @param t The new value
     */
    public override fun setValue(t: T?) {
        pending.set(true)
        super.setValue(t)
    }

    fun call() {
        // Fires the event with a null payload, so observers must accept null.
        value = null
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Deliver a value only once after it has been set

        super.observe(owner, Observer { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }
}
