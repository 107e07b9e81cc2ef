/*
 * Shows a web page inside a bottom sheet dialog, taking its title and URL from a serialized init
 * object in the fragment arguments. After the view is created, setup wires the close icon, fills
 * the title and configures the WebView, then loads the URL. URLs ending in ".pdf" are prefixed
 * with a string resource. The WebView client shows the base class loader when a page starts and
 * hides it when a page finishes with a non-empty title. On dismiss the WebView is emptied and
 * destroyed before the base dismissal runs.
 */
package com.syrotra.common.screens.webview

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.syrotra.common.R
import com.syrotra.common.presentation.bottomSheetDialogs.CommonBottomSheetDialog
import com.syrotra.common.presentation.customViews.LollipopFixedWebView

class WebViewDialog : CommonBottomSheetDialog() {

    companion object {
        const val ARG_INIT_DTO = "ARG_INIT_DTO"
    }

    /**
     * Null when the arguments are missing or hold another type, in which case the title is blank
     * and no URL is loaded.
     */
    private val initDto: WebviewDialogInitDto? by lazy { arguments?.getSerializable(ARG_INIT_DTO) as? WebviewDialogInitDto }

    /**
     * The lazy delegate caches its first result, so this must first be read after onCreateView has
     * returned a view; an earlier read would keep null.
     */
    private val loading: View? by lazy { view?.findViewById(R.id.loading) }

    override val loadingView: View? get() = loading

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_webview, container, false)
    }

    /**
     * requireView throws if the view is already gone. The WebView is stopped, cleared and pointed
     * at about:blank before pause and destroy, and all of this happens before super.onDismiss.
     */
    override fun onDismiss(dialog: DialogInterface) {
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).stopLoading()
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).clearHistory()
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).clearCache(true)
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).loadUrl("about:blank")
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).onPause()
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).removeAllViews()
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).destroy()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setup() {
        requireView().findViewById<ImageView>(R.id.ivCancel).setOnClickListener {
            dismissAllowingStateLoss()
        }

        requireView().findViewById<TextView>(R.id.tvTitle).text = initDto?.title ?: ""


        // The loader is shown before any URL is requested; if initDto or its url is null, nothing
        // loads and the loader is never hidden.
        showLoader()
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).clearCache(true)
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).clearHistory()
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).settings.setSupportZoom(true)
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).settings.javaScriptCanOpenWindowsAutomatically = true
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).settings.domStorageEnabled = true
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).webChromeClient = WebChromeClient()
        requireView().findViewById<LollipopFixedWebView>(R.id.webView).webViewClient = object : WebViewClient() {
            // A reload fires onPageStarted again, which shows the loader, so the loader stays
            // visible until some load finishes with a non-empty title.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // a page finished with an empty title is reloaded
                if (view?.title?.isEmpty() == true)
                    view.reload()
                else
                    hideLoader()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showLoader()
            }
        }



        initDto?.url?.let {
            if (it.endsWith(".pdf")) {
                val googlePdfViewerUrl = getString(R.string.google_pdf_viewer)
                requireView().findViewById<LollipopFixedWebView>(R.id.webView).loadUrl(googlePdfViewerUrl + it)
            } else {
                requireView().findViewById<LollipopFixedWebView>(R.id.webView).loadUrl(it)
            }
        }
    }
}
