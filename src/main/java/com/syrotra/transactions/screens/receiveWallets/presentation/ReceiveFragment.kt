/*
 * Shows the receive screen for one payment entity: a QR code and copyable address for a created
 * wallet, bank details for a created account, or a "create" card for anything not yet created.
 * setup binds the view model, hands the init argument to setupWallet, wires the clicks and
 * observes selectedWallet and selectedAccount. Each observer picks showWallet, showAccount or
 * showCreateWalletOrAccount, which toggle the same shared views, so the last one to run decides
 * what is visible. Sharing, copying and the picker dialog read current values from
 * viewModel.viewState at click time rather than caching them.
 */
package com.syrotra.transactions.screens.receiveWallets.presentation

import android.content.Intent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.RelativeLayout
import androidx.fragment.app.viewModels
import com.syrotra.common.data.api.wallets.list.Account
import com.syrotra.common.data.api.wallets.list.AccountDetails
import com.syrotra.common.data.api.wallets.list.AccountStatus
import com.syrotra.common.data.api.wallets.list.IPaymentEntity
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.Price
import com.syrotra.common.domain.dto.StatusBarKind
import com.syrotra.common.domain.utils.observe
import com.syrotra.common.domain.utils.observeOnLoad
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialog
import com.syrotra.common.screens.walletSelectDialog.presentation.PaymentEntitySelectDialogCallback
import com.syrotra.common.utils.ClipboardUtils
import com.syrotra.common.utils.FormattedString
import com.syrotra.common.utils.PluralUtils
import com.syrotra.common.utils.setOnSingleClickListener
import com.syrotra.common.utils.setVisible
import com.syrotra.common.utils.ViewUtils
import com.syrotra.transactions.R
import com.syrotra.transactions.databinding.FragmentReceiveBinding
import com.syrotra.transactions.screens.common.fragments.CommonVMVBFragment
import com.syrotra.transactions.screens.receiveWallets.domain.entity.ReceiveInitDto
import com.syrotra.transactions.screens.sendByWallet.presentation.xrpTransferInfoDialog.presentation.XRPTransferInfoBottomSheetDialog
import net.glxn.qrgen.android.QRCode
import androidx.core.content.ContextCompat

class ReceiveFragment : CommonVMVBFragment<ReceiveViewModel, FragmentReceiveBinding>() {
    override fun getLayoutRes() = R.layout.fragment_receive
    override fun getLoadingView(): View = binding.loader.loading
    override val bindingBindFunc: (View?) -> FragmentReceiveBinding = { FragmentReceiveBinding.bind(it!!) }

    override fun kindOfStatusBar() = StatusBarKind.Darkterium

    override fun setup() {
        // Inside setup, viewModel refers to this local delegate; methods outside setup, such as
        // showAccount and showWalletSelectDialog, use the inherited member of the same name.
        val viewModel by viewModels<ReceiveViewModel>()
        bindViewModel(viewModel)

        binding.ivBack.setOnSingleClickListener { onBackPressed() }
        binding.tvCopy.setOnSingleClickListener {
            // Copies whatever tvAddress currently shows, so for XRP this is the address without
            // its destination tag.
            ClipboardUtils.copyToClipboard("wallet address", binding.tvAddress.text.toString(), requireContext(), false)
            // The title stays on "copied" until showWallet resets it to the tap-to-copy text.
            binding.tvCopyTextTitle.setText(R.string.copied_to_clipboard)
        }

        // A missing argument or one of another type becomes null through the safe cast, and null
        // is still passed to setupWallet.
        val initDto: ReceiveInitDto? = arguments?.getSerializable(ARG_INIT) as? ReceiveInitDto
        viewModel.setupWallet(initDto)

        binding.selectedPaymentEntityView.setOnClickListener { showWalletSelectDialog(viewModel.viewState) }

        binding.tvShare.setOnSingleClickListener {
            // Both share calls run; each does nothing when its value is null, so a chooser opens
            // only for a present wallet or present account details.
            shareAddress(viewModel.viewState.selectedWallet.value)
            shareAccountDetails(viewModel.viewState.selectedAccount.value?.details)
        }
        binding.btnCreateWallets.setOnSingleClickListener { viewModel.createWallets() }
        binding.tvShowDetails.setOnSingleClickListener { viewModel.showAccountDetails() }

        with(viewModel.viewState) {
            observe(selectedWallet) {
                it?.let {
                    binding.selectedPaymentEntityView.setup(it)

                    // A wallet with id "-1" has not been created yet
                    if ("-1" == it.id) {
                        // The account is read from the view state at this moment, so the create
                        // card can reflect a wallet and an account at once.
                        showCreateWalletOrAccount(it, viewModel.viewState.selectedAccount.value)
                    } else {
                        showWallet(it)
                    }
                }
            }
            observe(selectedAccount) {
                it?.let {
                    binding.selectedPaymentEntityView.setup(it)

                    // Any status other than CREATED falls back to the create card together with
                    // the currently selected wallet.
                    if (it.status == AccountStatus.CREATED) {
                        showAccount(it)
                    } else {
                        showCreateWalletOrAccount(viewModel.viewState.selectedWallet.value, it)
                    }
                }
            }
        }

        observe(viewModel.viewState.showXrpDialog) { XRPTransferInfoBottomSheetDialog.show(childFragmentManager, it) }

        observe(viewModel.viewState.paymentEntities) {
            // For example, a count of 0 hides the label, while 3 shows the plural text formatted
            // for 3.
            val count = it.size
            binding.tvCount.text = PluralUtils.formatWalletPlural(count)
            binding.tvCount.setVisible(count > 0)
        }
        observeOnLoad(viewModel.viewState.wallets)
        observeOnLoad(viewModel.viewState.accounts)
    }

    private fun shareAddress(wallet: Wallet?) {
        wallet?.let {
            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_TEXT, it.address)
            startActivity(Intent.createChooser(share, getString(R.string.share)))
        }
    }

    /**
     * Hides the wallet-only controls and fills the bank block; each field may be null when details
     * is null.
     */
    private fun showAccount(account: Account) {
        binding.tvShare.visibility = VISIBLE
        binding.llCreateWallet.visibility = GONE
        binding.tvShowDetails.visibility = GONE
        binding.btnCreateWallets.visibility = GONE
        binding.tvCopy.visibility = GONE
        binding.llIbanContainer.visibility = VISIBLE

        binding.tvBeneficiaryValue.text = account.details?.beneficiary
        binding.tvIbanNumberValue.text = account.details?.number
        binding.tvBicValue.text = account.details?.bicCode
        binding.tvBankNameValue.text = account.details?.beneficiaryBankName
        binding.tvBankCountryValue.text = account.details?.country

        // Each copy icon sends a label and value to the view model, using an empty string when the
        // field or the whole details object is null.
        binding.tvBeneficiaryCopyIcon.setOnClickListener {
            viewModel.copyValue(getString(R.string.iban_beneficiary), account.details?.beneficiary ?: "")
        }
        binding.tvIbanNumberCopyIcon.setOnClickListener {
            viewModel.copyValue(getString(R.string.iban_number), account.details?.number ?: "")
        }
        binding.tvBicCopyIcon.setOnClickListener {
            viewModel.copyValue(getString(R.string.iban_bic), account.details?.bicCode ?: "")
        }
        binding.tvBankNameCopyIcon.setOnClickListener {
            viewModel.copyValue(getString(R.string.iban_bank_name), account.details?.beneficiaryBankName ?: "")
        }
        binding.tvBankCountryCopyIcon.setOnClickListener {
            viewModel.copyValue(getString(R.string.iban_bank_country), account.details?.country ?: "")
        }
        // The deposit fee percent is wrapped in Price for formatting and inserted into the
        // description text.
        binding.ibanDescription.text = FormattedString.iban_details_description(Price(account.details?.depositFeePercent).formattedPrice())
    }

    private fun shareAccountDetails(accountDetails: AccountDetails?) {
        accountDetails?.let {
            // Builds five "label: value" lines joined by newlines, in the same order as the fields
            // shown in showAccount.
            val s = getString(R.string.iban_beneficiary) + ": " + it.beneficiary +
                "\n" + getString(R.string.iban_number) + ": " + it.number +
                "\n" + getString(R.string.iban_bic) + ": " + it.bicCode +
                "\n" + getString(R.string.iban_bank_name) + ": " + it.beneficiaryBankName +
                "\n" + getString(R.string.iban_bank_country) + ": " + it.country

            val share = Intent(Intent.ACTION_SEND)
            share.type = "text/plain"
            share.putExtra(Intent.EXTRA_TEXT, s)
            startActivity(Intent.createChooser(share, getString(R.string.share)))

        }
    }

    /**
     * Precedence in every when below: a non-null account wins, then ERC20, then the
     * currency-specific or generic case.
     */
    private fun showCreateWalletOrAccount(selectedWallet: Wallet?, selectedAccount: Account?) {
        binding.tvShare.visibility = GONE
        binding.llCreateWallet.visibility = VISIBLE
        binding.llXRPContainer.visibility = GONE
        binding.llIbanContainer.visibility = GONE
        binding.tvCopy.visibility = GONE

        // A null wallet or currency is looked up as an empty string.
        val crypto: CryptoCurrencyType = CryptoCurrencyType.getCryptoCurrency(selectedWallet?.currency ?: "")
        val isERC20 = CryptoCurrencyType.isERC20(crypto)

        val title =
            when {
                selectedAccount != null -> getString(R.string.iban_no_account_titile)
                isERC20 -> getString(R.string.all_your_erc20_coins)
                else -> FormattedString.want_to_add_eth_crpt_or_usdc(selectedWallet?.currency)
            }

        val description =
            when {
                selectedAccount != null -> R.string.iban_no_account_description
                isERC20 -> R.string.store_all_your_tokens
                else -> R.string.create_wallet_descr
            }

        val cardImage =
            when {
                selectedAccount != null -> R.drawable.ic_iban_not_created
                isERC20 -> R.drawable.create_wallet_guy_erc_20
                // For example, a non-ERC20 XRP wallet with no account gets the XRP image and the
                // formatted "want to add" title.
                CryptoCurrencyType.XRP.currency == selectedWallet?.currency -> R.drawable.create_wallet_guy_xrp
                CryptoCurrencyType.BCH.currency == selectedWallet?.currency -> R.drawable.create_wallet_guy_bch
                else -> R.drawable.create_wallet_guy_common
            }

        // The image fills its container only for an ERC20 wallet card; every other case wraps its
        // content.
        invalidateCreateWalletImage(isERC20 && selectedWallet != null)

        binding.ivCreateWalletImage.setImageResource(cardImage)
        binding.tvCreateWallet.text = title
        binding.tvCreateDescription.setText(description)
        // The create button needs a wallet and the details link needs an account, so either, both
        // or neither may show.
        binding.btnCreateWallets.setVisible(selectedWallet != null)
        binding.tvShowDetails.setVisible(selectedAccount != null)
    }

    private fun showWallet(selectedWallet: Wallet) {
        binding.tvShare.visibility = VISIBLE
        binding.llCreateWallet.visibility = GONE
        binding.btnCreateWallets.visibility = GONE
        binding.llIbanContainer.visibility = GONE
        binding.tvShowDetails.visibility = GONE
        binding.tvCopy.visibility = VISIBLE
        binding.tvCopyTextTitle.text = getString(R.string.tap_to_copy)

        // The QR code is built from the full address, including any "?dt=" part, before it is
        // split for display.
        showQrCode(selectedWallet.currency, selectedWallet.address)

        if (selectedWallet.currency?.equals(CryptoCurrencyType.XRP.currency) == true) {
            binding.llXRPContainer.visibility = VISIBLE
            // The XRP destination tag follows "?dt=" in the address
            val strings: Array<String> = selectedWallet.address?.split("?dt=")?.toTypedArray() ?: arrayOf("", "")
            // For example, "rAbc?dt=42" gives address "rAbc" and tag "42"; an address with no
            // marker yields one element, so the tag becomes empty.
            val address = strings[0]
            val xrpTag = strings.getOrElse(1) { "" }
            binding.tvAddress.text = address
            binding.tvXRPTag.text = xrpTag
            // Tapping the XRP block copies only the tag, not the address.
            binding.llXRPContainer.setOnClickListener {
                ClipboardUtils.copyToClipboard("wallet address", xrpTag, requireContext(), false)
                binding.XRPCopy.setText(R.string.copied_to_clipboard)
            }
        } else {
            binding.llXRPContainer.visibility = GONE
            binding.tvAddress.text = selectedWallet.address
        }
    }

    private fun showQrCode(currency: String?, address: String?) {
        // Runs after the view is laid out, so width holds the measured size instead of 0.
        binding.ivQRCode.post {
            try {
                val ethereum = ViewUtils.getWalletLink(currency, address, null)
                val size: Int = binding.ivQRCode.width
                val qrCode = QRCode.from(ethereum)
                // A square bitmap matching the view's width, drawn black on a transparent
                // background.
                qrCode.withSize(size, size)
                qrCode.withColor(
                    ContextCompat.getColor(requireContext(), android.R.color.black),
                    ContextCompat.getColor(requireContext(), android.R.color.transparent)
                )
                val bitmap = qrCode.bitmap()
                binding.ivQRCode.setImageBitmap(bitmap)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showWalletSelectDialog(walletsViewState: ReceiveViewState) {
        // Accounts come first, then wallets; a null list counts as empty.
        val walletsList: MutableList<IPaymentEntity> = ArrayList(walletsViewState.filteredAccounts.value ?: emptyList())
        walletsList.addAll(walletsViewState.filteredWallets.value ?: emptyList())

        // The current account takes priority over the wallet as the preselected entry.
        val paymentEntity: IPaymentEntity? = walletsViewState.selectedAccount.value
            ?: walletsViewState.selectedWallet.value

        PaymentEntitySelectDialog.show(
            requireActivity().supportFragmentManager,
            walletsList, paymentEntity,
            object : PaymentEntitySelectDialogCallback {
                override fun onDismiss() {}

                // The choice goes back to the view model, which updates the selected values these
                // observers react to.
                override fun onPaymentEntitySelected(pe: IPaymentEntity) {
                    viewModel.onEntitySelected(pe)
                }
            },
            true
        )
    }

    private fun invalidateCreateWalletImage(isFullImage: Boolean) {
        // The cast requires the image's parent to be a RelativeLayout; assigning layoutParams back
        // below makes the view lay out again.
        val layoutParams = binding.ivCreateWalletImage.layoutParams as RelativeLayout.LayoutParams

        if (isFullImage) {
            layoutParams.width = MATCH_PARENT
            layoutParams.height = MATCH_PARENT
        } else {
            layoutParams.width = WRAP_CONTENT
            layoutParams.height = WRAP_CONTENT
        }

        binding.ivCreateWalletImage.layoutParams = layoutParams
    }

    companion object {
        /**
         * Key under which the serialized ReceiveInitDto is read in setup.
         */
        const val ARG_INIT = "ARG_INIT"
    }
}
