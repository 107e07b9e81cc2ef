/*
 * Lazily created singleton holding a Retrofit upload service aimed at the S3 base URL in
 * AwsSignature.
 */
package com.syrotra.common.data.api

import com.syrotra.common.data.api.photoUpload.PhotoUploadApiInterfaces

class ApiAmazon {

    private object Holder { val INSTANCE = ApiAmazon() }

    /**
     * Built once, with the singleton.
     */
    var api: PhotoUploadApiInterfaces = RetrofitBuilder.newInstance(AwsSignature.BASE_URL, 120000, false)
            .create(PhotoUploadApiInterfaces::class.java)

    companion object {
        val instance: ApiAmazon by lazy { Holder.INSTANCE }
    }
}
