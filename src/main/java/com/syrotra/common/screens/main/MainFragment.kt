package com.syrotra.common.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.syrotra.common.databinding.FragmentMainBinding
import com.syrotra.common.presentation.fragments.CommonFragment

/** Start destination of the SDK's nav graph: an empty screen the host's screens are opened over. */
open class MainFragment : CommonFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        fragmentComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentMainBinding.inflate(inflater, container, false).root
}
