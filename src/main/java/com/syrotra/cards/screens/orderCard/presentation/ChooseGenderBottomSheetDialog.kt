/*
 * Presents a bottom sheet that lists genders and reports the tapped one to an optional callback
 * before closing. Once the view is created, setup wires the close icon and builds the adapter. The
 * adapter's item clicks pass the gender to the callback and then dismiss the sheet. Setup then
 * attaches the adapter to the list and starts the presenter. The presenter is injected through the
 * dialog component and linked to this view through the override hooks.
 */
package com.syrotra.cards.screens.orderCard.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.WithPresenterCommonBottomSheetDialog
import com.syrotra.cards.data.api.dto.Gender
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind
import javax.inject.Inject

class ChooseGenderBottomSheetDialog : WithPresenterCommonBottomSheetDialog(), ChooseGenderContract.View {
    @Inject
    lateinit var presenter: ChooseGenderPresenter
    private lateinit var adapter: GenderAdapter
    /**
     * Null by default; if no callback is set, a tap only closes the sheet.
     */
    private var callback: ChooseGenderDialogCallback? = null

    fun setCallback(callback: ChooseGenderDialogCallback?) {
        this.callback = callback
    }

    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_choose_gender, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        // Dismissing with state loss allowed avoids an exception if the sheet closes after its
        // state has been saved.
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener { dismissAllowingStateLoss() }

        adapter = GenderAdapter(object : GenderAdapter.GenderAdapterCallback {
            override fun onItemClicked(item: Gender?) {
                callback?.onGenderSelected(item)
                dismissAllowingStateLoss()
            }
        })
        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            // Fixed size suits the list, because the adapter's items come from the enum and never
            // change at run time.
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(this@ChooseGenderBottomSheetDialog.context)
            adapter = this@ChooseGenderBottomSheetDialog.adapter
        }

        presenter.init()
    }

    override val commonPresenter: ICommonPresenter<*> get() = presenter

    override val containerView: View get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun doInject() {
        dialogComponent().inject(this)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    interface ChooseGenderDialogCallback {
        fun onGenderSelected(gender: Gender?)
    }
}
