/*
 * Dagger module that supplies every remote API interface the shared component exposes. All but one
 * provider ask the ApiSyrotra singleton to generate an implementation for the requested interface
 * class, and photo upload returns ApiAmazon's prebuilt api instead. No provider carries a scope
 * annotation, so Dagger runs the provider again for each injection site or getter call. Whether
 * those calls share one underlying client is up to ApiSyrotra and ApiAmazon.
 */
package com.syrotra.common.di

import com.syrotra.common.data.api.ApiAmazon
import com.syrotra.common.data.api.ApiSyrotra
import com.syrotra.common.data.api.LogoutApiInInterfaces
import com.syrotra.common.data.api.SignInApiInterfaces
import com.syrotra.common.data.api.amazonSettings.AmazonApiInterfaces
import com.syrotra.common.data.api.country.CountryApiInterfaces
import com.syrotra.common.data.api.syrotraProfile.SyrotraProfileApiInterfaces
import com.syrotra.common.data.api.exchange.ApiExchangeInInterfaces
import com.syrotra.common.data.api.faq.FaqApiInterfaces
import com.syrotra.common.data.api.history.HistoryApiInterfaces
import com.syrotra.common.data.api.installedApp.InstalledAppsApiInterfaces
import com.syrotra.common.data.api.kyc.KycApiInterfaces
import com.syrotra.common.data.api.kyc.ondato.OndatoApiInterfaces
import com.syrotra.common.data.api.operationSettings.OperationSettingsApiInterfaces
import com.syrotra.common.data.api.payIn.ApiPayInInterfaces
import com.syrotra.common.data.api.payoutToCard.ApiPayoutToCardInterfaces
import com.syrotra.common.data.api.photoUpload.PhotoUploadApiInterfaces
import com.syrotra.common.data.api.profile.ProfileApiInterfaces
import com.syrotra.common.data.api.sendCrypto.SendCryptoApiInterfaces
import com.syrotra.common.data.api.token.TokenApiInterfaces
import com.syrotra.common.data.api.wallets.WalletApiInterfaces

import dagger.Module
import dagger.Provides

@Module
open class CommonApiModule {

    /**
     * Despite its name, this interface is generated through ApiSyrotra like the rest; only
     * photo upload goes through ApiAmazon.
     */
    @Provides
    fun amazonApi(): AmazonApiInterfaces {
        return ApiSyrotra.instance.generateApi(AmazonApiInterfaces::class.java)
    }

    /**
     * Provider method names here follow no common pattern. Dagger keys each binding only on its
     * return type, so renaming a method changes nothing, while two providers returning the same
     * interface would be a duplicate-binding error.
     */
    @Provides
    fun countryApi(): CountryApiInterfaces {
        return ApiSyrotra.instance.generateApi(CountryApiInterfaces::class.java)
    }

    @Provides
    fun faqApi(): FaqApiInterfaces {
        return ApiSyrotra.instance.generateApi(FaqApiInterfaces::class.java)
    }

    @Provides
    fun historyApi(): HistoryApiInterfaces {
        return ApiSyrotra.instance.generateApi(HistoryApiInterfaces::class.java)
    }

    @Provides
    fun operationSettingsApi(): OperationSettingsApiInterfaces {
        return ApiSyrotra.instance.generateApi(OperationSettingsApiInterfaces::class.java)
    }

    @Provides
    fun profileApi(): ProfileApiInterfaces {
        return ApiSyrotra.instance.generateApi(ProfileApiInterfaces::class.java)
    }

    @Provides
    fun provideSyrotraProfileApiInterfaces(): SyrotraProfileApiInterfaces {
        return ApiSyrotra.instance
            .generateApi(SyrotraProfileApiInterfaces::class.java)
    }

    @Provides
    fun provideExchangeApi(): ApiExchangeInInterfaces {
        return ApiSyrotra.instance.generateApi(ApiExchangeInInterfaces::class.java)
    }

    @Provides
    fun provideInstalledAppsApi(): InstalledAppsApiInterfaces {
        return ApiSyrotra.instance.generateApi(InstalledAppsApiInterfaces::class.java)
    }

    @Provides
    fun provideKycApi(): KycApiInterfaces {
        return ApiSyrotra.instance.generateApi(KycApiInterfaces::class.java)
    }

    @Provides
    fun provideLogoutApi(): LogoutApiInInterfaces {
        return ApiSyrotra.instance.generateApi(LogoutApiInInterfaces::class.java)
    }

    @Provides
    fun provideOndatoApi(): OndatoApiInterfaces {
        return ApiSyrotra.instance.generateApi(OndatoApiInterfaces::class.java)
    }

    /**
     * The name differs from the getter it backs, getPayInApiInterfaces in SyrotraCommonComponent.
     * The two are linked only by the ApiPayInInterfaces return type.
     */
    @Provides
    fun providePaiInApi(): ApiPayInInterfaces {
        return ApiSyrotra.instance.generateApi(ApiPayInInterfaces::class.java)
    }

    @Provides
    fun providePayoutToCardApi(): ApiPayoutToCardInterfaces {
        return ApiSyrotra.instance.generateApi(ApiPayoutToCardInterfaces::class.java)
    }

    /**
     * Photo upload is the single binding taken from ApiAmazon, and it uses that instance's api
     * property rather than generateApi. A call to this interface therefore goes through
     * ApiAmazon's setup, not ApiSyrotra's.
     */
    @Provides
    fun providePhotoUploadApi(): PhotoUploadApiInterfaces {
        return ApiAmazon.instance.api
    }

    @Provides
    fun provideSendCryptoApiInterfaces(): SendCryptoApiInterfaces {
        return ApiSyrotra.instance.generateApi(SendCryptoApiInterfaces::class.java)
    }

    @Provides
    fun provideSignInApiInterfaces(): SignInApiInterfaces {
        return ApiSyrotra.instance.generateApi(SignInApiInterfaces::class.java)
    }

    @Provides
    fun provideTokenApi(): TokenApiInterfaces {
        return ApiSyrotra.instance.generateApi(TokenApiInterfaces::class.java)
    }

    @Provides
    fun walletApi(): WalletApiInterfaces {
        // Each of the nineteen providers in this module matches one API getter in
        // SyrotraCommonComponent. Dropping a provider makes that getter an unsatisfied binding.
        return ApiSyrotra.instance.generateApi(WalletApiInterfaces::class.java)
    }
}
