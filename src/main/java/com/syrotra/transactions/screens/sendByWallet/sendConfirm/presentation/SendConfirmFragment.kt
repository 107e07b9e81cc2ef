/*
 * Confirmation screen for sending crypto. It reads the wallet, send request, rate, currencies and
 * operation type from the fragment arguments, passes them to the presenter, and draws whatever
 * view model the presenter sends back through showConfirmByPhone or showConfirmByWallet. The
 * transfer button calls presenter.sendCrypto, and the presenter's outcome moves to either the
 * operation result screen or the email-sent screen. Back navigation follows the presenter's view
 * model. Injection and attaching the view to the presenter happen through the base-class hooks
 * doInject and attachViewToPresenter.
 */
package com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible

import com.syrotra.common.data.api.sendCrypto.fee.TransactionType
import com.syrotra.common.data.api.sendCrypto.send.SendCryptoRequest
import com.syrotra.common.data.api.wallets.list.Wallet
import com.syrotra.common.domain.dto.CryptoCurrencyType
import com.syrotra.common.domain.dto.ICommonPresenter
import com.syrotra.common.domain.dto.OperationType
import com.syrotra.common.presentation.SyrotraCommon
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment
import com.syrotra.transactions.R
import com.syrotra.transactions.screens.common.fragments.WithPresenterCommonFragment
import com.syrotra.transactions.databinding.FragmentSendCryptoConfirmBinding

import java.math.BigDecimal
import javax.inject.Inject

class SendConfirmFragment : WithPresenterCommonFragment(), SendConfirmContract.View {
    /**
     * Each read binds the current root view again through requireView, so it may only be used
     * after onCreateView has returned a view, and each access yields a new binding object.
     */
    private val binding get() = FragmentSendCryptoConfirmBinding.bind(requireView())
    @Inject
    lateinit var presenter: SendConfirmPresenter

    //region ------------------------------- CommonFragment ------------------------
    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return layoutInflater.inflate(R.layout.fragment_send_crypto_confirm, container, false)
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup runs here rather than in onCreateView because the binding getter needs the created
        // view.
        setup()
    }

    //endregion

    //region ------------------------------- WithPresenterCommonFragment ------------------------
    override fun doInject() {
        fragmentComponent().inject(this)
    }

    override fun attachViewToPresenter() {
        presenter.attachView(this)
    }

    override val commonPresenter: ICommonPresenter<*>
        get() = presenter

    override fun getContainerView(): View {
        return binding.llContent
    }
    //endregion

    fun setup() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.btnTransfer.setOnClickListener { presenter.sendCrypto() }

        // Every argument is read with a safe cast, so a missing or wrongly typed entry reaches the
        // presenter as null instead of throwing.
        val wallet = arguments?.getSerializable(ARG_WALLET) as? Wallet
        val sendCryptoRequest = arguments?.getSerializable(ARG_SEND_CRYPTO_REQUEST) as? SendCryptoRequest
        val rate = arguments?.getSerializable(ARG_RATE) as? BigDecimal
        val primaryCurrency = arguments?.getString(ARG_PRIMARY_CURRENCY)
        val operationType = arguments?.getSerializable(ARG_OPERATION_TYPE) as? OperationType
        val receiverWalletCurrency = arguments?.getString(ARG_RECEIVER_WALLET_CURRENCY)

        presenter.setup(wallet, sendCryptoRequest, rate, primaryCurrency, operationType, receiverWalletCurrency)
    }

    override fun isBackPressedIntercept(): Boolean {
        // Inverts the view model flag: when back is not allowed this returns true and the back
        // press is intercepted.
        return !presenter.viewModel.isAllowBack
    }

    override fun showConfirmByPhone(viewModel: SendConfirmViewModel) {
        binding.phoneView.isVisible = true
        binding.phoneView.setup(viewModel.formattedPhone)

        updateUI(viewModel)
    }

    override fun showConfirmByWallet(viewModel: SendConfirmViewModel) {
        binding.accountView.isVisible = true
        // All three values go through receiverWallet with safe calls, so a null receiver wallet
        // hands nulls to the account view.
        binding.accountView.setup(viewModel.receiverWallet?.currency, viewModel.receiverWallet?.getFormattedHiddenAddress(),
                CryptoCurrencyType.getCryptoCurrencyFullName(viewModel.receiverWallet?.currency))

        updateUI(viewModel)
    }

    private fun updateUI(viewModel: SendConfirmViewModel) {
        // The fee row, with its operation-time label, is shown only when the presenter produced a
        // non-empty commission string; null or empty hides it.
        if (viewModel.formattedCommission.isNullOrEmpty()) {
            binding.llFee.isVisible = false
        } else {
            // The transaction type is read from the arguments here, not passed to the presenter in
            // setup.
            val transactionType = arguments?.getSerializable(ARG_TRANSACTION_TYPE) as? TransactionType

            // Only EXTERNAL gets the up-to-two-hours text with all drawables cleared; any other
            // type, or a missing one, gets the phone-transfer time with a lightning icon on the
            // left.
            if (transactionType == TransactionType.EXTERNAL) {
                binding.tvOperationTime?.text = SyrotraCommon.resProvider?.getString(R.string.up_to_2_hours)
                binding.tvOperationTime?.setCompoundDrawables(null, null, null, null)
            } else {
                binding.tvOperationTime?.text = SyrotraCommon.resProvider?.getString(R.string.f_transfer_by_phone_operation_time)
                binding.tvOperationTime?.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_lightning, null), null, null, null)
            }

            binding.llFee.isVisible = true
            binding.tvFee.text = viewModel.formattedCommission
        }

        // These lines run whether or not the fee row is shown.
        binding.selectedWalletView.setup(viewModel.selectedWallet)
        binding.confirmView?.setup(viewModel.formattedAmount, viewModel.formattedFiatAmount)
        binding.btnTransfer.text = viewModel.formattedBtnText
    }

    override fun showSuccess(viewModel: SendConfirmViewModel) {
        val bundle = Bundle()
        // The result screen receives the presenter's operation result under its own argument key.
        bundle.putSerializable(OperationResultFragment.ARG_OLD_OPERATION_RESULT, viewModel.operationResult)
        replaceFragment(R.id.operationResultFragment, bundle)
    }

    override fun showEmailLinkSent() {
        replaceFragment(R.id.transactionConfirmEmailSentFragment)
    }

    /**
     * Callers must fill the argument bundle under these keys with matching types, Serializable or
     * String, for setup and updateUI to read the values back.
     */
    companion object {
        var ARG_WALLET = "ARG_WALLET"
        var ARG_RATE = "ARG_RATE"
        var ARG_PRIMARY_CURRENCY = "ARG_PRIMARY_CURRENCY"
        var ARG_SEND_CRYPTO_REQUEST = "ARG_SEND_CRYPTO_REQUEST"
        var ARG_OPERATION_TYPE = "ARG_OPERATION_TYPE"
        var ARG_RECEIVER_WALLET_CURRENCY = "ARG_RECEIVER_WALLET_CURRENCY"
        var ARG_TRANSACTION_TYPE = "ARG_TRANSACTION_TYPE"
    }
}
