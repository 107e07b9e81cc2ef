/*
 * Renders one KYC verification level as an image, a set of texts, hints and a start button,
 * choosing the image and which hints show from the current KycState. A KycLevelViewModel is bound
 * through setup(viewModel), which observes two LiveData fields on its view state. init stores the
 * static content and updateState stores the state, each in one of those fields. Either change
 * triggers update, which does nothing until both values are present.
 */
package com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.presentation.customViews.CommonVMVBView
import com.syrotra.common.utils.setVisible
import com.syrotra.litesdk.databinding.ViewKycVerificationLevelBinding
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.dto.KycLevelViewInitDto
import com.syrotra.litesdk.screens.verificationLevels.presentation.kycLevelView.dto.KycState

class KycLevelView : CommonVMVBView<KycLevelViewModel, ViewKycVerificationLevelBinding> {
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Empty override of the base hook; the wiring happens in the setup(viewModel) overload below.
     */
    override fun setup() {}

    override fun bindingInflate(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): ViewKycVerificationLevelBinding {
        return ViewKycVerificationLevelBinding.inflate(layoutInflater, parent, attachToRoot)
    }

    fun init(initDto: KycLevelViewInitDto) {
        viewModel.viewState.initDto.value = initDto
    }

    fun updateState(kycState: KycState) {
        viewModel.viewState.state.value = kycState
    }

    /**
     * Observing both fields means init and updateState may be called in either order, and any
     * later state change redraws the view.
     */
    fun setup(viewModel: KycLevelViewModel) {
        bindViewModel(viewModel)

        val viewState = viewModel.viewState
        observe(viewState.state) {
            update()
        }
        observe(viewState.initDto) {
            update()
        }
    }

    private fun update() {
        // Returns early until both LiveData values are set, so the first call that completes the
        // pair is the first render.
        val initDto = viewModel.viewState.initDto.value ?: return
        val kycState = viewModel.viewState.state.value ?: return
        binding.image.setImageDrawable(
            ContextCompat.getDrawable(
                context, when (kycState) {
                    KycState.CanApproved -> initDto.canImage
                    KycState.CantApproved -> initDto.cantImage
                    KycState.Approved -> initDto.approvedImage
                    KycState.Pending -> initDto.canImage
                    KycState.Rejected -> initDto.canImage
                }
            )
        )
        // Every text is set on each render whatever the state; only the visibility calls below
        // differ between states.
        binding.title.setText(initDto.title)
        binding.subtitle.setText(initDto.subtitle)
        binding.limitTitle.setText(initDto.limitTitle)
        binding.limitValue.setText(initDto.limitValueText)
        binding.resubmitHint.setText(initDto.rejectedHint)
        binding.greyHint.setText(initDto.cantHint)
        binding.bottomHint.setText(initDto.canHint)
        binding.yellowHint.setText(initDto.pendingHint)

        // Each element is visible in exactly one state. For example, CanApproved shows bottomHint
        // and startVerificationButton and hides space, greyHint, yellowHint and llResubmit.
        binding.space.setVisible(kycState == KycState.Approved)
        binding.greyHint.setVisible(kycState == KycState.CantApproved)
        binding.bottomHint.setVisible(kycState == KycState.CanApproved)
        binding.startVerificationButton.setVisible(kycState == KycState.CanApproved)
        binding.yellowHint.setVisible(kycState == KycState.Pending)
        binding.llResubmit.setVisible(kycState == KycState.Rejected)
    }
}
