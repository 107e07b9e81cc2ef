/*
 * Builds a sign-up request from the phone, password and referral code plus any stored attribution
 * record, and sends it through the auth API. The response comes back as a raw ResponseBody inside
 * a Single. Country and region are always sent as null.
 */
package com.syrotra.litesdk.screens.auth.signUp.data

import com.syrotra.litesdk.screens.auth.signUp.domain.dto.SignUpRequest
import com.syrotra.litesdk.screens.common.data.api.AuthApiInterfaces
import com.syrotra.litesdk.screens.common.data.repo.CommonCleanRepository
import com.syrotra.litesdk.screens.common.presentation.analytics.appsFlyer.AppsFlyerStorage

import io.reactivex.Single
import okhttp3.ResponseBody

class SignUpRepository(val api: AuthApiInterfaces, private val appsFlyerStorage: AppsFlyerStorage) : CommonCleanRepository() {

    fun signUp(phone: String?, password: String?, referralCode: String?): Single<ResponseBody> {
        // The record may be null, in which case every attribution field below stays null.
        val inst = appsFlyerStorage.get()
        val request = SignUpRequest().apply {
            country = null
            region = null
            this.password = password
            this.phone = phone
            this.referralCode = referralCode
            this.af_channel = inst?.afChannel
            this.af_status = inst?.afStatus
            // The source property is spelled compaign but fills the request's campaign field.
            this.campaign = inst?.compaign
            this.media_source = inst?.mediaSource
            this.af_siteid = inst?.siteId
            this.clickid = inst?.clickId
            this.analyticsCallback = inst?.json
        }
        return api.signUp(request)
    }
}
