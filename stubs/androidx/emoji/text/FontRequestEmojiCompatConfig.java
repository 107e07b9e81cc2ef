// Stand-in for androidx.emoji:emoji's FontRequestEmojiCompatConfig (not served): keeps the font request, fetches nothing.
package androidx.emoji.text;

import android.content.Context;
import androidx.core.provider.FontRequest;

public class FontRequestEmojiCompatConfig extends EmojiCompat.Config {
    private final FontRequest request;

    public FontRequestEmojiCompatConfig(Context context, FontRequest request) {
        this.request = request;
    }

    public FontRequest getRequest() {
        return request;
    }
}
