package com.syrotra.transactions.screens.sendByWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrotra.common.domain.dto.Screens;
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment;
import com.syrotra.transactions.R;
import com.syrotra.litesdk.LiteSdkHost;
import com.syrotra.transactions.databinding.DialogWalletInputBinding;
import com.syrotra.transactions.databinding.FragmentSendCryptoByWalletBinding;
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletFragment;
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.WalletInputBottomSheetDialog;
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B10: the host opens Screens.SEND_BY_WALLET; the user enters an address and an amount, confirms, and the send lands in the server's history. */
@RunWith(RobolectricTestRunner.class)
public class SendByWalletTest {
    private static final String TO = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq";
    private LiteSdkHost host;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    @Test
    public void sendToAnAddressIsConfirmedAndRecorded() throws Exception {
        host = new LiteSdkHost();
        host.open(Screens.SEND_BY_WALLET);
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof SendByWalletFragment
                && ((SendByWalletFragment) host.screen()).getViewModel().getViewState().getSelectedWallet().getValue() != null);
        SendByWalletFragment send = (SendByWalletFragment) host.screen();
        FragmentSendCryptoByWalletBinding binding = send.getBinding();

        // The receiver: the address dialog, its text field, then its address row.
        binding.tvReceiverWalletAddress.performClick();
        LiteSdkHost.Companion.awaitTimed(() -> inputDialog(send) != null && inputDialog(send).getView() != null);
        DialogWalletInputBinding dialog = inputDialog(send).getBinding();
        dialog.etWallet.setText(TO);
        LiteSdkHost.Companion.awaitTimed(() -> dialog.userView.isShown());
        dialog.userView.performClick();
        LiteSdkHost.Companion.awaitTimed(() -> binding.userView.isShown());

        EditText amount = binding.amountView.findViewById(R.id.etAmount);
        amount.requestFocus();
        amount.setText("0.001");
        LiteSdkHost.Companion.awaitTimed(() -> binding.btnTransfer.isEnabled());
        binding.btnTransfer.performClick();

        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof SendConfirmFragment && host.screen().getView() != null);
        host.screen().requireView().findViewById(R.id.btnTransfer).performClick();
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof OperationResultFragment);

        JsonObject record = null;
        for (JsonElement e : host.get("v1/history").getAsJsonArray("history")) {
            if ("PAYOUT_WALLET".equals(e.getAsJsonObject().get("historyOperationType").getAsString())) record = e.getAsJsonObject();
        }
        assertTrue("the send is in the history", record != null);
        assertTrue(record.toString(), record.toString().contains(TO));
        assertEquals(0, new java.math.BigDecimal("0.0488").compareTo(host.balance("BTC")));
    }

    private static WalletInputBottomSheetDialog inputDialog(Fragment screen) {
        for (Fragment f : screen.getParentFragmentManager().getFragments()) {
            if (f instanceof WalletInputBottomSheetDialog) return (WalletInputBottomSheetDialog) f;
        }
        return null;
    }
}
