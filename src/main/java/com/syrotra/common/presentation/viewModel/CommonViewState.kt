/*
 * Holds the LiveData channels that a common view model writes to and a bound view can observe.
 * One-shot signals such as errors, messages, navigation and logout use SingleLiveEvent. Loading,
 * content visibility and back navigation use plain MutableLiveData, which keeps its last value.
 */
package com.syrotra.common.presentation.viewModel

import androidx.lifecycle.MutableLiveData

import com.syrotra.common.domain.dto.AnalyticsEventHandlerDto
import com.syrotra.common.domain.dto.ApiError
import com.syrotra.common.domain.dto.ClipboardDto
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.SingleLiveEvent

open class CommonViewState {
    var copyToClipboard = SingleLiveEvent<ClipboardDto>()
    var error = SingleLiveEvent<ApiError>()
    var errorMessage = SingleLiveEvent<String>()
    var greenErrorMessage = SingleLiveEvent<String>()
    var isLoading = MutableLiveData<Boolean>()
    var contentVisibility = MutableLiveData<Int>()
    var backNavigation = MutableLiveData<Boolean>()
    var navigateToDto = SingleLiveEvent<NavigationDto>()
    var popBackStack = SingleLiveEvent<Int>()
    var logout = SingleLiveEvent<Any>()
    var clearInteractor: (() -> Unit)? = null
    var handleAnalytics = SingleLiveEvent<AnalyticsEventHandlerDto>()

    /**
     * Swaps in new instances rather than resetting values, so observers of the old objects receive
     * nothing more. handleAnalytics and clearInteractor are left unchanged.
     */
    open fun clear() {
        error = SingleLiveEvent()
        errorMessage = SingleLiveEvent()
        greenErrorMessage = SingleLiveEvent()
        backNavigation = MutableLiveData()
        popBackStack = SingleLiveEvent()
        navigateToDto = SingleLiveEvent()
        isLoading = MutableLiveData()
        copyToClipboard = SingleLiveEvent()
        contentVisibility = MutableLiveData()
        logout = SingleLiveEvent()
    }
}
