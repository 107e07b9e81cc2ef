/*
 * Shows a camera barcode scanner that reads a single code and passes the resulting transfer to the
 * activity-scoped shared view model before navigating back. setup binds the screen's view model,
 * copies the required dto from the arguments into both view states, limits the decoder formats and
 * adjusts texts for tag mode. onStart either requests camera permission or starts scanning, and
 * onStop restores the status bar and pauses the camera. onResume makes the status bar transparent
 * and keeps the original values for onStop. startScan reads the dto that setup stored and throws
 * if it is absent.
 */
package com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner

import android.Manifest
import android.annotation.TargetApi
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.graphics.Color
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Build.VERSION_CODES.M
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.FragmentWalletScannerBinding
import com.syrotra.transactions.screens.common.fragments.CommonVMVBFragment
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.dto.WalletScannerDto
import com.syrotra.transactions.screens.sendByWallet.presentation.walletScanner.shared.WalletScannerSharedViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory

class WalletScannerFragment :
    CommonVMVBFragment<WalletScannerViewModel, FragmentWalletScannerBinding>() {
    companion object {
        const val ARG_INIT_DTO = "ARG_INIT_DTO"
    }

    /**
     * Scoped to the activity, so the dto and the transfer written here stay readable by other
     * screens of the same activity after this fragment closes.
     */
    val sharedViewModel: WalletScannerSharedViewModel by activityViewModels()

    //<editor-fold desc="Permissions vars">
    private val REQ_PERMISSION_CAMERA = RequestCode.get(WalletScannerFragment::class.java)
    private fun hasCameraPermissions() =
        ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                PERMISSION_GRANTED

    private fun requestCameraPermissions() =
        requestPermissions(arrayOf(Manifest.permission.CAMERA), REQ_PERMISSION_CAMERA)
    //</editor-fold desc="Permissions vars">

    //<editor-fold desc="Status bar vars">
    private var statusBarFlags: Int? = null
    private var statusBarColor: Int? = null
    //</editor-fold desc="Status bar vars">

    //<editor-fold desc="CommonVMVBFragment">
    override val bindingBindFunc: (View?) -> FragmentWalletScannerBinding =
        { FragmentWalletScannerBinding.bind(it!!) }
    override fun getLayoutRes() = R.layout.fragment_wallet_scanner
    //</editor-fold desc="CommonVMVBFragment">

    override fun setup() {
        // Scoped to this fragment, unlike sharedViewModel.
        val viewModel: WalletScannerViewModel by viewModels()
        bindViewModel(viewModel)
        // The argument is required: if it is missing or of another type, the cast yields null and
        // the !! throws.
        val dto = (arguments?.getSerializable(ARG_INIT_DTO) as? WalletScannerDto)!!
        // setInitDto keeps only the first dto, but the shared state is overwritten with the
        // argument on every setup.
        viewModel.setInitDto(dto)
        sharedViewModel.viewState.initDto.value = dto

        parentFragment?.view?.let { hideKeyboard(it) }
        setDecodeFormats()

        // Only tag mode replaces the texts; otherwise the layout's own title and help text stay.
        if (dto.isTag) {
            binding.title.text = getString(R.string.a_scan_wallet_tag_title)
            binding.helpText.text = getString(R.string.a_scanner_tag_help_text)
        }
        binding.ivBack.setOnClickListener { viewModel.navigateBack() }
    }

    override fun onStart() {
        super.onStart()
        // Below API M the permission is granted at install time, so scanning starts at once. On M
        // and later without permission, scanning starts from onRequestPermissionsResult.
        if (!hasCameraPermissions() && SDK_INT >= M) {
            requestCameraPermissions()
        } else {
            startScan()
        }
    }

    override fun onStop() {
        super.onStop()
        // Falls back to 0 when transparentStatusBar never captured the original values.
        activity?.window?.decorView?.systemUiVisibility = statusBarFlags ?: 0
        activity?.window?.statusBarColor = statusBarColor ?: 0
        stopScan()
    }

    override fun onResume() {
        super.onResume()
        if (SDK_INT >= LOLLIPOP) {
            transparentStatusBar()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            REQ_PERMISSION_CAMERA -> {
                // An empty result, as when the request is interrupted, does nothing; a denial
                // closes the screen.
                if (grantResults.isNotEmpty()) {
                    if (grantResults[0] == PERMISSION_GRANTED) {
                        startScan()
                    } else {
                        viewModel.navigateBack()
                    }
                }
            }
        }
    }

    private fun setDecodeFormats() {
        val formats = listOf(
            BarcodeFormat.QR_CODE,
            BarcodeFormat.AZTEC,
            BarcodeFormat.DATA_MATRIX,
            BarcodeFormat.EAN_13
        )
        // Only the four listed formats are decoded, with no extra hints or character set.
        val decodeFormat = DefaultDecoderFactory(formats, null, null, 0)
        binding.barcodeView.decoderFactory = decodeFormat
    }

    private fun startScan() {
        val dto = viewModel.viewState.initDto.value!!
        binding.barcodeView.resume()
        // Removes the margin around the framing rectangle.
        binding.barcodeView.marginFraction = 0.0
        // decodeSingle reports one result and then stops decoding.
        binding.barcodeView.decodeSingle(object : BarcodeCallback {
            override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
            override fun barcodeResult(result: BarcodeResult) {
                // Stops the camera before processing so no further frames are decoded.
                stopScan()
                val transfer = viewModel.getScannedTransfer(
                    result,
                    dto.currency,
                    dto.wallets,
                    dto.isTag
                )
                // A null transfer, meaning nothing matched, is published as well; the screen
                // closes in both cases.
                sharedViewModel.viewState.transfer.value = transfer
                viewModel.navigateBack()
            }
        })
    }

    private fun stopScan() {
        binding.barcodeView.stopDecoding()
        binding.barcodeView.pause()
    }

    //<editor-fold desc="Utils">
    @TargetApi(21)
    private fun transparentStatusBar() {
        // Captured only on the first call, so a later onResume does not overwrite the originals
        // with the transparent values already applied.
        this.statusBarFlags ?: run {
            this.statusBarFlags = activity?.window?.decorView?.systemUiVisibility
        }
        this.statusBarColor ?: run {
            this.statusBarColor = activity?.window?.statusBarColor
        }
        // Lets the content lay out beneath the status bar.
        activity?.window?.decorView?.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        activity?.window?.statusBarColor = Color.TRANSPARENT
    }
    //</editor-fold desc="Utils">
}
