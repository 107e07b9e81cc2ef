/*
 * Dagger component for activity scope, marked PerActivity, that extends SyrotraCommonComponent so
 * every shared binding stays reachable. It adds a NavController getter and members injection for
 * five activities.
 */
package com.syrotra.common.di

import androidx.navigation.NavController

import com.syrotra.common.di.scopes.PerActivity
import com.syrotra.common.presentation.activity.CommonActivity
import com.syrotra.common.screens.camera.presentation.CameraActivity
import com.syrotra.common.screens.cameraConfirmPhoto.presentation.CameraConfirmActivity
import com.syrotra.common.screens.launchActivity.CommonSDKActivity
import com.syrotra.common.screens.photo.presentation.PhotoHelpActivity

/**
 * PerActivity makes Dagger keep one instance per component of any binding with that scope, such as
 * the AppCompatActivity from CommonActivityModule.
 */
@PerActivity
interface CommonActivityComponent : SyrotraCommonComponent {
    //Navigation
    fun navController(): NavController

    //Activities
    fun inject(commonActivity: CommonActivity)
    fun inject(liteSDKActivity: CommonSDKActivity)
    fun inject(cameraActivity: CameraActivity)
    fun inject(cameraConfirmActivity: CameraConfirmActivity)
    fun inject(photoHelpActivity: PhotoHelpActivity)
}
