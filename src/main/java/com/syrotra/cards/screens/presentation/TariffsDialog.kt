/*
 * Opens the web view dialog destination with the tariffs title and a given URL, packed as a
 * serialized WebviewDialogInitDto in the navigation arguments.
 */
package com.syrotra.cards.screens.presentation

import android.os.Bundle
import com.syrotra.cards.R
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.presentation.navigation.INavigationManager
import com.syrotra.common.screens.webview.WebviewDialogInitDto

object TariffsDialog {

    fun show(navigationManager: INavigationManager, url: String?) {
        val destId: Int = R.id.webViewDialog
        val args =
            Bundle().apply {
                // A null url becomes an empty string, so the DTO always gets a non-null value.
                WebviewDialogInitDto(
                    SyrotraCommon.appContext.getString(R.string.f_preorder_status_tariffs_title),
                    url ?: ""
                ).apply {
                    // Inside this apply, this is the DTO, while putSerializable resolves to the
                    // enclosing Bundle receiver.
                    putSerializable("ARG_INIT_DTO", this)
                }
            }
        navigationManager.navigateTo(destId, args)
    }
}
