/*
 * Serializable title and URL passed to the web view dialog.
 */
package com.syrotra.common.screens.webview

import java.io.Serializable

class WebviewDialogInitDto(
    val title: String,
    val url: String
) : Serializable
