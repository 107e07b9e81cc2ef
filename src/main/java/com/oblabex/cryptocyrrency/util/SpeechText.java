package com.oblabex.cryptocyrrency.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;

import com.oblabex.cryptocyrrency.MainApplication;
import com.oblabex.cryptocyrrency.R;
import com.oblabex.cryptocyrrency.data.SharedPreferencesInstance;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Speaks price alerts through one shared TextToSpeech engine, held behind a SoftReference and
 * built on the application context. Alerts that arrive while the engine initialises wait for it,
 * and an engine whose initialisation fails is dropped, so the next alert builds a new one.
 */
public class SpeechText {
    private static SoftReference<TextToSpeech> sTts;
    // Set once the engine has initialised successfully; until then, alerts wait in sPending.
    private static boolean sReady;
    private static final List<Runnable> sPending = new ArrayList<>();

    public static void speakOut(final Context c, final int alertType,
                                final String originalCurrency, final String newCurrency,
                                final String currentValue, final String exchange,
                                final boolean paramIsValueGoingUp, final int silenceAtBeginning) {
        final Context appContext = c.getApplicationContext();

        // The first call, or the first after the collector or a failed initialisation cleared
        // the engine, only creates the engine. That alert, and those queued while it initialises,
        // are spoken from onInit, and only if initialisation succeeds. On failure they are dropped
        // with the engine, so the next call builds a new one. Later calls go straight to speak.
        if (sTts == null || sTts.get() == null) {
            sReady = false;
            sTts = new SoftReference<>(new TextToSpeech(appContext,
                    new TextToSpeech.OnInitListener() {
                        @Override
                        public void onInit(int status) {
                            if (status == TextToSpeech.SUCCESS) {
                                sReady = true;
                                speak(appContext, alertType, originalCurrency, newCurrency,
                                        currentValue, exchange, paramIsValueGoingUp, silenceAtBeginning);
                                for (Runnable pending : sPending) pending.run();
                                sPending.clear();
                            }
                            else
                                destroyTTS();
                        }
                    }));
        }
        else if (!sReady) {
            sPending.add(() -> speak(appContext, alertType, originalCurrency, newCurrency,
                    currentValue, exchange, paramIsValueGoingUp, silenceAtBeginning));
        }
        else {
            speak(appContext, alertType, originalCurrency, newCurrency,
                    currentValue, exchange, paramIsValueGoingUp, silenceAtBeginning);
        }
    }

    /**
     * Shuts the engine down and clears the reference, so the next speakOut builds a new one. The
     * alerts still waiting for the engine are dropped.
     */
    public static void destroyTTS() {
        if (sTts != null) {
            TextToSpeech tts = sTts.get();
            if (tts != null) tts.shutdown();
            sTts = null;
            sReady = false;
            sPending.clear();
        }
    }

    private static void speak(Context c, int alertType, String originalCurrency,
                              String newCurrency, String currentValue, String exchange,
                              boolean paramIsValueGoingUp, int silenceAtBeginning) {
        if (sTts != null) {
            //Check whether TTS is enabled in language
            Locale language = MainApplication.defaultSystemLocale;
            boolean useEnglish;
            // Only the listed system languages are spoken natively. Every other language, and any
            // nonzero "forceEnglish", uses US English.
            if (SharedPreferencesInstance.getInt("forceEnglish", 0) == 0) {
                String systemLocale = MainApplication.defaultSystemLocale.getLanguage();
                switch (systemLocale) {
                    case "fr":
                    case "de":
                    case "es":
                    case "sl":
                    case "ru":
                    case "it":
                    case "id":
                    case "in":
                    case "pt":
                    case "tr":
                    case "vi":
                        useEnglish = false;
                        break;
                    default:
                        useEnglish = true;
                }
            }
            else {
                useEnglish = true;
            }
            int result = sTts.get().setLanguage(useEnglish ? Locale.US : language);
            // If the voice data is unavailable, retry in US English, or return silently.
            // useEnglish is set so the text resources match the spoken language.
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                //Fall back to English, give up if that is unavailable too
                int fallbackResult = sTts.get().setLanguage(Locale.US);
                if (fallbackResult == TextToSpeech.LANG_MISSING_DATA || fallbackResult == TextToSpeech.LANG_NOT_SUPPORTED) {
                    return;
                }
                useEnglish = true;
            }

            String speakString;
            // Type 0 picks the over or under text from the direction. Any other type uses the
            // value-change text. "AVG" omits the exchange from the sentence, while any other
            // exchange is passed as an extra argument.
            if (alertType == 0) {
                if (exchange.equals("AVG")) {
                    speakString = GeneralUtils.getLocalizedResources(c, (useEnglish ? Locale.US : language))
                            .getString(paramIsValueGoingUp ? R.string.alert_voice_over_text : R.string.alert_voice_under_text,
                                    originalCurrency, newCurrency,
                                    currentValue);
                }
                else {
                    speakString = GeneralUtils.getLocalizedResources(c, (useEnglish ? Locale.US : language))
                            .getString(paramIsValueGoingUp ? R.string.alert_exchange_voice_over_text : R.string.alert_exchange_voice_under_text,
                                    originalCurrency, newCurrency, exchange,
                                    currentValue);
                }
            }
            else {
                if (exchange.equals("AVG")) {
                    speakString = GeneralUtils.getLocalizedResources(c, (useEnglish ? Locale.US : language))
                            .getString(R.string.alert_voice_value_change_text, originalCurrency, newCurrency, currentValue);
                }
                else {
                    speakString = GeneralUtils.getLocalizedResources(c, (useEnglish ? Locale.US : language))
                            .getString(R.string.alert_exchange_voice_value_change_text, originalCurrency, newCurrency, exchange, currentValue);
                }
            }

            // stop() drops whatever is playing or queued, so the silence and the alert play next.
            // The duration is in milliseconds, e.g. 1500 gives 1.5 s of silence before speaking.
            if (silenceAtBeginning > 0) {
                sTts.get().stop();
                sTts.get().playSilence(silenceAtBeginning, TextToSpeech.QUEUE_ADD, null);
            }

            sTts.get().speak(speakString, TextToSpeech.QUEUE_ADD, null);
        }
    }

    /**
     * Opens the system installer for voice data. FLAG_ACTIVITY_NEW_TASK is required because c may
     * not be an Activity. If there is no installer, nothing happens.
     */
    private static void loadText2SpeechData(Context c) {
        try {
            Intent installIntent = new Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            c.startActivity(installIntent);
        }
        catch(ActivityNotFoundException ex){
            //No activity available to install TTS data
        }
    }
}
