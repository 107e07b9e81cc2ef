package com.syrotra.litesdk.screens.common.presentation.viewModel

import com.syrotra.common.presentation.viewModel.CommonViewState
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.litesdk.SyrotraLiteSDK
import com.syrotra.litesdk.di.LiteSDKViewModelComponent

/**
 * Base of the lite view models: the common base bound to the lite view model component.
 */
abstract class CommonViewModel<VS : CommonViewState> :
    com.syrotra.common.presentation.viewModel.CommonViewModel<VS>() {
    private val lazyViewModelComponent: LiteSDKViewModelComponent by lazy {
        // Resolved on first read; needs the SDK instance and a live CommonSDKActivity.
        SyrotraLiteSDK.INSTANCE!!.viewModelComponent(CommonSDKActivity.instance!!)
    }

    init {
        viewState.clearInteractor = { clearInteractors() }
    }

    override val viewModelComponent: LiteSDKViewModelComponent
        get() = lazyViewModelComponent
}
