/*
 * Phone string helpers: clean keeps digits only ("+7 (900) 1-2" gives "790012"), and format trims
 * PhoneFormatterHelper's output.
 */
package com.syrotra.common.screens.phoneInputDialog.domain.entity

import com.syrotra.common.domain.utils.PhoneFormatterHelper

object PhoneFormatterEntity {

    fun clean(phone: String): String = phone.replace("\\D".toRegex(), "")

    fun format(phone: String): String {
        return PhoneFormatterHelper.instance.formatPhone(phone).trim()
    }
}
