/*
 * setup binds the view model, gives the wallet list a vertical LinearLayoutManager and the
 * adapter, observes the rows and the total balance, and then calls load(). DashboardViewModel.show
 * fills those two values, and the observers push them into the adapter and the total's text view.
 */
package com.syrotra.litesdk.screens.dashboard.presentation

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.fragments.CommonVMFragment
import com.syrotra.litesdk.R
import com.syrotra.litesdk.screens.dashboard.presentation.walletsAdapter.DashboardWalletsAdapter

/**
 * The lite SDK's home (dashboardFragment, B22): total balance, then the wallets and accounts.
 */
class DashboardFragment : CommonVMFragment<DashboardViewModel>() {

    private val adapter = DashboardWalletsAdapter()

    override fun getLayoutRes() = R.layout.fragment_lite_dashboard

    override fun setup() {
        val viewModel: DashboardViewModel by viewModels()
        bindViewModel(viewModel)
        val list = requireView().findViewById<RecyclerView>(R.id.rvWallets)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = adapter
        val total = requireView().findViewById<TextView>(R.id.tvTotalBalance)
        observe(viewModel.viewState.items) { adapter.update(it) }
        observe(viewModel.viewState.totalBalance) { total.text = it }
        // Nothing is shown until this request answers, and a null response leaves the list and the
        // total unchanged.
        viewModel.load()
    }
}
