/*
 * Carries one plan's title, limits, prices, payment type and feature flags, built on the API
 * response's Amount and PaymentType types, and lets Android pass it between components as a Parcel
 * or serialize it with Java serialization. writeToParcel and the Parcel constructor rely on one
 * shared fixed field order. The CREATOR companion rebuilds instances through that constructor.
 * Every field is nullable, and a null written with writeValue reads back as null.
 */
package com.syrotra.litesdk.screens.cards.main.domain.dto

import android.os.Parcel
import com.syrotra.cards.data.api.dto.KokardPlansResponse
import android.os.Parcelable

import java.io.Serializable

class KokardPlans(
    val title: String? = "",
    val cardsLimit: KokardPlansResponse.Amount? = null,
    val crptDiscount: Int? = null,
    val crptDiscountPrice: KokardPlansResponse.Amount? = null,
    val cryptoFiatLimit: KokardPlansResponse.Amount? = null,
    val monthlyFee: KokardPlansResponse.Amount? = null,
    val paymentType: KokardPlansResponse.PaymentType? = null,
    val price: KokardPlansResponse.Amount? = null,
    val walletsNumber: Int? = null,
    val isCryptoFiatLimitChange: Boolean? =false,
    val isMonthlyFeeChange: Boolean? =false,
    val isCardsLimitChange: Boolean? =false,
    val isWalletsNumberChange: Boolean? =false,
    val priorityState: Boolean? =false,
    val savingState: Boolean? =false,
    val insutanceState: Boolean? =false,
    val managerState: Boolean? =false


) : Serializable, Parcelable {
    /**
     * Kotlin evaluates named arguments in the order they are written, not the order they are
     * declared. So this list must match writeToParcel: title, the two ints, the five amounts, the
     * payment type, then the eight flags. A null title from readString replaces the empty-string
     * default.
     */
    constructor(parcel: Parcel) : this(
        title = parcel.readString(),
        crptDiscount = parcel.readValue(null) as Int?,
        walletsNumber = parcel.readValue(null) as Int?,
        cardsLimit = (parcel.readValue(null) as Array<String?>?)?.let { KokardPlansResponse.Amount(it[0], it[1]) },
        crptDiscountPrice = (parcel.readValue(null) as Array<String?>?)?.let { KokardPlansResponse.Amount(it[0], it[1]) },
        cryptoFiatLimit = (parcel.readValue(null) as Array<String?>?)?.let { KokardPlansResponse.Amount(it[0], it[1]) },
        monthlyFee = (parcel.readValue(null) as Array<String?>?)?.let { KokardPlansResponse.Amount(it[0], it[1]) },
        price = (parcel.readValue(null) as Array<String?>?)?.let { KokardPlansResponse.Amount(it[0], it[1]) },
        paymentType = (parcel.readValue(null) as String?)?.let { KokardPlansResponse.PaymentType.valueOf(it) },
        isCryptoFiatLimitChange = parcel.readValue(null) as Boolean?,
        isMonthlyFeeChange = parcel.readValue(null) as Boolean?,
        isCardsLimitChange = parcel.readValue(null) as Boolean?,
        isWalletsNumberChange = parcel.readValue(null) as Boolean?,
        priorityState = parcel.readValue(null) as Boolean?,
        savingState = parcel.readValue(null) as Boolean?,
        insutanceState = parcel.readValue(null) as Boolean?,
        managerState = parcel.readValue(null) as Boolean?,
    ) {
    }

    /**
     * Any change to the order or count of writes here must be mirrored in the Parcel constructor.
     * Otherwise later reads pick up the wrong values and the casts there fail.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeValue(crptDiscount)
        parcel.writeValue(walletsNumber)
        // An amount goes as its currency and value, and the payment type as its name.
        parcel.writeValue(cardsLimit?.let { arrayOf(it.currency, it.value) })
        parcel.writeValue(crptDiscountPrice?.let { arrayOf(it.currency, it.value) })
        parcel.writeValue(cryptoFiatLimit?.let { arrayOf(it.currency, it.value) })
        parcel.writeValue(monthlyFee?.let { arrayOf(it.currency, it.value) })
        parcel.writeValue(price?.let { arrayOf(it.currency, it.value) })
        parcel.writeValue(paymentType?.name)

        // writeValue tags each Boolean with its type, so null, true and false each read back
        // exactly as written.
        parcel.writeValue(isCryptoFiatLimitChange)
        parcel.writeValue(isMonthlyFeeChange)
        parcel.writeValue(isCardsLimitChange)
        parcel.writeValue(isWalletsNumberChange)
        parcel.writeValue(priorityState)
        parcel.writeValue(savingState)
        parcel.writeValue(insutanceState)
        parcel.writeValue(managerState)

    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the class's static CREATOR field, which Android's
     * Parcel looks up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<KokardPlans> {
        override fun createFromParcel(parcel: Parcel): KokardPlans {
            return KokardPlans(parcel)
        }

        override fun newArray(size: Int): Array<KokardPlans?> {
            return arrayOfNulls(size)
        }
    }
}
