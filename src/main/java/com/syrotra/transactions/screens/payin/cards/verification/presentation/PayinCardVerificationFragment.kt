/*
 * Shows a card verification screen that switches between a normal layout and an embedded web view,
 * depending on the view model's authLink. setup() binds the view model, wires the buttons, hands
 * the serialized init DTO to the view model and then subscribes to its view state. While a
 * non-empty authLink is shown, the web view reports each URL it navigates to back to the view
 * model, and a 30-second job logs the validation URLs. A CVV entered on another screen returns
 * through a keyed live data subscription and is passed to the view model.
 */
package com.syrotra.transactions.screens.payin.cards.verification.presentation

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.domain.utils.subscribeOnLiveDataAndRemove
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.toHtmlSpannable
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.fragments.CommonVMFragment
import com.syrotra.transactions.screens.payin.cards.dto.VerificationInitDto
import com.syrotra.transactions.screens.payin.confirmation.domain.entity.BadCardUrlLogger
import com.syrotra.transactions.screens.payin.confirmation.presentation.cvv.BackDto
import com.syrotra.transactions.databinding.FragmentPayinCardVerificationBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayinCardVerificationFragment : CommonVMFragment<PayinCardVerificationViewModel>() {
    /**
     * Binds again on every access through requireView(), so it throws if used before the view is
     * created or after it is destroyed.
     */
    private val binding get() = FragmentPayinCardVerificationBinding.bind(requireView())

    /**
     * Timer started when the web view opens; it is cancelled and cleared when authLink becomes
     * empty.
     */
    private var longLoadJob: Job? = null

    override fun getLayoutRes(): Int = R.layout.fragment_payin_card_verification

    override fun kindOfStatusBar(): StatusBarKind = StatusBarKind.Darkterium

    override fun setup() {
        val viewModel by viewModels<PayinCardVerificationViewModel>()
        bindViewModel(viewModel)

        binding.description1.text = getString(R.string.payin_card_verification_description_1)
                .toHtmlSpannable()
        binding.description2.text = getString(R.string.payin_card_verification_description_2)
                .toHtmlSpannable()

        binding.ivBack.setOnSingleClickListener {
            viewModel.navigateBack()
        }
        binding.close.setOnSingleClickListener {
            viewModel.doOnCancel()
        }
        // The CVV result is subscribed to before navigating, so the value the CVV screen sends
        // back is caught on return.
        binding.verifyButton.setOnSingleClickListener {
            subscribeCvv()
            viewModel.navigateToCvv()
        }
        binding.webView.settings?.javaScriptEnabled = true
        binding.haveCode.setOnSingleClickListener {
            viewModel.openDescriptorInput()
        }

        // The unchecked cast throws if the fragment was created without a VerificationInitDto
        // under KEY_INIT.
        viewModel.setup(arguments?.getSerializable(KEY_INIT) as VerificationInitDto)

        subscribe()

        // The listener consumes taps so that, while the blocker is visible during loading, touches
        // do not reach the views beneath it.
        binding.blocker?.setOnClickListener {
            //do nothing
        }
    }

    private fun subscribeCvv() {
        // Must match the key the CVV input screen uses to publish its back data.
        val key = "InputCvvViewModel_back_data"
        subscribeOnLiveDataAndRemove(key, object : Observer<BackDto> {
            override fun onChanged(dto: BackDto?) {
                dto?.let {
                    viewModel.setCvv(it.cvv)
                }
            }
        })
    }

    private fun subscribe() {
        with(viewModel.viewState) {
            observeOnLoad(validationResponse)
            observe(authLink) {
                // A null or empty link means the web view is closed. For example, "" shows
                // clNormalState and hides clWebViewState.
                val isWebViewClosed = it.isNullOrEmpty()
                binding.clWebViewState.setVisible(!isWebViewClosed)
                binding.clNormalState.setVisible(isWebViewClosed)
                if (isWebViewClosed) {
                    binding.webView.stopLoading()
                    longLoadJob?.cancel()
                    longLoadJob = null
                } else {
                    // after 30 seconds, report the validation urls as a long web view load
                    longLoadJob = launch(Dispatchers.Main) {
                        // If authLink is cleared within these 30000 ms, the job is cancelled here
                        // and nothing is logged.
                        delay(30000L)
                        val response = viewModel.viewState.validationResponse
                            .value

                        // Missing fields become empty strings, so the list always holds four
                        // entries in this order: authLink, successUrl, cancelUrl and failUrl.
                        val responseUrls = arrayOf(
                            response?.authLink ?: "",
                            response?.successUrl ?: "",
                            response?.cancelUrl ?: "",
                            response?.failUrl ?: ""
                        ).toList()

                        BadCardUrlLogger.logLongWebView(
                            "payin",
                            "",
                            responseUrls
                        )
                    }

                    binding.webView.webViewClient = object : WebViewClient() {
                        override fun shouldInterceptRequest(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): WebResourceResponse? {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                BadCardUrlLogger.logRequest("validation", request)
                            }
                            // Returning the superclass result lets the WebView load the resource
                            // itself.
                            return super.shouldInterceptRequest(view, request)
                        }

                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            url: String?
                        ): Boolean {

                            // Below API 24 only this String overload is used for the check, and on
                            // API 24 and above only the request overload is used, so each URL
                            // reaches handleUrl once.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                                viewModel.handleUrl(url ?: "")
                            }

                            // Returning the superclass result leaves the navigation to the WebView
                            // rather than cancelling it.
                            return super.shouldOverrideUrlLoading(view, url)
                        }

                        @TargetApi(Build.VERSION_CODES.N)
                        override fun shouldOverrideUrlLoading(
                            view: WebView?,
                            request: WebResourceRequest?
                        ): Boolean {

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                viewModel.handleUrl(request?.url?.toString() ?: "")
                            }

                            return super.shouldOverrideUrlLoading(view, request)
                        }
                    }
                    binding.webView.loadUrl(it ?: "")
                    binding.webView.loadUrl(it ?: "")
                }
            }
            observe(isLoading) {
                // The blocker overlay follows isLoading, which blocks input while a request is in
                // progress.
                binding.blocker?.setVisible(it)
            }
        }
    }

    companion object {
        /**
         * Argument key under which the VerificationInitDto is read in setup().
         */
        private const val KEY_INIT = "VerificationInitDto"
    }
}
