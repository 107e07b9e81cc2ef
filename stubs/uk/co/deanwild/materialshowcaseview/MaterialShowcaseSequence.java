// Stand-in for uk.co.deanwild:materialshowcaseview (not served by the registry): a one-time tutorial. Each item is
// shown as a dialog about its view, one after the other; a sequence id that has run once is remembered and not shown
// again.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.ArrayDeque;

public class MaterialShowcaseSequence {
    private final Activity activity;
    private final String id;
    private final ArrayDeque<String[]> items = new ArrayDeque<>();
    private ShowcaseConfig config = new ShowcaseConfig();

    public MaterialShowcaseSequence(Activity activity, String sequenceId) {
        this.activity = activity;
        this.id = sequenceId;
    }

    public void setConfig(ShowcaseConfig config) { this.config = config; }

    public MaterialShowcaseSequence addSequenceItem(View target, String title, String content, String dismissText) {
        items.add(new String[]{title, content, dismissText});
        return this;
    }

    public void start() {
        if (activity == null) return;
        SharedPreferences prefs = activity.getSharedPreferences("material_showcaseview_prefs", 0);
        if (prefs.getBoolean("status_" + id, false)) return;
        prefs.edit().putBoolean("status_" + id, true).apply();
        new Handler(Looper.getMainLooper()).postDelayed(this::showNext, config.delay);
    }

    private void showNext() {
        String[] item = items.poll();
        if (item == null || activity.isFinishing()) return;
        new AlertDialog.Builder(activity).setTitle(item[0]).setMessage(item[1])
                .setPositiveButton(item[2], (d, w) -> showNext()).show();
    }
}
