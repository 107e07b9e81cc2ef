/*
 * Shows the occupation list in a bottom sheet and reports the picked occupation to whatever
 * callback was registered. Once the view exists, setup wires the close button and an
 * OccupationAdapter into the recycler view, then calls presenter.init. That call loads the
 * occupations and later triggers onOccupationsLoaded to fill the adapter. Tapping a row forwards
 * its Occupation to the callback and dismisses the sheet. The presenter is lateinit, so injection
 * must set it before setup reads it, or access throws.
 */
package com.syrotra.cards.screens.orderCard.chooseOccupation.presentation

import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrotra.cards.R
import com.syrotra.cards.common.presentation.WithPresenterCommonBottomSheetDialog
import com.syrotra.cards.data.api.dto.Occupation
import com.syrotra.cards.screens.orderCard.chooseOccupation.domain.dto.OccupationItem
import com.syrotra.common.domain.dto.CommonRequestCallback
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.StatusBarKind

// Stands in for the kotlinx.android.synthetic views: each id looked up in the layout (ids and types as in its binding).
private val Fragment.ivClose get() = requireView().findViewById<ImageView>(R.id.ivClose)
/**
 * Each access calls requireView, which throws unless the fragment currently has a view. These
 * accessors only work between onCreateView and the view's destruction.
 */
private val Fragment.recyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)

class ChooseOccupationBottomSheetDialog : WithPresenterCommonBottomSheetDialog(),
    ChooseOccupationContract.View {
    lateinit var presenter: ChooseOccupationPresenter
    // Null until setCallback is called. A selection made before then is dropped, but the sheet
    // still dismisses.
    private var callback: ChooseOccupationDialogCallback? = null
    private var adapter: OccupationAdapter? = null

    override val containerView: View?
        get() = recyclerView

    override fun kindOfStatusBar() = StatusBarKind.Darkterium

    override fun onCreateView(
        layoutInflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return layoutInflater.inflate(R.layout.fragment_choose_occupation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    private fun setup() {
        // dismissAllowingStateLoss avoids the exception a plain dismiss throws once the fragment's
        // state has been saved.
        ivClose.setOnClickListener { dismissAllowingStateLoss() }

        adapter = OccupationAdapter(object : OccupationAdapter.OccupationAdapterCallback {
            override fun onItemClicked(item: OccupationItem?) {
                // The callback runs before dismissal. The occupation is null if the row was bound
                // without an item.
                callback?.onOccupationSelected(item?.occupation)
                dismissAllowingStateLoss()
            }
        })
        // Declares that the recycler's own size does not depend on how many rows the adapter
        // holds.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // init runs last, so the adapter already exists when onOccupationsLoaded delivers the
        // list.
        presenter.init()
    }

    fun setCallback(callback: ChooseOccupationDialogCallback?) {
        this.callback = callback
    }

    override val commonPresenter: ICommonPresenter<*> get() {
        return presenter
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override fun doInject() {
        dialogComponent().inject(this)
    }

    override fun onOccupationsLoaded(viewModel: ChooseOccupationViewModel) {
        // Replaces the whole list. A null occupationItems shows zero rows.
        adapter?.updateQuestions(viewModel.occupationItems)
    }

    interface ChooseOccupationDialogCallback {
        fun onOccupationSelected(occupation: Occupation?)
    }
}
