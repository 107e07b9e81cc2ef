package com.syrotra.cards

import android.view.View
import android.widget.TextView
import com.syrotra.cards.screens.kyc1.eSignaturePhoto.presentation.ESignaturePhotoBottomSheetDialog
import com.syrotra.cards.screens.kyc1.identityPhoto.presentation.IdentityPhotoBottomSheetDialog
import com.syrotra.cards.screens.kyc1.identityPhoto.presentation.fragments.TakeDocumentFragment
import com.syrotra.cards.screens.kyc1.increaseLimits.presentation.IncreaseLimitsFragment
import com.syrotra.cards.screens.kyc1.increaseLimitsInfo.presentation.IncreaseLimitsInfoFragment
import com.syrotra.cards.screens.kyc1.underReview.presentation.KokardKyc1UnderReviewFragment
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * B30: increase the Kokard card's limits (card KYC1): the info screen once, then the four parts with their state on the
 * server (each photo row opens its sheet), send for review. The photos (document, selfie, signature) come from the camera screens (common's CameraActivity, no camera here): this
 * test uploads them to the server first, as those screens would.
 */
@RunWith(RobolectricTestRunner::class)
class IncreaseLimitsTest {
    private val user = CardsUser("+491761234567")

    @After
    fun stop() = user.stop()

    private fun upload(type: String) {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", "$type.jpg", ByteArray(64) { it.toByte() }.toRequestBody("image/jpeg".toMediaType())).build()
        OkHttpClient().newCall(Request.Builder().url(user.host.server.baseUrl() + "v2/card/kyc/document?documentType=$type")
            .header("Authorization", "Bearer " + user.host.accessToken).post(body).build()).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun sendTheCompletedKyc1ForReview() {
        val cards = user.openCards()
        user.select(cards, com.syrotra.common.domain.dto.CardType.KOKARD)
        assertEquals(user.activity.getColor(R.color.text_black), cards.binding.btnKokardAction.currentTextColor) // the banner button's text colour
        upload("PASSPORT")
        assertEquals("NONE", user.host.get("v2/card/kyc/data")["identityDocumentsStatus"].asString) // the row asks for a selfie too
        upload("SELFIE_PHOTO"); upload("SPECIMEN_SIGNATURE")
        cards.viewModel.onKokardActionClicked() // the Kokard card's "increase limits" action
        user.until { user.screen() is IncreaseLimitsInfoFragment && user.screen()!!.view != null }
        user.screen()!!.requireView().findViewById<View>(R.id.tvAwesome).performClick()
        user.until { user.screen() is IncreaseLimitsFragment && user.screen()!!.view != null }
        val limits = user.screen()!!
        // each photo row opens its sheet at its first step (the cards component injects the sheets' presenters)
        limits.requireView().findViewById<View>(R.id.vIdentityPhoto).performClick()
        user.until { limits.childFragmentManager.fragments.filterIsInstance<IdentityPhotoBottomSheetDialog>().single().childFragmentManager.fragments.any { it is TakeDocumentFragment && it.view != null } }
        limits.childFragmentManager.fragments.filterIsInstance<IdentityPhotoBottomSheetDialog>().single().dismiss()
        limits.requireView().findViewById<View>(R.id.vESignaturePhoto).performClick()
        user.until { limits.childFragmentManager.fragments.filterIsInstance<ESignaturePhotoBottomSheetDialog>().single().view?.findViewById<View>(R.id.btnTakePhoto)?.isShown == true }
        limits.childFragmentManager.fragments.filterIsInstance<ESignaturePhotoBottomSheetDialog>().single().dismiss()
        user.until { user.screen()!!.requireView().findViewById<TextView>(R.id.tvProgressValue).text.toString() == "100%" }
        assertEquals(true, user.screen()!!.requireView().findViewById<View>(R.id.tvSendDocuments).isEnabled)
        user.screen()!!.requireView().findViewById<View>(R.id.tvSendDocuments).performClick()
        user.until { user.screen() is KokardKyc1UnderReviewFragment }
        assertEquals("IN_PROGRESS", user.host.get("v2/card/details")["kyc1Status"].asString)
    }
}
