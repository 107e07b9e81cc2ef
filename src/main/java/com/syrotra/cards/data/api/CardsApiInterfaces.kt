/*
 * Declares the HTTP contract for the card features, and Retrofit builds the implementation at
 * runtime; nothing is sent until a caller subscribes to the returned Observable. Methods with
 * Kokard in their name use "card" or "cardorder" paths, while those with Walletto in their name
 * use "card0" paths. Several flows are split across calls: a GET ending in "code" sits beside the
 * action it pairs with, and offers are created by one call and confirmed by another that takes the
 * id in its path. Retrofit rejects a null @Path or @Body value with IllegalArgumentException when
 * the request is built, and leaves a null @Query value out of the URL.
 */
package com.syrotra.cards.data.api

import com.syrotra.cards.data.api.dto.ActivateWallettoRequest
import com.syrotra.cards.data.api.dto.BindOndatoRequest
import com.syrotra.cards.data.api.dto.BlockCardRequest
import com.syrotra.cards.data.api.dto.CardDeliveryResponse
import com.syrotra.cards.data.api.dto.CardDetailsRequest
import com.syrotra.cards.data.api.dto.CardKyc0
import com.syrotra.cards.data.api.dto.CardOrderPackResponse
import com.syrotra.cards.data.api.dto.CardOrderRequest
import com.syrotra.cards.data.api.dto.CardPaymentOfferConfirmResponse
import com.syrotra.cards.data.api.dto.CardPaymentOfferResponse
import com.syrotra.cards.data.api.dto.CardRequest
import com.syrotra.cards.data.api.dto.CardRequestResponse
import com.syrotra.cards.data.api.dto.CreateCardOrderRequest
import com.syrotra.cards.data.api.dto.CreateKokardPinRequest
import com.syrotra.cards.data.api.dto.DeliveryRequest
import com.syrotra.cards.data.api.dto.KokardActivateRequest
import com.syrotra.cards.data.api.dto.KokardActivateResponse
import com.syrotra.cards.data.api.dto.KokardApplyResponse
import com.syrotra.cards.data.api.dto.KokardBlockResponse
import com.syrotra.cards.data.api.dto.KokardCardHistoryResponse
import com.syrotra.cards.data.api.dto.KokardCardOrderStatus
import com.syrotra.cards.data.api.dto.KokardDeliveryTypeChoosen
import com.syrotra.cards.data.api.dto.KokardDocumentResponse
import com.syrotra.cards.data.api.dto.KokardDocumentUpdateRequest
import com.syrotra.cards.data.api.dto.KokardFreeCardDeliveryResponse
import com.syrotra.cards.data.api.dto.KokardPinResponse
import com.syrotra.cards.data.api.dto.OccupationsResponse
import com.syrotra.cards.data.api.dto.QuestionsResponse
import com.syrotra.cards.data.api.dto.SaveSequreAnswerRequest
import com.syrotra.cards.data.api.dto.UnblockCardRequest
import com.syrotra.cards.data.api.dto.VirtualCardActivateRequest
import com.syrotra.cards.data.api.dto.WallettoCancelPaymentResponse
import com.syrotra.cards.data.api.dto.WallettoCardHistoryResponse
import com.syrotra.cards.data.api.dto.WallettoCardPaymentOfferConfirmResponse
import com.syrotra.cards.data.api.dto.WallettoCardsResponse
import com.syrotra.cards.data.api.dto.WallettoChangeSecretPhraseRequest
import com.syrotra.cards.data.api.dto.WallettoCheckChangeSecretPhraseSmsCodeRequest
import com.syrotra.cards.data.api.dto.WallettoOrderAddressRequest
import com.syrotra.cards.data.api.dto.WallettoOrderAddressUpdateResponse
import com.syrotra.cards.data.api.dto.WallettoPersonalDetailsRequest
import com.syrotra.cards.data.api.dto.WallettoPersonalDetailsResponse
import com.syrotra.cards.screens.changePin.setPin.domain.dto.SetWallettoPinCodeRequest
import com.syrotra.cards.screens.kyc1.increaseLimits.domain.dto.KokardKyc1
import com.syrotra.cards.screens.loadCard.domain.dto.Card
import com.syrotra.cards.screens.loadCard.domain.dto.CardDetailsResponse
import com.syrotra.cards.screens.loadCard.domain.dto.CardNumberAndCardholderResponse
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardDataResponse
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferRequest
import com.syrotra.cards.screens.loadCard.domain.dto.LoadCardOfferResponse
import com.syrotra.common.data.api.kyc.documents.UploadDocumentResponse
import com.syrotra.common.data.api.kyc.ondato.RegisterOndatoIdRequest
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.BaseResponse
import com.syrotra.common.domain.dto.CardPricesResponse
import com.syrotra.common.domain.dto.CommonSyrotraResponse
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each call returns an Observable that emits the parsed body on a 2xx response and errors otherwise.
 * Retrofit resolves a path starting with "/" from the host root and drops any path in the base
 * URL. Paths without the slash are appended to that base path, so both forms reach the same
 * endpoint only when the base URL has no path.
 */
interface CardsApiInterfaces {
  /**
   * The currency value is substituted into the path and percent-encoded, since encoded is not set.
   */
  @GET("/v2/card/payment/{currency}/offer")
  fun getCardOffer(@Path("currency") currency: String?): Observable<CardPaymentOfferResponse>

  /**
   * This path is relative while the PUT overload below uses the absolute form of the same path.
   */
  @GET("v2/card/order")
  fun getCardOrder(): Observable<CardKyc0>

  /**
   * Two updateCardOrder overloads exist, told apart only by body type, so a bare null argument is
   * ambiguous in Kotlin and callers must pass a typed value.
   */
  @PUT("v2/card/order")
  fun updateCardOrder(@Body request: CardKyc0?): Observable<ResponseBody>

  /**
   * Lists card-requests. Their ids feed the requestId and id path values of the card0
   * card-requests calls below.
   */
  @GET("/v1/card0/card-requests")
  fun getRequests(): Observable<CardRequestResponse>

  @GET("/v2/card/order/packs")
  fun getPacksPrice(): Observable<CardOrderPackResponse>

  /**
   * Same verb and path as the CardKyc0 overload, but it serialises a CardOrderRequest body.
   */
  @PUT("/v2/card/order")
  fun updateCardOrder(@Body cardDeliveryUpdateRequest: CardOrderRequest?): Observable<ResponseBody>

  /**
   * Returns the raw ResponseBody unparsed; reading it with string() consumes and closes it.
   */
  @PUT("/v2/card/delivery")
  fun updateDelivery(@Body cardDeliveryUpdateRequest: DeliveryRequest?): Observable<ResponseBody>

  /**
   * Sends an address body to one card-request, addressed by the requestId from getRequests or
   * createWallettoCardOrderRequest.
   */
  @PUT("/v1/card0/card-requests/{requestId}")
  fun updateWallettoOrderRequest(
      @Path("requestId") requestId: String?,
      @Body wallettoOrderAddressRequest: WallettoOrderAddressRequest?
  ): Observable<WallettoOrderAddressUpdateResponse>

  /**
   * КАРТЫ Kokard BIN
   */
  @GET("v1/card/details/show/code")
  fun getKokardCardDetailsCode(): Observable<ResponseBody>

  /**
   * Sets a new PIN for the single Kokard card; no card id is in the path.
   */
  @POST("v1/card/pin/change")
  fun createKokardPin(@Body request: CreateKokardPinRequest?): Observable<ResponseBody>

  /**
   * POST carrying a CardDetailsRequest, beside the GET above that ends in "code".
   */
  @POST("v1/card/details/show")
  fun getCardDetails(@Body request: CardDetailsRequest?): Observable<CardDetailsResponse>

  /**
   * Card detail is parsed straight into the domain Card type that setup() in the card views
   * consumes.
   */
  @GET("/v2/card/details")
  fun getKokardCardDetails(): Observable<Card>

  /**
   * Reads the order status for the card ordered through preorderCard.
   */
  @GET("/v1/mobile/card/order")
  fun getKokardCardOrderStatus(): Observable<KokardCardOrderStatus>

  @POST("/v1/card/lock")
  fun lockKokard(): Observable<KokardBlockResponse>

  /**
   * Counterpart of lockKokard, with the same response type and no body.
   */
  @POST("/v1/card/unlock")
  fun unlockKokard(): Observable<KokardBlockResponse>

  /**
   * Activation request body, answered with KokardActivateResponse.
   */
  @PUT("/v1/card/activate")
  fun activateKokard(@Body request: KokardActivateRequest?): Observable<KokardActivateResponse>

  /**
   * History for the single Kokard card, with no paging parameters, unlike getCardHistory.
   */
  @GET("/v2/card/history")
  fun getKokardCardHistory(): Observable<KokardCardHistoryResponse>

  /**
   * Reads the document data that updateKokardInfo replaces, and both return the same response
   * type.
   */
  @GET("/v1/cardorder")
  fun getKokardInfo(): Observable<KokardDocumentResponse>

  /**
   * PUT answers with the updated KokardDocumentResponse.
   */
  @PUT("/v1/cardorder/update")
  fun updateKokardInfo(@Body kokardDocumentUpdateRequest: KokardDocumentUpdateRequest?): Observable<KokardDocumentResponse>

  /**
   * Both this call and sendFreeCard return KokardApplyResponse and send no body.
   */
  @POST("/v1/cardorder/apply")
  fun applyKokard(): Observable<KokardApplyResponse>

  /**
   * Free-card order, with no body.
   */
  @POST("/v1/cardorder/freecard/order")
  fun sendFreeCard(): Observable<KokardApplyResponse>

  /**
   * Returns an unparsed body.
   */
  @POST("/v1/mobile/card/order/notify")
  fun postCardOrderNotify(): Observable<ResponseBody>

  /**
   * A null holdCRPT drops the query; true or false are sent as the literal words.
   */
  @GET(" /v1/cardorder/paidcard/delivery/{country}")
  fun getKokardPaidDeliveryInfo(
      @Path("country") country: String?,
      @Query("holdCRPT") holdCRPT: Boolean?
  ): Observable<KokardFreeCardDeliveryResponse>

  /**
   * The id path value and the chosen delivery type body are both required and must be non-null.
   */
  @POST("/v1/cardorder/paidcard/delivery/{id}/pay")
  fun payPaidDelivery(
      @Path("id") identifier: String?,
      @Body kokardDeliveryTypeChoosen: KokardDeliveryTypeChoosen?
  ): Observable<ResponseBody>

  /**
   * Relative path; it pairs with the PIN change endpoint "v1/card/pin/change".
   */
  @GET("v1/card/pin/change/code")
  fun getPinConfirmCode(): Observable<ResponseBody>

  /**
   * POST with no body, answered with KokardPinResponse.
   */
  @POST("/v1/card/pin")
  fun getPinKokard(): Observable<KokardPinResponse>

  @Headers("Content-Type: application/json")
  @POST("v1/mobile/card/order")
  fun preorderCard(): Observable<ResponseBody>

  /**
   * Kokard counterpart of getWallettoData, without a card id in the path.
   */
  @GET("/v1/card/payload/{currency}/data")
  fun getKokardData(@Path("currency") currency: String?): Observable<LoadCardDataResponse>

  /**
   * The same request type goes to "pin" here and "pin/set" below, so the method chosen decides the
   * endpoint.
   */
  @POST("v1/card0/{id}/pin")
  fun setWallettoPinCode(
      @Path("id") id: String?,
      @Body request: SetWallettoPinCodeRequest?
  ): Observable<ResponseBody>

  /**
   * Card-specific variant of createKokardPin, keyed by card id.
   */
  @POST("v1/card0/{id}/pin/set")
  fun createWallettoPinCode(
      @Path("id") id: String?,
      @Body request: SetWallettoPinCodeRequest?
  ): Observable<ResponseBody>

  /**
   * Same path as the promo variant; getWallettoCardOfferWithPromo(id, cur, null) builds exactly
   * this request, because the null query is omitted.
   */
  @GET("/v1/card0/card-requests/payment-offer/{id}/{currency}")
  fun createWallettoCardPaymentOffer(
      @Path("id") cardRequestId: String?,
      @Path("currency") currency: String?
  ): Observable<CardPaymentOfferResponse>

  /**
   * Example: promocode "X" gives ".../payment-offer/{id}/{currency}?promocode=X".
   */
  @GET("/v1/card0/card-requests/payment-offer/{id}/{currency}")
  fun createWallettoCardPaymentOfferWithPromo(
      @Path("id") cardRequestId: String?,
      @Path("currency")
      currency: String?,
      @Query("promocode") promocode: String?
  ): Observable<CardPaymentOfferResponse>

  /**
   * "card-price" returns the same response type as "payment-offer", so callers tell them apart
   * only by method.
   */
  @GET("/v1/card0/card-requests/card-price/{id}/{currency}")
  fun getWallettoCardOfferWithPromo(
      @Path("id") cardRequestId: String?,
      @Path("currency")
      currency: String?,
      @Query("promocode") promocode: String?
  ): Observable<CardPaymentOfferResponse>

  /**
   * Equals the promo variant called with a null promocode.
   */
  @GET("/v1/card0/card-requests/card-price/{id}/{currency}")
  fun getWallettoCardOffer(
      @Path("id") cardRequestId: String?,
      @Path("currency")
      currency: String?
  ): Observable<CardPaymentOfferResponse>

  /**
   * Data for loading one card0 card in a given currency, the step before createWallettoOffer.
   */
  @GET("/v1/card0/{id}/payload/{currency}/data")
  fun getWallettoData(
      @Path("id") id: String?,
      @Path("currency") currency: String?
  ): Observable<LoadCardDataResponse>

  /**
   * The returned offer id is the offerId for createWallettoTransfer.
   */
  @POST("/v1/card0/{id}/payload/offer/create")
  fun createWallettoOffer(
      @Path("id") id: String?,
      @Body offerKokardRequest: LoadCardOfferRequest?
  ): Observable<LoadCardOfferResponse>

  /**
   * Both the card id and the offer id go into the path.
   */
  @POST("/v1/card0/{id}/payload/offer/{offerId}/confirm")
  fun createWallettoTransfer(
      @Path("id") id: String?,
      @Path("offerId") offerId: String?
  ): Observable<LoadCardOfferResponse>

  /**
   * Confirms the payment offer made for a card request, keyed by the request id rather than a card
   * id.
   */
  @POST("/v1/card0/card-requests/payment-offer/{id}/confirm")
  fun confirmWallettoCardOffer(@Path("id") cardRequestId: String?): Observable<WallettoCardPaymentOfferConfirmResponse>

  /**
   * Example: page 0 and size 20 give "/v1/card0/history/{cardId}?page=0&size=20"; null page or
   * size drops that parameter.
   */
  @GET("/v1/card0/history/{cardId}")
  fun getCardHistory(
      @Path("cardId") cardId: String?,
      @Query("page") page: Int?,
      @Query("size") size: Int?
  ): Observable<WallettoCardHistoryResponse>

  /**
   * Relative path that pairs with cardChangePinCodeVerify on the same card id.
   */
  @GET("v1/card0/{id}/pin/code")
  fun getChangePinConformCode(@Path("id") id: String?): Observable<ResponseBody>

  /**
   * The body is a bare String, so its wire form depends on the converter factory registered with
   * Retrofit.
   */
  @POST("/v1/card0/{id}/pin/code/verify")
  fun cardChangePinCodeVerify(
      @Path("id") cardId: String?,
      @Body code: String?
  ): Observable<Wallet>

  /**
   * Same request type as the Kokard getCardDetails, but scoped to one card id.
   */
  @POST("v1/card0/{cardId}/details")
  fun getVirtualCardDetails(
      @Path("cardId") cardId: String?,
      @Body request: CardDetailsRequest?
  ): Observable<CardDetailsResponse>

  /**
   * Leading slash, while its paired details POST has none.
   */
  @GET("/v1/card0/{cardId}/details/code")
  fun getVirtualCardDetailsCode(@Path("cardId") cardId: String?): Observable<ResponseBody>

  /**
   * Lists the card0 cards whose ids feed the {id} and {cardId} paths in this interface.
   */
  @GET("/v1/card0/list")
  fun getUserCards(): Observable<WallettoCardsResponse>

  /**
   * Response holds the number and cardholder for one card.
   */
  @GET("/v1/card0/{cardId}/number")
  fun getCardNumberAndCardholder(@Path("cardId") cardId: String?): Observable<CardNumberAndCardholderResponse>

  /**
   * PUT of personal details onto a card-request.
   */
  @PUT("/v1/card0/card-requests/{cardRequestId}/documents")
  fun wallettoConfirmPersonalDetails(
      @Path("cardRequestId") requestId: String?,
      @Body request: WallettoPersonalDetailsRequest?
  ): Observable<WallettoPersonalDetailsResponse>

  /**
   * The returned CardRequest holds the id used by the card-request endpoints.
   */
  @POST("/v1/card0/card-requests")
  fun createWallettoCardOrderRequest(@Body request: CreateCardOrderRequest?): Observable<CardRequest>

  /**
   * Binds a KYC session using a BindOndatoRequest.
   */
  @POST("/v1/card0/kyc/bind")
  fun bindOndato(@Body bindOndatoRequest: BindOndatoRequest?): Observable<ResponseBody>

  /**
   * Relative path, while the other card0 KYC calls use absolute ones.
   */
  @POST("v1/card0/kyc/finished")
  fun registerOndatoKycWallettoId(@Body registerOndatoIdRequest: RegisterOndatoIdRequest?): Observable<ResponseBody>

  /**
   * Empty-body POST.
   */
  @POST("/v1/card0/kyc/email/send")
  fun resendWallettoIdentitySms(): Observable<ResponseBody>

  /**
   * CARDS KYC 1
   */
  @GET("v2/card/kyc/data")
  fun getKokardKyc1(): Observable<KokardKyc1>

  /**
   * POST with no body to the path that getKokardKyc1 reads and updateKokardKyc1 writes.
   */
  @POST("v2/card/kyc/data")
  fun sendKyc1Documents(): Observable<UploadDocumentResponse>

  /**
   * Takes the same CardKyc0 type as the order update, but on the KYC path.
   */
  @PUT("v2/card/kyc/data")
  fun updateKokardKyc1(@Body request: CardKyc0?): Observable<ResponseBody>

  /**
   * Questions whose answers go to saveSequreAnswer.
   */
  @GET("v1/card/security/questions")
  fun getSequrityQuestions(): Observable<QuestionsResponse>

  /**
   * Singular "question" path, while the list uses "questions".
   */
  @POST("v1/card/security/question")
  fun saveSequreAnswer(@Body request: SaveSequreAnswerRequest?): Observable<ResponseBody>

  /*
* CARDS
* */
  @POST("/v1/card/payload/offer/create")
  fun createKokardOffer(@Body offerKokardRequest: LoadCardOfferRequest?): Observable<LoadCardOfferResponse>

  /**
   * The id is the offer id from createKokardOffer.
   */
  @POST("/v1/card/payload/offer/{id}/confirm")
  fun createKokardTransfer(@Path("id") id: String?): Observable<LoadCardOfferResponse>

  /**
   * Confirms an offer on a relative v2 path.
   */
  @POST("v2/card/payment/offer/{id}/confirm")
  fun confirmVirtualCardPaymentOffer(@Path("id") offerId: String?): Observable<CardPaymentOfferConfirmResponse>

  /**
   * Delivery options per country, using the same percent-encoded path rule.
   */
  @GET("v2/card/delivery/{country}")
  fun getCardDelivery(@Path("country") country: String?): Observable<CardDeliveryResponse>

  /**
   * CARD BIN Walletto
   */

  @POST("/v1/card0/{id}/unblock")
  fun unblockCard(
      @Path("id") cardId: String?,
      @Body request: UnblockCardRequest?
  ): Observable<CommonSyrotraResponse>

  /**
   * The code from this GET goes in the UnblockCardRequest sent to unblockCard, and the block flow
   * mirrors it.
   */
  @GET("/v1/card0/{id}/unblock/code")
  fun getUnblockCardSmsCode(@Path("id") cardId: String?): Observable<CommonSyrotraResponse>

  /**
   * Pairs with blockCard through the shared "block/soft" prefix.
   */
  @GET("/v1/card0/{id}/block/soft/code")
  fun getBlockCardSmsCode(@Path("id") cardId: String?): Observable<CommonSyrotraResponse>

  /**
   * Soft block, with a request body for the same card id.
   */
  @POST("/v1/card0/{id}/block/soft")
  fun blockCard(
      @Path("id") cardId: String?,
      @Body request: BlockCardRequest?
  ): Observable<CommonSyrotraResponse>

  /**
   * Cancels payment for a card request, not a card.
   */
  @POST("/v1/card0/card-requests/{requestId}/payment/cancel")
  fun cancelWallettoPayment(@Path("requestId") requestId: String?): Observable<WallettoCancelPaymentResponse>

  /**
   * Three calls share the "passcode" prefix for one card, and each returns CommonSyrotraResponse.
   */
  @POST("/v1/card0/{id}/passcode/code/set")
  fun setWallettoSecretPhrase(
      @Path("id") cardId: String?,
      @Body request: WallettoChangeSecretPhraseRequest?
  ): Observable<CommonSyrotraResponse>

  /**
   * POST with no body; sends the SMS for the passcode change.
   */
  @POST("/v1/card0/{id}/passcode/sms/send")
  fun getWallettoChangeSecretPhraseConfirmSmsCode(@Path("id") cardId: String?): Observable<CommonSyrotraResponse>

  /**
   * Verifies that SMS code with a request body.
   */
  @POST("/v1/card0/{id}/passcode/sms/verify")
  fun checkWallettoChangeSecretPhraseSmsCode(
      @Path("id") cardId: String?,
      @Body request: WallettoCheckChangeSecretPhraseSmsCodeRequest?
  ): Observable<CommonSyrotraResponse>

  /*
   * PRICES
   * */

  @GET("/v1/card0/prices")
  fun getCardPrices(): Observable<CardPricesResponse>

  /**
   * Occupation list for the v2 order.
   */
  @GET("v2/card/order/occupations")
  fun getOccupations(): Observable<OccupationsResponse>

  /**
   * Answers with the domain Card, like getKokardCardDetails.
   */
  @POST("v1/card0/activate")
  fun activateWalletto(@Body request: ActivateWallettoRequest?): Observable<Card>

  /**
   * Virtual activation answers only with BaseResponse.
   */
  @POST("v1/card0/virtual/activate")
  fun activateVirtualCard(@Body request: VirtualCardActivateRequest?): Observable<BaseResponse>

}
