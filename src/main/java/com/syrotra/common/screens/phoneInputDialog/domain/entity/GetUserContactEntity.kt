/*
 * Turns a Profile's mobile number into the ContactItem used as the user's own entry, labelled with
 * the your_phone_number string and given an empty avatar; a null mobile is formatted from an empty
 * string.
 */
package com.syrotra.common.screens.phoneInputDialog.domain.entity

import com.syrotra.common.R
import com.syrotra.common.data.api.profile.dto.Profile
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.phoneInputDialog.presentation.adapter.items.ContactItem

object GetUserContactEntity {

    fun map(profile: Profile): ContactItem {
        return profile.run {
            ContactItem(
                PhoneFormatterEntity.format(mobile.orEmpty()),
                SyrotraCommon.appContext.getString(R.string.your_phone_number),
                PhoneFormatterEntity.format(mobile.orEmpty()),
                "",
                true,
                true,
            )
        }
    }
}
