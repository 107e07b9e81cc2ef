/*
 * Helps screens pass results through the SavedStateHandle of Navigation back stack entries. A
 * sender writes a key into a chosen entry's handle: its own, the one beneath it, or one found by
 * destination id. A receiver observes that key on the current entry, bound to its view lifecycle,
 * and the AndRemove variant clears the key after each delivery. debounce and notifyObserver act on
 * LiveData alone.
 */
package com.syrotra.common.domain.utils

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.syrotra.common.domain.dto.Screens
import com.syrotra.common.presentation.navigation.INavigationManager

/**
 * Returns a [LiveData] that emits only one notification after a quiet period of [duration] in ms has passed since the last emission from this source LiveData.
 * */
fun <T> LiveData<T>.debounce(duration: Long = 1000) = MediatorLiveData<T>().also { mld ->
    val handler = Handler(Looper.getMainLooper())
    // The runnable reads the source's value when it fires, and each emission cancels and reposts
    // it on the main looper. With duration 1000, emissions at 0, 400 and 900 ms yield one update
    // at 1900 ms, and the source is watched only while the mediator has active observers.
    val runnable = Runnable {
        mld.value = this.value
    }
    mld.addSource(this) {
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, duration)
    }
}

@Suppress("unused")
fun <T> MutableLiveData<T>.notifyObserver() {
    // Setting the same value again redelivers it to active observers; as a setValue call it must
    // run on the main thread.
    this.value = this.value
}

fun <T> Fragment.postBackDataAfterDispose(key: String, data: T) {
    postAfterDisposeValueOnLiveDataInternal(findNavController(), key, data)
}

fun <T> Fragment.postBackDataBeforeDispose(key: String, data: T) {
    postBeforeDisposeValueOnLiveDataInternal(findNavController(), key, data)
}

fun <T> Fragment.postBackDataOnDestination(navigationManager: INavigationManager, key: String, data: T, destination: Screens) {
    postBackDataOnDestinationInternal(findNavController(), key, data, navigationManager.getScreenNavigationId(destination))
}

private fun <T> postBackDataOnDestinationInternal(navigationController: NavController, key: String, data: T, destination:Int) {
    // getBackStackEntry throws if no entry for destination is on the back stack.
    val handle = navigationController.getBackStackEntry(destination).savedStateHandle
    handle.set(key, data)
}

fun <T> Fragment.postBackDataOnDestination(key: String, data: T, destination:Int) {
    postBackDataOnDestinationInternal(findNavController(), key, data, destination)
}

private fun <T> postBeforeDisposeValueOnLiveDataInternal(navigationController: NavController, key: String, data: T) {
    // The previous entry is the screen beneath this one, which reads the key when it observes it;
    // with no previous entry nothing is stored.
    val handle = navigationController.previousBackStackEntry?.savedStateHandle
    handle?.set(key, data)
}

private fun <T> postAfterDisposeValueOnLiveDataInternal(navigationController: NavController, key: String, data: T) {
    val handle = navigationController.currentBackStackEntry?.savedStateHandle
    handle?.set(key, data)

}

fun <T> Fragment.subscribeOnLiveData(key: String, observer: Observer<T>) {
    subscribeOnLiveDataInternal(findNavController(), viewLifecycleOwner, key, observer)
}

fun <T> Fragment.subscribeOnLiveDataAndRemove(key: String, observer: Observer<T>) {
    subscribeOnLiveDataAndRemoveInternal(findNavController(), viewLifecycleOwner, key, observer)
}

private fun <T> subscribeOnLiveDataInternal(navigationController: NavController, owner: LifecycleOwner, key: String, observer: Observer<T>) {
    // Reads from whichever entry is current at call time, so a screen sees what the screen above
    // stored with postBackDataBeforeDispose. Observing with viewLifecycleOwner ends when the view
    // is destroyed.
    val handle = navigationController.currentBackStackEntry?.savedStateHandle
    handle?.getLiveData<T>(key)?.observe(owner, observer)
}

private fun <T> subscribeOnLiveDataAndRemoveInternal(navigationController: NavController, owner: LifecycleOwner, key: String, observer: Observer<T>) {
    // Removing the key before forwarding means a result is handled once and not replayed when the
    // view is recreated and subscribes again.
    subscribeOnLiveDataInternal(navigationController, owner, key, Observer<T> {
        // Remove the result from the previous fragment.
        navigationController.currentBackStackEntry?.savedStateHandle?.remove<T>(key)
        observer.onChanged(it)
    })
}

fun <T> Fragment.removeSubscribeOnLiveData(key: String) {
    removeSubscribeInternal<T>(findNavController(), key)
}

private fun <T> removeSubscribeInternal(navigationController: NavController, key: String) {
    navigationController.currentBackStackEntry?.savedStateHandle?.remove<T>(key)
}
