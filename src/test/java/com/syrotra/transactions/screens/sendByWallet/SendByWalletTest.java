/*
 * Drives the SDK's send-to-address flow end to end under Robolectric through a LiteSdkHost, which
 * opens screens, reports the current fragment and answers server queries. Each step acts on the
 * shown views, then polls with awaitTimed until the next state appears, because screens, dialogs
 * and view-model values arrive asynchronously. The first test enters an address and amount, then
 * confirms. It checks the server's history and balance, then the history screen's newest row. The
 * other tests check that an address without a tag keeps its text and currency, and that the all
 * action copies the limit's whole value into the amount.
 */
package com.syrotra.transactions.screens.sendByWallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syrotra.common.domain.dto.Screens;
import com.syrotra.common.screens.operationResult.presentation.OperationResultFragment;
import com.syrotra.transactions.R;
import com.syrotra.litesdk.LiteSdkHost;
import com.syrotra.litesdk.screens.history.HistoryFragment;
import com.syrotra.transactions.databinding.DialogWalletInputBinding;
import com.syrotra.transactions.databinding.FragmentSendCryptoByWalletBinding;
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletFragment;
import com.syrotra.transactions.screens.sendByWallet.presentation.SendByWalletViewModel;
import com.syrotra.transactions.screens.sendByWallet.presentation.walletInputDialog.presentation.WalletInputBottomSheetDialog;
import com.syrotra.transactions.screens.sendByWallet.sendConfirm.presentation.SendConfirmFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B10: the host opens Screens.SEND_BY_WALLET; the user enters an address and an amount, confirms, and the send lands in the server's history,
 *  which the SDK's history screen (B2, Screens.HISTORY) then lists. */
@RunWith(RobolectricTestRunner.class)
public class SendByWalletTest {
    /**
     * Receiver address reused in the checks: the history record must contain it, and the history
     * row's title must end with its last four characters.
     */
    private static final String TO = "bc1qar0srrr7xfkvy5l643lydnw9re59gtzzwf5mdq";
    private LiteSdkHost host;

    @After
    public void stop() {
        // JUnit builds a fresh instance for each test, so host stays null only if a test failed
        // before creating it.
        if (host != null) host.stop();
    }

    @Test
    public void sendToAnAddressIsConfirmedAndRecorded() throws Exception {
        host = new LiteSdkHost();
        host.open(Screens.SEND_BY_WALLET);
        // The cast runs only after the instanceof check passes, and the wait ends only once the
        // view model has chosen a sender wallet.
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof SendByWalletFragment
                && ((SendByWalletFragment) host.screen()).getViewModel().getViewState().getSelectedWallet().getValue() != null);
        SendByWalletFragment send = (SendByWalletFragment) host.screen();
        FragmentSendCryptoByWalletBinding binding = send.getBinding();

        // The receiver: the address dialog, its text field, then its address row.
        binding.tvReceiverWalletAddress.performClick();
        // The dialog is found again on every poll, and its binding is read only after its view
        // exists.
        LiteSdkHost.Companion.awaitTimed(() -> inputDialog(send) != null && inputDialog(send).getView() != null);
        DialogWalletInputBinding dialog = inputDialog(send).getBinding();
        dialog.etWallet.setText(TO);
        // The address row in the dialog appears only after the typed text has been handled, so the
        // click waits for it.
        LiteSdkHost.Companion.awaitTimed(() -> dialog.userView.isShown());
        dialog.userView.performClick();
        LiteSdkHost.Companion.awaitTimed(() -> binding.userView.isShown());
        // The receiver row reads as one line: its icon, then the address over its wallet's name.
        LiteSdkHost.Companion.awaitTimed(() -> binding.userView.getHeight() > 0);
        int[] icon = at(binding.userView, R.id.ivIcon), address = at(binding.userView, R.id.tvTitle), name = at(binding.userView, R.id.tvSubtitle);
        // Icon left of the text, address and name left-aligned, address above name, and the name's
        // top within half the row height of the icon's top; with a 100 px row, the name must start
        // less than 50 px below the icon.
        assertTrue(icon[0] < address[0] && address[0] == name[0] && address[1] < name[1] && name[1] - icon[1] < binding.userView.getHeight() / 2);

        EditText amount = binding.amountView.findViewById(R.id.etAmount);
        amount.requestFocus();
        amount.setText("0.001");
        // The transfer button enables only once the screen accepts the amount.
        LiteSdkHost.Companion.awaitTimed(() -> binding.btnTransfer.isEnabled());
        binding.btnTransfer.performClick();

        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof SendConfirmFragment && host.screen().getView() != null);
        // The confirm screen's own button shares the id btnTransfer with the send screen's button,
        // so it is looked up in the confirm screen's view.
        host.screen().requireView().findViewById(R.id.btnTransfer).performClick();
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof OperationResultFragment);

        JsonObject record = null;
        for (JsonElement e : host.get("v1/history").getAsJsonArray("history")) {
            // There is no break, so if several payouts exist the last one in the array is kept.
            if ("PAYOUT_WALLET".equals(e.getAsJsonObject().get("historyOperationType").getAsString())) record = e.getAsJsonObject();
        }
        assertTrue("the send is in the history", record != null);
        assertTrue(record.toString(), record.toString().contains(TO));
        // compareTo ignores scale, so a balance of 0.04880 also passes; the history row below
        // shows 0.0012 leaving rather than the 0.001 typed.
        assertEquals(0, new java.math.BigDecimal("0.0488").compareTo(host.balance("BTC")));

        // The host then opens the history (the bottom menu's destination): the send is its newest row.
        host.reopen(Screens.HISTORY);
        // More than one item is required because the first row is a header, so at least one
        // transaction row must follow it.
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof HistoryFragment
                && ((HistoryFragment) host.screen()).getBinding().historyList.getAdapter().getItemCount() > 1);
        RecyclerView list = ((HistoryFragment) host.screen()).getBinding().historyList;
        list.scrollToPosition(1); // row 0 is the day's header
        // The view holder exists only after the list has laid out the scrolled-to position.
        LiteSdkHost.Companion.awaitTimed(() -> list.findViewHolderForAdapterPosition(1) != null);
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("-0.0012 BTC", ((TextView) row.findViewById(R.id.amount)).getText().toString());
        assertEquals("Payout to wallet", ((TextView) row.findViewById(R.id.typeFull)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.title)).getText().toString().endsWith(TO.substring(TO.length() - 4)));
    }

    @Test
    public void anXrpAddressWithoutATagIsTakenAsTyped() throws Exception {
        String to = "rN7n7otQDd6FczFgLdSqtcsAUxDkw6fzRH";
        host = new LiteSdkHost("+491771234567"); // Eva: her XRP wallet, the largest balance, is the sender
        host.open(Screens.SEND_BY_WALLET);
        // Same wait as the first test: the sender wallet must be chosen before its currency can be
        // read.
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof SendByWalletFragment
                && ((SendByWalletFragment) host.screen()).getViewModel().getViewState().getSelectedWallet().getValue() != null);
        SendByWalletFragment send = (SendByWalletFragment) host.screen();
        assertEquals("XRP", send.getViewModel().getViewState().getSelectedWallet().getValue().getCurrency());

        // The address without a destination tag (the tag field left empty), then its row.
        send.getBinding().tvReceiverWalletAddress.performClick();
        // Also waits for the dialog's view model to load its wallet list before any address is
        // typed.
        LiteSdkHost.Companion.awaitTimed(() -> inputDialog(send) != null && inputDialog(send).getView() != null
                && inputDialog(send).getViewModel().getViewState().getAllWallets().getValue() != null);
        DialogWalletInputBinding dialog = inputDialog(send).getBinding();
        dialog.etWallet.setText(to);
        LiteSdkHost.Companion.awaitTimed(() -> dialog.userView.isShown());
        dialog.userView.performClick();
        LiteSdkHost.Companion.awaitTimed(() -> send.getViewModel().getViewState().getReceiverWallet().getValue() != null);
        // The receiver keeps the address exactly as typed and takes the sender's XRP currency.
        assertEquals(to, send.getViewModel().getViewState().getReceiverWallet().getValue().getWalletAddress());
        assertEquals("XRP", send.getViewModel().getViewState().getReceiverWallet().getValue().getCurrency());
    }

    /** The "all" action fills in the whole amount the wallet may send, not the minimum. */
    @Test
    public void allFillsInTheWholeAmount() throws Exception {
        host = new LiteSdkHost();
        host.open(Screens.SEND_BY_WALLET);
        // Waits for the min and max limits, since onAllClicked reads them.
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof SendByWalletFragment
                && ((SendByWalletFragment) host.screen()).getViewModel().getViewState().getMinMax().getValue() != null);
        SendByWalletViewModel send = ((SendByWalletFragment) host.screen()).getViewModel();
        send.onAllClicked();
        // The amount must equal the limits' all value, the whole sendable amount.
        assertEquals(send.getViewState().getMinMax().getValue().getAll(), send.getViewState().getAmountFromMax().getValue());
    }

    /** Where the view of that id lies in the window (x, y). */
    private static int[] at(View group, int id) {
        // getLocationInWindow fills index 0 with x and index 1 with y.
        int[] xy = new int[2];
        group.findViewById(id).getLocationInWindow(xy);
        return xy;
    }

    /**
     * Scans the screen's parent fragment manager and returns the first wallet-input dialog, or
     * null while none is attached.
     */
    private static WalletInputBottomSheetDialog inputDialog(Fragment screen) {
        for (Fragment f : screen.getParentFragmentManager().getFragments()) {
            if (f instanceof WalletInputBottomSheetDialog) return (WalletInputBottomSheetDialog) f;
        }
        return null;
    }
}
