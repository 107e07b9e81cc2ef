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
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        TODO("cardsLimit"),

    ) {
    }

    /**
     * Fields are written in this fixed order, and a Parcel is read back positionally, so any
     * reader must consume them in the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // writeValue adds a type tag, so a null Int or Boolean comes back as null rather than zero
        // or false.
        parcel.writeValue(crptDiscount)
        parcel.writeValue(walletsNumber)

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
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through the static field named CREATOR; renaming this companion
     * breaks unparceling.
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
