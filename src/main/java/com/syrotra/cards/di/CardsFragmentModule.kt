/*
 * Forwards the fragment to CommonFragmentModule through a secondary constructor and declares no
 * bindings of its own.
 */
package com.syrotra.cards.di

import androidx.fragment.app.Fragment
import com.syrotra.common.di.CommonFragmentModule
import dagger.Module

@Module
class CardsFragmentModule : CommonFragmentModule {

    constructor(fragment: Fragment) : super(fragment)

}
