/*
 * Dagger module built around one AppCompatActivity that hands out that activity as a PerActivity
 * binding and derives a NavController from it.
 */
package com.syrotra.common.di

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation

import com.syrotra.common.R
import com.syrotra.common.di.scopes.PerActivity

import dagger.Module
import dagger.Provides

@Module
open class CommonActivityModule(private val activity: AppCompatActivity) {

    @Provides
    @PerActivity
    fun provideAppCompatActivity(): AppCompatActivity {
        return activity
    }

    @Provides
    fun provideNavController(): NavController {
        // This provider is unscoped, so the nav host lookup runs on every request. It throws if
        // the activity's views hold no view with that id or no NavController is attached, so it
        // works only after the content view is set.
        return Navigation.findNavController(activity, R.id.syrotra_nav_host_fragment)
    }
}
