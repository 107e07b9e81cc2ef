/*
 * View and Activity extensions: visibility shortcuts that all go through setVisible, a throttled
 * click listener, HTML text, on-screen hit testing, and opening the store listing with a browser
 * fallback.
 */
package com.syrotra.common.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.view.View
import android.widget.TextView
import com.syrotra.common.R
import com.syrotra.common.domain.dto.ClickHelper

fun View.hide() = setVisible(false)

fun View.invisible() = setVisible(false, View.INVISIBLE)

fun View.show() = setVisible(true)

fun View.setVisible(visible: Boolean, hideState: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else hideState
}

fun View.setOnSingleClickListener(
        throttleTime: Int = 500,
        onClick: () -> Unit
) = setOnClickListener {
    ClickHelper.onClick(it.hashCode(), throttleTime, onClick)
}

fun TextView.setHtmlText(text: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            this.text = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT)
        } else {
            // Below Android N the raw string is set, so any markup appears as literal text.
            this.text = text
        }
}

/**
 * Returns the view's top-left corner in screen coordinates as [x, y].
 */
fun View.location(): IntArray {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    return location
}

/**
 * Return true if the view contains the absolute coordinates (x, y)
 */
fun View.containsCoordinate(x: Int, y: Int): Boolean {
    val location = this.location()
    // Edges are inclusive, so a view 100 wide placed at x=20 contains every x from 20 through 120.
    return location[0] + this.width >= x && location[0] <= x
            && location[1] + this.height >= y && location[1] <= y
}

fun Activity.tryOpenStore() {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_url))))
    } catch (anfe: ActivityNotFoundException) {
        // Used when no installed app handles the market link, opening the listing in a browser
        // instead.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.market_browser_url))))
    }
}
