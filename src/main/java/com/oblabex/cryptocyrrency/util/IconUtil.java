/*
 * Shows a coin's logo in an ImageView by looking up a drawable named from the coin's id, and
 * returns true only if the image was set.
 */
package com.oblabex.cryptocyrrency.util;

import android.content.Context;
import android.widget.ImageView;

public class IconUtil {

    public static boolean setImage(Context context, ImageView image, String mCrypto) {
        boolean result = false;

        int coinId = CoinIdBindings.getCoinId(mCrypto);

        if (coinId != -1) {
            // The name is "logo_" plus the id, so id 7 gives "logo_7"; getIdentifier returns 0
            // when no such drawable exists, which skips the set.
            int resID = context.getResources().getIdentifier("logo_" + coinId, "drawable", context.getPackageName());

            if (resID != 0) {
                try {
                    image.setImageResource(resID);
                    result = true;
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }

        return result;

    }
}
