/*
 * Shows a promotions web page inside a WebView once the fragment's view exists, building the page
 * address from the device language and the stored night-mode setting as query parameters.
 */
package com.oblabex.cryptocyrrency.ui;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;

import java.util.Locale;

public class FragmentPromotions extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates without attaching, since the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_promotions, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView wbPromotions = view.findViewById(R.id.webview_promotions);
        wbPromotions.getSettings().setJavaScriptEnabled(true);
        // Supported languages are passed through; all others fall back to English
        String lang = "en";
        switch (Locale.getDefault().getLanguage()) {
            case "ru":
            case "de":
            case "es":
            case "fr":
            case "it":
            case "pt":
            case "sl":
            case "id":
            case "vi":
            case "tr":
                lang = Locale.getDefault().getLanguage();
                break;
            // Java's Locale has historically reported Indonesian as the legacy code "in", so it
            // maps to the same "id" as above.
            case "in":
                lang = "id";
                break;
        }
        // Falls back to day when nothing is stored; any stored value other than MODE_NIGHT_NO,
        // such as follow-system, gives night.
        int currentTheme = SharedPreferencesInstance.getInt("nightMode", AppCompatDelegate.MODE_NIGHT_NO);
        // For a German device in day mode this loads the base address followed by
        // "promotions/?lang=de&theme=day".
        wbPromotions.loadUrl(com.oblabex.cryptocyrrency.MainApplication.baseUrl("app") + "promotions/?" + "lang=" + lang + "&theme=" + ((currentTheme == AppCompatDelegate.MODE_NIGHT_NO) ? "day" : "night"));
    }
}
