package com.syrotra.common.presentation.fragments

import androidx.fragment.app.Fragment
import com.syrotra.common.di.CommonFragmentComponent
import com.syrotra.common.presentation.SyrotraCommon

abstract class DaggerFragment : Fragment() {

    /**
     * Created on first access. This needs the fragment attached and SyrotraCommon.INSTANCE set,
     * otherwise it throws.
     */
    open val fragmentComponent: CommonFragmentComponent by lazy {
        SyrotraCommon.INSTANCE!!.fragmentComponent(
            requireActivity(), this
        )
    }

    open fun fragmentComponent(): CommonFragmentComponent {
        return fragmentComponent
    }
}
