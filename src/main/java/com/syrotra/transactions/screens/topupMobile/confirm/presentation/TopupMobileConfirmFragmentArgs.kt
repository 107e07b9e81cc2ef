/*
 * Carries the confirmation screen's single navigation argument, an init DTO, to and from a Bundle
 * under the key "initDto". toBundle chooses putParcelable or putSerializable by checking which
 * interface the DTO class implements. fromBundle sets the class loader and then reads the value
 * back with a cast. Both throw UnsupportedOperationException when the class implements neither
 * interface. fromBundle also requires the key to be present, though the stored value itself may be
 * null.
 */
package com.syrotra.transactions.screens.topupMobile.confirm.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.syrotra.transactions.screens.topupMobile.confirm.dto.TopupMobileConfirmationInitDto
import java.io.Serializable

data class TopupMobileConfirmFragmentArgs(
    val initDto: TopupMobileConfirmationInitDto?
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is tested first, so a DTO class implementing both interfaces is always stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(TopupMobileConfirmationInitDto::class.java)) {
            result.putParcelable("initDto", this.initDto as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(TopupMobileConfirmationInitDto::class.java)) {
            result.putSerializable("initDto", this.initDto as Serializable?)
        } else {
            throw UnsupportedOperationException(
                    TopupMobileConfirmationInitDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TopupMobileConfirmFragmentArgs {
            // The class loader is set so the bundle can load the DTO class when it unparcels the
            // value.
            bundle.setClassLoader(TopupMobileConfirmFragmentArgs::
            class.java.classLoader)
            val __initDto: TopupMobileConfirmationInitDto?
            if (bundle.containsKey("initDto")) {
                if (Parcelable::class.java.isAssignableFrom(TopupMobileConfirmationInitDto::class.java) || Serializable::class.java.isAssignableFrom(
                                TopupMobileConfirmationInitDto::class.java
                        )) {
                    __initDto = bundle.get("initDto") as TopupMobileConfirmationInitDto?
                } else {
                    throw UnsupportedOperationException(
                            TopupMobileConfirmationInitDto::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                // A present key holding null is accepted and yields args with a null initDto; only
                // a missing key throws.
                throw IllegalArgumentException("Required argument \"initDto\" is missing and does not have an android:defaultValue")
            }
            return TopupMobileConfirmFragmentArgs(__initDto)
        }
    }
}
