/*
 * Shows card settings as a list in a bottom sheet, passes the tapped setting to a caller's
 * callback, then closes itself. The companion show method builds the dialog, sets the settings
 * list and callback, and shows it tagged with the class's simple name. Those fields must be set
 * before the view exists, because onViewCreated calls setup, which reads cardSettings. A tap goes
 * from CardSettingsAdapter to the anonymous callback, then to callback, then to dismiss.
 */
package com.syrotra.cards.screens.main.presentation.actionsDialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.R
import com.syrotra.cards.data.api.dto.CardSettings
import com.syrotra.cards.screens.main.presentation.CardSettingsAdapter
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog

class ActionsDialog : CommonBottomSheetDialog() {

    companion object {
        fun show(fragmentManager: FragmentManager, cardSettings: List<CardSettings>, callback: ActionsDialogInterface): ActionsDialog {
            val dialog = ActionsDialog()
            dialog.cardSettings = cardSettings
            dialog.callback = callback
            dialog.show(fragmentManager, ActionsDialog::class.java.simpleName)
            return dialog
        }
    }

    interface ActionsDialogInterface {
        fun onSettingsSelected(setting: CardSettings?)
    }

    /**
     * Set only by show; reading it in setup before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var cardSettings: List<CardSettings>
    private var callback: ActionsDialogInterface? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_card_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        val adapter = CardSettingsAdapter(cardSettings, object : CardSettingsAdapter.CardSettingsAdapterCallback {
            override fun onSettingClicked(setting: CardSettings?) {
                // The callback is nullable, so with no callback the choice is dropped but the
                // dialog still closes. A null setting is passed on unchanged.
                callback?.onSettingsSelected(setting)
                dismiss()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.rvCardSettings).let {
            it.layoutManager = LinearLayoutManager(context)
            it.adapter = adapter
        }
    }
}
