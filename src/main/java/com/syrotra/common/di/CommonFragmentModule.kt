/*
 * Dagger module that takes a Fragment and provides its host activity as both Activity and
 * AppCompatActivity.
 */
package com.syrotra.common.di

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.Module
import dagger.Provides

@Module
open class CommonFragmentModule(private val fragment: Fragment) {

    @Provides
    fun provideActivity(): Activity {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // injection must happen while it is attached.
        return fragment.requireActivity()
    }

    @Provides
    fun provideAppCompat(): AppCompatActivity {
        // The cast throws ClassCastException if the host activity is not an AppCompatActivity.
        return fragment.requireActivity() as AppCompatActivity
    }
}
