/*
 * Holds the cards module's dependency graph and hands out per-screen graphs built on top of it.
 * Constructing an instance stores the context and a new app-level component in companion fields,
 * then injects itself from that component. Activity and view-model components use the companion
 * component as their parent, and fragment components use a new activity component, so the chain
 * runs app, activity, fragment. The common module's context must be set before getInstance is
 * first called.
 */
package com.syrotra.cards

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.syrotra.cards.di.CardsActivityComponent
import com.syrotra.cards.di.CardsActivityModule
import com.syrotra.cards.di.CardsSyrotraComponent
import com.syrotra.cards.di.CardsSyrotraModule
import com.syrotra.cards.di.CardsFragmentComponent
import com.syrotra.cards.di.CardsFragmentModule
import com.syrotra.cards.di.DaggerCardsActivityComponent
import com.syrotra.cards.di.DaggerCardsSyrotraComponent
import com.syrotra.cards.di.DaggerCardsFragmentComponent
import com.syrotra.cards.di.DaggerViewModelComponent
import com.syrotra.cards.di.ViewModelComponent
import com.syrotra.cards.di.ViewModelModule
import com.syrotra.common.presentation.SyrotraCommon

class SyrotraCards(context: Context) : SyrotraCommon(context) {

    init {
        // Companion fields are shared by every instance, so each construction overwrites them, and
        // component must be assigned before inject(this) reads it.
        appContext = context
        component = buildComponent(context)
        component.inject(this)
    }

    companion object {
        /**
         * Volatile so the unlocked read in getInstance sees an instance that another thread
         * published.
         */
        @Volatile
        var INSTANCE: SyrotraCards? = null

        lateinit var appContext: Context

        lateinit var component: CardsSyrotraComponent

        // Built lazily from the common module's application context
        fun getInstance(): SyrotraCards =
            INSTANCE ?: synchronized(this) {
                // The second check under the lock stops two racing callers from each constructing
                // an instance.
                INSTANCE ?: SyrotraCards(SyrotraCommon.appContext).also {
                    INSTANCE = it
                }
            }

        fun getString(resId: Int) = SyrotraCommon.getString(resId)

    }

    private fun buildComponent(context: Context) =
        DaggerCardsSyrotraComponent.builder()
            .cardsSyrotraModule(CardsSyrotraModule(context))
            .build()

    /**
     * Builds a new component on every call, with the companion component as its parent.
     */
    override fun activityComponent(activity: AppCompatActivity): CardsActivityComponent =
        DaggerCardsActivityComponent.builder()
            .cardsActivityModule(CardsActivityModule(activity))
            .cardsSyrotraComponent(component)
            .build()

    /**
     * Throws ClassCastException unless activity is an AppCompatActivity; builds a new activity component on every
     * call.
     */
    override fun fragmentComponent(activity: Activity, fragment: Fragment): CardsFragmentComponent =
        DaggerCardsFragmentComponent.builder()
            .cardsFragmentModule(CardsFragmentModule(fragment))
            .cardsActivityComponent(activityComponent(activity as AppCompatActivity))
            .build()

    override fun viewModelComponent(activity: AppCompatActivity): ViewModelComponent =
        DaggerViewModelComponent.builder()
            .viewModelModule(ViewModelModule(activity))
            .cardsSyrotraComponent(component)
            .build()
}
