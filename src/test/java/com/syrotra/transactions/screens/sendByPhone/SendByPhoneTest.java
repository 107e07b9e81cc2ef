/*
 * Tests sending crypto to a phone number. The full send picks the receiver in the phone dialog,
 * sends a tenth of the sender's balance and then checks the history record and both accounts'
 * balances on the server. A second test feeds the server a copy of its data with sending by phone
 * turned off, then checks that the screen opens with no wallet and with the transfer button
 * disabled. Dialogs are found by a linear search of the parent fragment manager.
 */
package com.syrotra.transactions.screens.sendByPhone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrotra.common.databinding.FragmentPhoneInputDialogBinding;
import com.syrotra.common.domain.dto.Screens;
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment;
import com.syrotra.common.screens.phoneInputDialog.presentation.PhoneInputBottomSheetDialog;
import com.syrotra.transactions.R;
import com.syrotra.litesdk.LiteSdkHost;
import com.syrotra.transactions.databinding.FragmentSendCryptoByPhoneBinding;
import com.syrotra.transactions.screens.sendByPhone.presentation.SendByPhoneFragment;
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmFragment;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B11: the host opens Screens.SEND_BY_PHONE; the user picks Chloe's phone in the phone dialog, enters an amount, confirms, and the transfer lands on both sides. */
@RunWith(RobolectricTestRunner.class)
public class SendByPhoneTest {
    /**
     * The receiver's phone; host.balance takes it as a second argument to read the receiver's
     * balance.
     */
    private static final String CHLOE = "+33612345678";
    private LiteSdkHost host;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    @Test
    public void sendToAPhoneIsConfirmedAndRecorded() throws Exception {
        host = new LiteSdkHost();
        host.open(Screens.SEND_BY_PHONE);
        // The sender's currency is read from the selected wallet, so the wait covers it.
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof SendByPhoneFragment
                && ((SendByPhoneFragment) host.screen()).getViewModel().getViewState().getSelectedWallet().getValue() != null);
        SendByPhoneFragment send = (SendByPhoneFragment) host.screen();
        FragmentSendCryptoByPhoneBinding binding = send.getBinding();
        String currency = send.getViewModel().getViewState().getSelectedWallet().getValue().getCurrency();
        BigDecimal annaBefore = host.balance(currency);

        // The receiver: the phone dialog, its field, then "done" hands the phone back to the screen.
        binding.tvPhone.performClick();
        // The dialog is found first and its view checked next, since a freshly added fragment can
        // have no view yet.
        LiteSdkHost.Companion.awaitTimed(() -> phoneDialog(send) != null && phoneDialog(send).getView() != null);
        FragmentPhoneInputDialogBinding dialog = phoneDialog(send).getBinding();
        dialog.etPhone.setText(CHLOE);
        // Fires the field's editor action as the keyboard's done key does; this is what hands the
        // phone back to the screen.
        dialog.etPhone.onEditorAction(EditorInfo.IME_ACTION_DONE);
        LiteSdkHost.Companion.awaitTimed(() -> phoneDialog(send) == null && binding.phoneView.isShown());
        // Only digits are compared, since the screen may format the number; \D strips the rest, so
        // "+12 34" becomes "1234".
        assertEquals(CHLOE.replaceAll("\\D", ""),
                send.getViewModel().getViewState().getPhone().getValue().replaceAll("\\D", ""));

        // A tenth of the sender's balance; dividing by ten always terminates, so divide does not
        // throw.
        BigDecimal amount = annaBefore.divide(BigDecimal.TEN);
        EditText etAmount = binding.amountView.findViewById(R.id.etAmount);
        etAmount.requestFocus();
        etAmount.setText(amount.toPlainString());
        LiteSdkHost.Companion.awaitTimed(() -> binding.btnTransfer.isEnabled());
        binding.btnTransfer.performClick();

        // The wait also ends on an error, so a rejected send fails at once with its message
        // instead of timing out.
        LiteSdkHost.Companion.awaitTimed(() -> send.getViewModel().getViewState().getError().getValue() != null
                || host.screen() instanceof SendConfirmFragment && host.screen().getView() != null);
        // The failure message is the screen's error value, or "null" when there is none.
        assertTrue(String.valueOf(send.getViewModel().getViewState().getError().getValue()), host.screen() instanceof SendConfirmFragment);
        host.screen().requireView().findViewById(R.id.btnTransfer).performClick();
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof OperationResultFragment);

        JsonObject record = null;
        // The loop keeps overwriting, so the last TRANSFER_PHONE entry in the list is the one
        // checked.
        for (JsonElement e : host.get("v1/history").getAsJsonArray("history")) {
            if ("TRANSFER_PHONE".equals(e.getAsJsonObject().get("historyOperationType").getAsString())) record = e.getAsJsonObject();
        }
        assertTrue("the send is in the history", record != null);
        // The first two digits are dropped, so the record need only contain the rest of the
        // number.
        assertTrue(record.toString(), record.toString().contains(CHLOE.replaceAll("\\D", "").substring(2)));
        assertEquals(0, annaBefore.subtract(amount).compareTo(host.balance(currency)));
        // The receiver's balance in this currency must equal the amount exactly, so it has to
        // start at zero.
        assertEquals(0, amount.compareTo(host.balance(currency, CHLOE)));
    }

    @Test
    public void noWalletAllowingTheSendOpensTheScreenWithoutCrashing() throws Exception {
        // The server's operation settings turn sending by phone off: no wallet lists TransferMobile.
        Path data = Files.createTempFile("wallet-data", ".json");
        data.toFile().deleteOnExit();
        // The server's data is copied with TransferMobile flipped to disabled by a plain text
        // replace. If the spacing in the JSON differs, nothing is replaced and the copy is
        // unchanged.
        Files.write(data, new String(Files.readAllBytes(Paths.get("stubs/standin/walletserver/wallet-data.json")), StandardCharsets.UTF_8)
                .replace("{\"name\": \"TransferMobile\", \"enabled\": true", "{\"name\": \"TransferMobile\", \"enabled\": false")
                .getBytes(StandardCharsets.UTF_8));
        // The property is set only around the constructor and cleared in finally, so hosts created
        // later use the default data.
        System.setProperty("walletserver.data", data.toString());
        try {
            host = new LiteSdkHost();
        } finally {
            System.clearProperty("walletserver.data");
        }
        host.open(Screens.SEND_BY_PHONE);
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof SendByPhoneFragment
                && ((SendByPhoneFragment) host.screen()).getViewModel().getViewState().getFilteredWallets().getValue() != null);
        SendByPhoneFragment send = (SendByPhoneFragment) host.screen();
        // With no wallet allowing the send, the list is empty, nothing is selected and the button
        // stays disabled.
        assertTrue(send.getViewModel().getViewState().getFilteredWallets().getValue().isEmpty());
        assertEquals(null, send.getViewModel().getViewState().getSelectedWallet().getValue());
        assertTrue(!send.getBinding().btnTransfer.isEnabled());
    }

    private static PhoneInputBottomSheetDialog phoneDialog(Fragment screen) {
        for (Fragment f : screen.getParentFragmentManager().getFragments()) {
            if (f instanceof PhoneInputBottomSheetDialog) return (PhoneInputBottomSheetDialog) f;
        }
        return null;
    }
}
