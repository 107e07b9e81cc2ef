/*
 * Dagger module that binds CardsApiInterfaces to an implementation created by the shared
 * ApiSyrotra instance.
 */
package com.syrotra.cards.di

import com.syrotra.cards.data.api.CardsApiInterfaces
import com.syrotra.common.data.api.ApiSyrotra
import com.syrotra.common.di.CommonApiModule
import dagger.Module
import dagger.Provides

@Module
class CardsApiModule : CommonApiModule() {
    /**
     * This binding is unscoped, so every injection of CardsApiInterfaces runs generateApi again.
     */
    @Provides
    fun provideCardsApi(): CardsApiInterfaces {
        return ApiSyrotra.instance.generateApi(CardsApiInterfaces::class.java)
    }
}
