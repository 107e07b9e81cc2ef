// Stand-in for androidx.emoji:emoji (EmojiCompat), which the Maven registry does not serve. No emoji font is
// downloaded: the platform font draws emoji. init() keeps the config and tells its callbacks it is ready.
package androidx.emoji.text;

import java.util.ArrayList;
import java.util.List;

public class EmojiCompat {
    private static volatile EmojiCompat instance;
    private final Config config;

    private EmojiCompat(Config config) {
        this.config = config;
    }

    public static EmojiCompat init(Config config) {
        EmojiCompat compat = new EmojiCompat(config);
        instance = compat;
        for (InitCallback callback : config.callbacks) callback.onInitialized();
        return compat;
    }

    public static EmojiCompat get() {
        if (instance == null) throw new IllegalStateException("EmojiCompat is not initialized.");
        return instance;
    }

    /** Text passes unchanged: the platform font draws emoji. */
    public CharSequence process(CharSequence text) {
        return text;
    }

    public abstract static class Config {
        final List<InitCallback> callbacks = new ArrayList<>();
        boolean replaceAll;

        public Config setReplaceAll(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }

        public Config registerInitCallback(InitCallback callback) {
            callbacks.add(callback);
            return this;
        }
    }

    public abstract static class InitCallback {
        public void onInitialized() {
        }

        public void onFailed(Throwable throwable) {
        }
    }
}
