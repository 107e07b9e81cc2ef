package com.syrotra.transactions.screens.receiveWallets;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.gson.JsonElement;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.syrotra.common.data.api.wallets.list.Wallet;
import com.syrotra.common.domain.dto.Screens;
import com.syrotra.litesdk.LiteSdkHost;
import com.syrotra.transactions.databinding.FragmentReceiveBinding;
import com.syrotra.transactions.screens.receiveWallets.presentation.ReceiveFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** B12: the host opens Screens.RECEIVE; the screen shows the BTC wallet's address and a QR bitmap that encodes it; an XRP wallet's tag apart. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveQrTest {
    private LiteSdkHost host;

    @After
    public void stop() {
        if (host != null) host.stop();
    }

    @Test
    public void receiveShowsAQrCodeOfTheWalletAddress() throws Exception {
        host = new LiteSdkHost();
        host.open(Screens.RECEIVE);
        String address = null;
        for (JsonElement w : host.get("v1/wallets").getAsJsonArray("wallets"))
            if ("BTC".equals(w.getAsJsonObject().get("currency").getAsString())) address = w.getAsJsonObject().get("address").getAsString();
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof ReceiveFragment
                && ((ReceiveFragment) host.screen()).getBinding().ivQRCode.getDrawable() instanceof BitmapDrawable);
        FragmentReceiveBinding binding = ((ReceiveFragment) host.screen()).getBinding();

        assertEquals(address, binding.tvAddress.getText().toString());
        Drawable drawable = binding.ivQRCode.getDrawable();
        Bitmap qr = ((BitmapDrawable) drawable).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The code is drawn black on transparent; seen on the screen's white background.
        for (int i = 0; i < pixels.length; i++) if ((pixels[i] >>> 24) == 0) pixels[i] = 0xFFFFFFFF;
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        assertEquals("bitcoin:" + address, text);
    }

    /** An XRP wallet's address carries its destination tag after "?dt=": the screen shows the two apart. */
    @Test
    public void receiveXrpShowsTheAddressAndItsTag() {
        host = new LiteSdkHost("+491771234567");
        host.open(Screens.RECEIVE);
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof ReceiveFragment
                && ((ReceiveFragment) host.screen()).getViewModel().getViewState().getFilteredWallets().getValue() != null);
        ReceiveFragment receive = (ReceiveFragment) host.screen();
        Wallet xrp = null;
        for (Wallet w : receive.getViewModel().getViewState().getFilteredWallets().getValue()) if ("XRP".equals(w.getCurrency())) xrp = w;
        receive.getViewModel().onEntitySelected(xrp); // the wallet picked in the wallet sheet
        LiteSdkHost.Companion.awaitTimed(() -> receive.getBinding().tvXRPTag.getText().length() > 0);

        String[] parts = xrp.getAddress().split("\\?dt=");
        assertEquals(parts[0], receive.getBinding().tvAddress.getText().toString());
        assertEquals(parts[1], receive.getBinding().tvXRPTag.getText().toString());
        assertEquals("wallet row: " + receive.getBinding().selectedPaymentEntityView.getBalanceText(), 1,
                receive.getBinding().selectedPaymentEntityView.getBalanceText().toString().split("XRP", -1).length - 1);
    }

    /** An XRP address may come without a destination tag (the stand-in's own pattern makes "?dt=" optional): the screen shows that address and no tag, not the last wallet's. */
    @Test
    public void receiveXrpWithoutATagShowsTheAddress() {
        host = new LiteSdkHost("+491771234567");
        host.open(Screens.RECEIVE);
        LiteSdkHost.Companion.awaitTimed(() -> host.screen() instanceof ReceiveFragment
                && ((ReceiveFragment) host.screen()).getViewModel().getViewState().getFilteredWallets().getValue() != null);
        ReceiveFragment receive = (ReceiveFragment) host.screen();
        Wallet xrp = null;
        for (Wallet w : receive.getViewModel().getViewState().getFilteredWallets().getValue()) if ("XRP".equals(w.getCurrency())) xrp = w;
        String address = xrp.getAddress().split("\\?dt=")[0];
        xrp.setAddress(address); // as a backend sends an XRP wallet that has no tag
        receive.getViewModel().onEntitySelected(xrp);
        LiteSdkHost.Companion.awaitTimed(() -> receive.getBinding().tvXRPTag.getText().length() == 0);

        assertEquals(address, receive.getBinding().tvAddress.getText().toString());
    }
}
