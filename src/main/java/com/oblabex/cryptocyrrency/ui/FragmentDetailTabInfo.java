/*
 * Shows a coin's market details, fetched from CoinGecko by slug: rank, market cap and its 24h
 * change, volume, supply, all-time high, genesis date and description. The request starts in
 * onViewCreated, and updateUI fills the view when it answers; failures hide the loading view and
 * show a toast. Amounts arrive in the convert currency chosen by GeneralUtils.getConvertCurrency
 * and are multiplied by an FxRate when that differs from the selected currency. For non-English
 * locales, a button switches the description between the original and a translation.
 */
package com.oblabex.cryptocyrrency.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.api.entities.coingecko.CoinGeckoCoinDetails;
import com.oblabex.cryptocyrrency.data.Realm.FxRate;
import com.oblabex.cryptocyrrency.util.GeneralUtils;
import com.oblabex.cryptocyrrency.util.NetworkUtils;
import com.ms.square.android.expandabletextview.ExpandableTextView;

import java.text.NumberFormat;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentDetailTabInfo extends Fragment {

    private String coinSlug;

    /**
     * convertBase is stored under the key "exchangePair", and updateUI reads it back as the
     * selected currency.
     */
    public static FragmentDetailTabInfo newInstance(String coinSym, String coinSlug, String convertBase) {
        FragmentDetailTabInfo fragment = new FragmentDetailTabInfo();
        Bundle args = new Bundle();
        args.putString("coinSym", coinSym);
        args.putString("coinSlug", coinSlug);
        args.putString("exchangePair", convertBase);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        coinSlug = getArguments().getString("coinSlug");
        return inflater.inflate(R.layout.fragment_detail_tab_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The response can arrive after the view is gone, so updateUI checks getView() before
        // touching widgets. An unsuccessful HTTP response has a null body, which updateUI handles
        // as an error.
        MainApplication.apiProvider.getCoinGecko().getCoinDetails(coinSlug).enqueue(new Callback<CoinGeckoCoinDetails>() {
            @Override
            public void onResponse(Call<CoinGeckoCoinDetails> call, Response<CoinGeckoCoinDetails> response) {
                updateUI(response.body());
            }

            @Override
            public void onFailure(Call<CoinGeckoCoinDetails> call, Throwable t) {
                // Without this check a late failure after the view is destroyed would throw.
                if (getView() != null) {
                    getView().findViewById(R.id.loading_info).setVisibility(View.GONE);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), getString(R.string.general_error), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    public void updateUI(CoinGeckoCoinDetails coinDetails) {
        // Both a live view and a non-null body are needed; otherwise the else branch shows the
        // error.
        if (getView() != null && coinDetails != null) {
            String selectedCurrency = getArguments().getString("exchangePair");
            String convertCurrency = GeneralUtils.getConvertCurrency(selectedCurrency);
            // The rate stays 1 when the selected currency is itself the convert currency.
            // Otherwise amounts are scaled by FxRate.get(selectedCurrency); for example, a market
            // cap of 1000 with a rate of 0.9 is shown as 900 in the selected currency.
            double rate = 1;
            if (!convertCurrency.equals(selectedCurrency)) {
                rate = FxRate.get(selectedCurrency);
            }

            ((TextView)getView().findViewById(R.id.rank)).setText(String.valueOf(coinDetails.getRank()));
            ((TextView)getView().findViewById(R.id.marketCap)).setText(GeneralUtils.getCurrencyString(coinDetails.getMarketCap(convertCurrency) * rate, selectedCurrency, true, false, false, false));
            ((TextView)getView().findViewById(R.id.marketCapChange24h)).setText((coinDetails.getMarketCapChange24h(convertCurrency) > 0 ? "+" : "") + GeneralUtils.getCurrencyString(coinDetails.getMarketCapChange24h(convertCurrency) * rate, selectedCurrency, true, false, false, false));
            ((TextView)getView().findViewById(R.id.marketCapChangePercentage24h)).setText(String.format(Locale.getDefault(), coinDetails.getMarketCapChange24hPercent(convertCurrency) > 0 ? "+%.2f%% \u2191" : "%.2f%% \u2193", coinDetails.getMarketCapChange24hPercent(convertCurrency)));
            ((TextView)getView().findViewById(R.id.volume24h)).setText(GeneralUtils.getCurrencyString(coinDetails.getVolume24h(convertCurrency) * rate, selectedCurrency, true, false, false, false));

            // Supplies are shown as locale-grouped whole numbers, because the cast to long drops
            // the fraction. A supply of zero is shown as "---".
            NumberFormat format = NumberFormat.getNumberInstance(Locale.getDefault());
            ((TextView)getView().findViewById(R.id.total_supply)).setText(coinDetails.getTotalSupply() == 0 ? "---" : format.format((long)coinDetails.getTotalSupply()));
            ((TextView)getView().findViewById(R.id.circulating_supply)).setText(coinDetails.getCirculatingSupply() == 0 ? "---" : format.format((long)coinDetails.getCirculatingSupply()));

            ((TextView)getView().findViewById(R.id.ath)).setText(GeneralUtils.getCurrencyString(coinDetails.getAth(convertCurrency) * rate, selectedCurrency, false, false, false, false));
            ((TextView)getView().findViewById(R.id.ath_date)).setText(coinDetails.getAthDate(convertCurrency));

            ((TextView)getView().findViewById(R.id.genesis)).setText(coinDetails.getGenesisDate());

            // An empty trimmed description hides the whole description container instead of
            // showing a blank box.
            final String description = coinDetails.getDescription().trim();
            if (!description.isEmpty()) {
                final ExpandableTextView expTextView = getView().findViewById(R.id.description);
                expTextView.setText(description);

                // The button label names the language the text will switch to next. For a device
                // language "de", the label starts as "de"; a click translates and sets it to "EN",
                // and the next click restores the original and sets it back to "de".
                if (!Locale.getDefault().getLanguage().equals(Locale.ENGLISH.getLanguage())) {
                    final Button btnTranslate = getView().findViewById(R.id.btn_translate);
                    btnTranslate.setVisibility(View.VISIBLE);
                    btnTranslate.setText(Locale.getDefault().getLanguage());
                    btnTranslate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (btnTranslate.getText().equals(Locale.ENGLISH.getLanguage().toUpperCase())) {
                                expTextView.setText(description);
                                btnTranslate.setText(Locale.getDefault().getLanguage());
                            } else {
                                NetworkUtils.TranslateTask translateTask = new NetworkUtils.TranslateTask(new NetworkUtils.TranslateCallbackInterface() {
                                    @Override
                                    public void onFinished(String translatedContent) {
                                        // TranslateTask reports a failure as "".
                                        if (translatedContent.isEmpty()) {
                                            onFailed();
                                            return;
                                        }
                                        // The translation can finish after the fragment left the
                                        // screen, so the result is applied only while it is
                                        // attached and visible.
                                        if (getActivity() != null && isVisible()) {
                                            expTextView.setText(translatedContent);
                                            btnTranslate.setText(Locale.ENGLISH.getLanguage().toUpperCase());
                                        }
                                    }

                                    @Override
                                    public void onFailed() {
                                        if (getActivity() != null && isVisible()) {
                                            Toast.makeText(getActivity(), getString(R.string.general_error), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                                // The arguments are the target language code and the original
                                // description.
                                translateTask.execute(Locale.getDefault().getLanguage(), description);
                            }
                        }
                    });
                }
            } else {
                getView().findViewById(R.id.description_container).setVisibility(View.GONE);
            }

            // The content is revealed only after every field is filled.
            getView().findViewById(R.id.loading_info).setVisibility(View.GONE);
            getView().findViewById(R.id.info_content).setVisibility(View.VISIBLE);
        } else {
            // The loading view is hidden and a toast is shown, but the request is not retried.
            if (getView() != null) {
                getView().findViewById(R.id.loading_info).setVisibility(View.GONE);
                Toast.makeText(getActivity(), getString(R.string.general_error), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
