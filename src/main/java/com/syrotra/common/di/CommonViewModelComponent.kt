/*
 * View-model-level Dagger component, marked PerViewModel, that extends SyrotraCommonComponent
 * directly rather than the activity component. It therefore reaches the shared bindings but not
 * the NavController getter or the activity injectors, and it adds members injection for five view
 * models.
 */
package com.syrotra.common.di

import com.syrotra.common.di.scopes.PerViewModel
import com.syrotra.common.screens.identityVerification.identityVerificationHelp.presentation.IdentityVerificationHelpViewModel
import com.syrotra.common.screens.launchActivity.CommonSDKActivityViewModel
import com.syrotra.common.screens.launchActivity.installedApp.InstalledAppViewModel
import com.syrotra.common.screens.operationResult.presentation.success.OldOperationSuccessViewModel
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputViewModel

@PerViewModel
interface CommonViewModelComponent : SyrotraCommonComponent {
    fun inject(phoneInputViewModel: PhoneInputViewModel)
    fun inject(identityVerificationHelpViewModel: IdentityVerificationHelpViewModel)
    fun inject(liteSDKActivityViewModel: CommonSDKActivityViewModel)
    fun inject(installedAppViewModel: InstalledAppViewModel)
    fun inject(oldOperationSuccessViewModel: OldOperationSuccessViewModel)
}
