/*
 * Drives the pay-in confirmation screen. It reads a PayinConfirmationInitDto from the arguments,
 * passes it to PayinConfirmationViewModel, and renders that model's view state through LiveData
 * observers. Taps and back presses go back into the view model. When a pay offer arrives, its
 * authLink opens in a JavaScript-enabled WebView, and each navigation is forwarded to
 * viewModel.handleUrl. CVV input comes back through a keyed LiveData and goes to onCvvEntered, and
 * backData is handed to the activity-scoped shared view model when the fragment is destroyed.
 */
package com.syrotra.transactions.screens.payin.confirmation.presentation

import android.os.Build
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.syrotra.common.domain.dto.NavigationDto
import com.syrotra.common.domain.dto.TotalFeeInitDto
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.domain.utils.subscribeOnLiveDataAndRemove
import com.syrotra.common.utils.hide
import com.syrotra.common.utils.navigateSafe
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.show
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.FragmentPayinConfirmationBinding
import com.syrotra.transactions.screens.common.fragments.CommonVMVBFragment
import com.syrotra.transactions.screens.payin.byCard.presentation.PayinConfirmationSharedViewModel
import com.syrotra.transactions.screens.payin.confirmation.domain.dto.PayinConfirmationInitDto
import com.syrotra.transactions.screens.payin.confirmation.domain.entity.BadCardUrlLogger
import com.syrotra.transactions.screens.payin.confirmation.presentation.cvv.BackDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit

class PayinConfirmationFragment :
    CommonVMVBFragment<PayinConfirmationViewModel, FragmentPayinConfirmationBinding>() {
    override fun getLayoutRes() = R.layout.fragment_payin_confirmation
    override val bindingBindFunc: (View?) -> FragmentPayinConfirmationBinding =
        { FragmentPayinConfirmationBinding.bind(it!!) }
    override fun getLoadingView(): View = binding.loader.loading

    /**
     * Scoped to the activity, so a value written here in onDestroy is still there after this
     * fragment is gone.
     */
    private val confirmationSharedViewModel by activityViewModels<PayinConfirmationSharedViewModel>()

    override fun isBackPressedIntercept(): Boolean
        {
            // The back press is consumed whenever isAllowBackPress is false. If an offer is also
            // loaded, the payment is cancelled too: with isAllowBackPress false and payOffer set,
            // doOnCancel runs and true is returned.
            viewModel.viewState.apply {
                if (!isAllowBackPress && payOffer.value != null) viewModel.doOnCancel()
                return !isAllowBackPress
            }
        }

    override fun onDestroy() {
        // super.onDestroy runs on both branches. backData is copied to the shared view model only
        // when it is non-null.
        viewModel.viewState.backData.value?.let {
            super.onDestroy()
            confirmationSharedViewModel.viewState.backData.value = it
        } ?: super.onDestroy()
    }

    override fun setup() {
        // The model is bound before setup and the observers below, because they all read its
        // state.
        val viewModel by viewModels<PayinConfirmationViewModel>()
        bindViewModel(viewModel)


        val initDto =
            arguments?.getSerializable(ARG_INIT_DTO) as? PayinConfirmationInitDto
        viewModel.setup(initDto)

        binding.feeView.inject(fragmentComponent)

        binding.ivBack.setOnSingleClickListener { onBackPressed() }



        binding.btnBuy.setOnSingleClickListener {
            viewModel.buyButton()
        }
        binding.ivCancel.setOnClickListener {
            viewModel.doOnCancel()
        }
        binding.llFee.setOnSingleClickListener {
            // The tap expects feeDto to be loaded already. The value is converted with fromPayin
            // and sent to the total-fee dialog under the bundle key shown.
            val feeDto = viewModel.viewState.feeDto.value!!
            val totalFeeInitDto = TotalFeeInitDto.fromPayin(feeDto)
            findNavController().navigateSafe(
                NavigationDto(
                    R.id.totalFeeDialog, bundleOf("TotalFeeDialog_init_key" to totalFeeInitDto)
                )
            )
        }
        // The empty listener makes the blocker swallow taps while it is visible, which the
        // isLoading observer controls.
        binding.blocker.setOnClickListener { }

        viewModel.viewState.run {
            observe(this@PayinConfirmationFragment, selectedCard) {
                binding.card.setup(it.maskedPan, false)
            }
            observe(this@PayinConfirmationFragment, selectedWallet) {
                binding.wallet.setup(it)
            }
            observe(this@PayinConfirmationFragment, initData) {
                binding.amountView.setup(
                    primaryCurrency, it.selectedWallet.currency ?: "", it.sumFrom, it.sumTo
                )
            }
            observe(
                this@PayinConfirmationFragment, payOffer
            ) {

                // Log the page state if the card web flow is still open after 30 seconds
                launch(Dispatchers.IO) {
                    // Each payOffer emission starts its own timer. After 30000 ms it reads the
                    // current offer and lastUrl, and any missing value is logged as an empty
                    // string.
                    delay(30000L)
                    val offer = viewModel.viewState.payOffer.value
                    BadCardUrlLogger.logLongWebView(
                        "payin",
                        lastUrl.value ?: "",
                        listOf(
                            offer?.authLink ?: "",
                            offer?.successUrl ?: "",
                            offer?.cancelUrl ?: "",
                            offer?.failUrl ?: ""
                        )
                    )
                }

                binding.webViewContainer.show()
                // JavaScript is enabled before the client is set and the page is loaded.
                binding.webView.settings.javaScriptEnabled = true

                binding.webView.webViewClient = object : WebViewClient() {
                    override fun shouldInterceptRequest(
                        view: WebView, request: WebResourceRequest?
                    ): WebResourceResponse? {
                        // On API levels below N, resource requests are not logged.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            BadCardUrlLogger.logRequest("payin", request)
                        }
                        return super.shouldInterceptRequest(view, request)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView?, request: WebResourceRequest?
                    ): Boolean {
                        // Below API N, navigations are not forwarded to handleUrl. Returning the
                        // superclass result leaves loading to the WebView's default handling.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val url = request?.url?.toString() ?: ""
                            viewModel.handleUrl(url)
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
                // The client is installed first, so later navigations and resource requests from
                // this page pass through it.
                binding.webView.loadUrl(it.authLink)
            }
            observe(this@PayinConfirmationFragment, feeDto) {
                binding.feeView.presenter.update(it.amount, it.feeInfo, it.feeTable, it.freeFeeDto)
            }
            // This observer only ever hides the container. Showing it happens when a payOffer
            // arrives.
            observe(this@PayinConfirmationFragment, webViewIsVisible) { isVisible ->
                if (!isVisible) binding.webViewContainer.hide()
            }
            observe(this@PayinConfirmationFragment, amountToText) {
                binding.amountView.updateAmountTo(it, selectedWallet.value?.currency)
            }
            observe(this@PayinConfirmationFragment, buyButtonText) { binding.btnBuy.text = it }
            observe(this@PayinConfirmationFragment, offerUpdateTimeStr) { binding.time.text = it }
            // Seconds become milliseconds for the button animation, for example 45 becomes 45000.
            observe(
                this@PayinConfirmationFragment, validSeconds
            ) { binding.btnBuy.startAnimation(TimeUnit.SECONDS.toMillis(it.toLong()).toInt()) }
            observe(this@PayinConfirmationFragment, showCvvDialog) { showCvvDialog() }
            // While loading, the button countdown pauses and the blocker covers the screen.
            observe(this@PayinConfirmationFragment, isLoading) {
                binding.btnBuy.setAnimationPause(it)
                binding.blocker.setVisible(it)
            }
            observe(this@PayinConfirmationFragment, rateStr) { binding.exchangeRate.text = it }
            // These sources are registered with observeOnLoad and have no handler in this
            // fragment.
            observeOnLoad(this@PayinConfirmationFragment, offerLoader)
            observeOnLoad(this@PayinConfirmationFragment, offerResponse)
            observeOnLoad(this@PayinConfirmationFragment, data)
            observeOnLoad(this@PayinConfirmationFragment, amountFrom)
            observeOnLoad(this@PayinConfirmationFragment, amountTo)
            observeOnLoad(this@PayinConfirmationFragment, calculatedAmountTo)
            observeOnLoad(this@PayinConfirmationFragment, offerIsUpdating)
            observeOnLoad(this@PayinConfirmationFragment, validSeconds)
            observeOnLoad(this@PayinConfirmationFragment, offerUpdateProgressValue)
        }
    }

    private fun showCvvDialog() {
        // The listener is registered before navigating to the CVV screen, so a BackDto published
        // under this key is caught. A null value is ignored.
        subscribeOnLiveDataAndRemove("InputCvvViewModel_back_data", Observer<BackDto> {
            it?.let { dto -> viewModel.onCvvEntered(dto.cvv) }
        })
        viewModel.navigateToCvv()
    }


    companion object {
        /**
         * Bundle key under which setup looks for the init DTO.
         */
        const val ARG_INIT_DTO = "ARG_INIT_DTO"
    }
}
