/*
 * Passes the activity to CommonViewModelModule and keeps it as a public property.
 */
package com.syrotra.cards.di

import androidx.appcompat.app.AppCompatActivity
import com.syrotra.common.di.CommonViewModelModule
import dagger.Module

@Module
class ViewModelModule(val activity: AppCompatActivity) :
    CommonViewModelModule(activity) {
}
