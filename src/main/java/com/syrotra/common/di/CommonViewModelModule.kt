/*
 * Dagger module that supplies one AppCompatActivity both as itself and upcast to Activity.
 */
package com.syrotra.common.di

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import dagger.Module
import dagger.Provides

@Module
open class CommonViewModelModule(open val context: AppCompatActivity) {

    @Provides
    fun provideActivity() = context as Activity
    @Provides
    fun provideAppCompat() = context
}
