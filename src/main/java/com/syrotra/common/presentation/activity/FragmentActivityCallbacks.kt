/*
 * Actions a host activity offers its fragments: clearing, auth, logout, dialogs and exiting.
 */
package com.syrotra.common.presentation.activity

import androidx.fragment.app.DialogFragment

interface FragmentActivityCallbacks {
    fun clearFragments()
    fun authReady()
    fun logout()
    fun showDialog(dialog: DialogFragment, dialogName: String)
    fun finishApp()
}
