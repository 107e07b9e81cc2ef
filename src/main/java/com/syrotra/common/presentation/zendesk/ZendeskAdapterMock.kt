/*
 * Provides init, chat and identity calls whose bodies are all empty, so calling them has no
 * effect.
 */
package com.syrotra.common.presentation.zendesk

import android.app.Activity

import com.syrotra.common.data.api.profile.dto.Profile

class ZendeskAdapterMock {
    fun init(activity: Activity) {}
    fun showChatActivity(activity: Activity) {}
    fun setIdentity(profile: Profile) {}
}
