package com.syrotra.common.screens.phoneInputDialog.domain.dto

import com.syrotra.common.screens.phoneInputDialog.domain.entity.PhoneFormatterEntity.clean
import java.io.Serializable

open class Contact : Serializable {
    var name: String? = null
    var phoneNumber: String? = null
    var avatar: String? = null
    var isSyrotraUser = false

    constructor()

    constructor(phone: String?) {
        phoneNumber = phone
    }

    /**
     * Only the digits of phoneNumber count: "+1 (234)" equals "1234". Name, avatar and
     * isSyrotraUser are ignored, and a null number counts as empty.
     */
    override fun equals(other: Any?): Boolean {
        return (other as Contact).run {
            clean(this.phoneNumber.orEmpty()) == clean(
                this@Contact.phoneNumber.orEmpty()
            )
        }
    }

    override fun hashCode(): Int {
        return clean(phoneNumber.orEmpty()).hashCode()
    }

    val digitsPhoneNumber: String
        get() = clean(phoneNumber.orEmpty())
}
