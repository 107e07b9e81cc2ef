/*
 * Shows a static screen of five buttons, each of which hands a fixed web address with query
 * parameters to whatever app handles ACTION_VIEW, usually a browser.
 */
package com.oblabex.cryptocyrrency.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.oblabex.cryptocyrrency.R;

public class FragmentOffers extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; attaching here as well would add it twice.
        return inflater.inflate(R.layout.fragment_offers, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Listeners are set here rather than in onCreateView so the inflated layout is already in
        // place; an id missing from fragment_offers would make findViewById return null and this
        // call throw. Each click builds a fresh Intent, and nothing is kept between clicks.
        view.findViewById(R.id.button_affiliate_nexchange).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://n.exchange/?ref=RPCE4OVZRZU")))
        );
        view.findViewById(R.id.button_affiliate_nexo).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://nexo.io/?utm_source=Crypto_app_Button&utm_campaign=Crypto_app")))
        );
        view.findViewById(R.id.button_affiliate_ledger).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.ledger.com/products/ledger-nano-s?r=5f3ae91865ff")))
        );
        view.findViewById(R.id.button_affiliate_coinbase).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.coinbase.com/join/5890ee6739e5ce6bc1ca4f7d")))
        );
        view.findViewById(R.id.button_affiliate_binance).setOnClickListener(v ->
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.binance.com/m-HomePage.html?ref=36211334")))
        );
    }
}
