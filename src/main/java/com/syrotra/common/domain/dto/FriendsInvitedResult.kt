/*
 * Serializable, mutable result of inviting contacts: a success flag, the invited contact list and
 * two preformatted strings.
 */
package com.syrotra.common.domain.dto

import com.syrotra.common.screens.phoneInputDialog.domain.dto.Contact
import java.io.Serializable

class FriendsInvitedResult : Serializable {
    var isSuccess: Boolean = false
    var invitedFriends: ArrayList<Contact>? = ArrayList()
    var formattedTitle: String = ""
    var formattedDate: String = ""
}
