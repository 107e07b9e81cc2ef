// Stand-in for the Ondato KYC SDK entry point (com.kyc.ondato, a closed vendor SDK not on any registry). The real SDK
// runs a document-and-selfie session; this one asks the user to confirm in a dialog (when started from an activity)
// and answers with a new identification id, which the SDK then registers with the wallet server (v1/card0/kyc/finished
// or v2/kyc/finished). Missing credentials fail as the real service would.
package com.kyc.ondato;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public final class Ondato {
    private static OndatoConfig config;

    public interface ResultListener {
        void onSuccess(String identificationId);

        void onFailure(String identificationId, OndatoError error);
    }

    private Ondato() {
    }

    public static void init(OndatoConfig ondatoConfig) {
        config = ondatoConfig;
    }

    /** (sic: the SDK's own spelling) Starts an identification session. */
    public static void starIdentification(Context context, ResultListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        if (config == null) {
            main.post(() -> listener.onFailure(null, OndatoError.NOT_INITIALIZED));
            return;
        }
        if (isBlank(config.username) || isBlank(config.password)) {
            main.post(() -> listener.onFailure(null, OndatoError.INVALID_CREDENTIALS));
            return;
        }
        String id = UUID.randomUUID().toString();
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setTitle("Identity verification")
                    .setMessage("Take a photo of your document and a selfie.")
                    .setPositiveButton("Done", (d, w) -> listener.onSuccess(id))
                    .setNegativeButton("Cancel", (d, w) -> listener.onFailure(id, OndatoError.CANCELED))
                    .setCancelable(false)
                    .show();
        } else {
            main.post(() -> listener.onSuccess(id));
        }
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
