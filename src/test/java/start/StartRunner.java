package start;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.*;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.Checkable;
import android.widget.TextView;

import com.syrotra.common.domain.dto.Screens;
import com.syrotra.common.screens.DocumentPhotoTest;
import com.syrotra.litesdk.LiteSdkHost;
import com.syrotra.litesdk.SyrotraLiteSDK;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.*;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.util.*;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import standin.marketserver.MarketServer;

/**
 * The start command (README, "Starting the programs"): -Dstart=app runs the app's launcher activity on the market
 * stand-in; -Dstart=sdk -Dscreen=DASHBOARD runs the SDK's host snippet (LiteSdkHost) on the wallet stand-in. Then it
 * takes -Dsteps, ';'-separated: tap:id/NAME | tap:text/TEXT | type:id/NAME=TEXT ({code}: the wallet stand-in's last sent
 * code; {card}: the card number it mailed to the user) | clear:id/NAME | enter | back |
 * scroll:down|up|left|right | wait:SECONDS, and after the start and each step writes NN-step.png (the screen with its
 * dialogs) and NN-step.txt (the visible views; a web view's page and a link opened in the browser are fetched and
 * their text told, as Robolectric loads no page) to ${buildDir:-target}/start/. -Dsettle=MS: time run after each step.
 * Without -Dstart it does nothing, so the full suite passes it at no cost.
 */
public class StartRunner {
    @Test
    public void run() {
        if (System.getProperty("start") == null) return;
        Result r = new JUnitCore().run(Host.class);
        for (Failure f : r.getFailures()) throw new AssertionError(f.getMessage(), f.getException());
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = DocumentPhotoTest.DeviceCamera.class)
    public static class Host {
        private static MarketServer market;
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        private final Application app = RuntimeEnvironment.getApplication();
        private final long settle = Long.getLong("settle", 2000);
        private File out;
        private int n;
        private LiteSdkHost sdk;
        private final java.io.ByteArrayOutputStream mail = new java.io.ByteArrayOutputStream(); // what the wallet stand-in prints: the user's post
        private java.io.PrintStream console;

        /** The number of the card the wallet stand-in mailed to the signed-in user, as the letter says. */
        private String mailedCard() {
            String name = sdk.get("v1/customer/profile").get("firstName").getAsString();
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("mailed to " + name + ": number (\\d+)").matcher(mail.toString());
            String number = "";
            while (m.find()) number = m.group(1);
            return number;
        }

        @BeforeClass
        public static void servers() throws Exception {
            if (!"app".equals(System.getProperty("start"))) return;
            market = MarketServer.start(0);
            System.setProperty("market.baseUrl", market.baseUrl()); // read when the app makes its API clients
        }

        @AfterClass
        public static void stopServers() {
            if (market == null) return;
            System.clearProperty("market.baseUrl");
            market.stop();
        }

        @Test
        public void start() throws Exception {
            // the device has a back and a front camera the user lets the programs use
            shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
            Camera.CameraInfo back = new Camera.CameraInfo();
            back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
            ShadowCamera.addCameraInfo(0, back);
            Camera.CameraInfo front = new Camera.CameraInfo();
            front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
            ShadowCamera.addCameraInfo(1, front);
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            out = new File(System.getProperty("buildDir", "target"), "start");
            out.mkdirs();
            for (File f : out.listFiles()) f.delete();
            // Frames come as the clock passes, as on a device; else each asked-for frame moves the clock on, so a
            // view animating frame after frame (a marquee) runs minutes of app time within one idle of the looper.
            ShadowChoreographer.setPaused(true);
            try {
                if ("sdk".equals(System.getProperty("start"))) {
                    // what the wallet stand-in prints (the card numbers and links it mails) is the user's post
                    console = System.out;
                    System.setOut(new java.io.PrintStream(new java.io.OutputStream() {
                        @Override public void write(int b) { console.write(b); mail.write(b); }
                    }, true));
                    // on the stand-in's default port, where the SDK's web links (tariffs, help) point
                    sdk = new LiteSdkHost(System.getProperty("login", "+491701234567"), 8091);
                    push(sdk.start(Screens.valueOf(System.getProperty("screen", "DASHBOARD"))));
                } else {
                    Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
                    if (launcher == null) throw new AssertionError("no launcher activity in the manifest");
                    push(launcher);
                }
                record("start");
                for (String step : System.getProperty("steps", "").split(";")) {
                    if (step.trim().isEmpty()) continue;
                    if (stack.isEmpty() && !step.trim().startsWith("open:")) break;
                    step(step.trim());
                    if (stack.isEmpty()) System.out.println("start: the program closed after " + step);
                    else record(step.trim());
                }
            } finally {
                while (!stack.isEmpty()) stack.remove(stack.size() - 1).pause().stop().destroy();
                if (sdk != null) sdk.stop();
                if (console != null) System.setOut(console);
            }
        }

        private void step(String step) {
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.substring(verb.length()).replaceFirst("^:", "");
            switch (verb) {
                case "tap": tap(find(arg)); break;
                case "type": {
                    int eq = arg.indexOf('=');
                    if (eq < 0) throw new IllegalArgumentException("type:id/NAME=TEXT, not " + step);
                    View v = find(arg.substring(0, eq));
                    if (!(v instanceof TextView)) throw new AssertionError(arg + " is no text field: " + v);
                    tap(v);
                    String text = arg.substring(eq + 1);
                    // {code}: the last code the wallet stand-in sent (SMS or e-mail), as the user reads it
                    if (sdk != null) text = text.replace("{code}", String.valueOf(sdk.getServer().lastCode()));
                    if (sdk != null && text.contains("{card}")) text = text.replace("{card}", mailedCard());
                    for (char ch : text.toCharArray()) ((TextView) v).append(String.valueOf(ch));
                    break;
                }
                case "clear": ((TextView) find(arg)).setText(""); break;
                case "enter": {
                    View f = top().findFocus();
                    if (!(f instanceof TextView)) throw new AssertionError("no text field has the focus");
                    int action = ((TextView) f).getImeOptions() & EditorInfo.IME_MASK_ACTION;
                    ((TextView) f).onEditorAction(action == 0 ? EditorInfo.IME_ACTION_DONE : action);
                    break;
                }
                case "back": {
                    View w = top();
                    long t = SystemClock.uptimeMillis();
                    boolean done = w.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
                    done |= w.dispatchKeyEvent(new KeyEvent(t, t, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
                    if (!done && w == decor()) stack.get(stack.size() - 1).get().onBackPressed();
                    break;
                }
                case "scroll": scroll(arg); break;
                case "wait": run((long) (Double.parseDouble(arg) * 1000)); break;
                case "open": SyrotraLiteSDK.Companion.getINSTANCE().openScreen(app, Screens.valueOf(arg), false); break; // the host opens an SDK screen again
                case "link": { // the user opens the last link the stand-in e-mailed, in the browser
                    java.util.regex.Matcher m = java.util.regex.Pattern.compile("E-mail[^\\n]*?(https?://\\S+)").matcher(mail.toString());
                    String url = null;
                    while (m.find()) url = m.group(1);
                    if (url == null) throw new AssertionError("no link was e-mailed");
                    System.out.println("start: the browser shows " + page(url));
                    break;
                }
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            follow();
        }

        /** Runs the app for ms of its clock in step with real time (network answers come on other threads). */
        private void run(long ms) {
            for (long t = 0; t < ms; t += 50) {
                ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
                try { Thread.sleep(50); } catch (InterruptedException e) { throw new RuntimeException(e); }
            }
        }

        /** The activity stack follows what the program did: started activities are run, finished ones closed. */
        private void follow() {
            run(settle / 2);
            for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) push(next);
            while (!stack.isEmpty() && stack.get(stack.size() - 1).get().isFinishing()) {
                ActivityController<? extends Activity> done = stack.remove(stack.size() - 1);
                done.pause().stop().destroy();
                if (stack.isEmpty()) break;
                ActivityController<? extends Activity> back = stack.get(stack.size() - 1).restart();
                try {
                    shadowOf(back.get()).receiveResult(done.get().getIntent(), shadowOf(done.get()).getResultCode(),
                            shadowOf(done.get()).getResultIntent());
                } catch (RuntimeException notForResult) { /* started without a request code */ }
                back.resume();
            }
            run(settle / 2);
        }

        /** Runs a started activity of the program on top; an intent for another app is only told. */
        private void push(Intent intent) {
            ComponentName c = intent.resolveActivity(app.getPackageManager());
            Class<? extends Activity> type;
            try {
                if (c == null || !c.getPackageName().equals(app.getPackageName())) throw new ClassNotFoundException("another app's");
                type = Class.forName(c.getClassName()).asSubclass(Activity.class); // else: left out of the build
            } catch (ClassNotFoundException e) {
                System.out.println("start: not started (" + e.getMessage() + "): " + intent);
                // a web link is what the phone's browser opens: fetched, its page told
                if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null && intent.getData().getScheme() != null
                        && intent.getData().getScheme().startsWith("http")) System.out.println("start: the browser shows " + page(intent.getDataString()));
                return;
            }
            intent.setComponent(c);
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause();
            ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).setup();
            if (!stack.isEmpty()) stack.get(stack.size() - 1).stop();
            stack.add(started);
            run(settle);
            follow();
        }

        private View decor() { return stack.get(stack.size() - 1).get().getWindow().getDecorView(); }

        /** The top activity's window, then the shown dialogs and popups above it (WindowManagerGlobal's windows). */
        @SuppressWarnings("unchecked")
        private List<View> windows() {
            List<View> all = new ArrayList<>();
            all.add(decor());
            try {
                Field f = WindowManagerGlobal.class.getDeclaredField("mViews");
                f.setAccessible(true);
                for (View v : new ArrayList<>((List<View>) f.get(WindowManagerGlobal.getInstance()))) {
                    WindowManager.LayoutParams p = (WindowManager.LayoutParams) v.getLayoutParams();
                    if (p.type != WindowManager.LayoutParams.TYPE_BASE_APPLICATION && v.isShown()) all.add(v);
                }
            } catch (ReflectiveOperationException e) { throw new RuntimeException(e); }
            return all;
        }

        private View top() { return windows().get(windows().size() - 1); }

        /** The first visible view, top window first, by id/NAME or text/TEXT (text, hint or description; whole, else part). */
        private View find(String spec) {
            List<View> seen = new ArrayList<>();
            List<View> ws = windows();
            for (int i = ws.size() - 1; i >= 0; i--) visible(ws.get(i), seen);
            String key = spec.substring(spec.indexOf('/') + 1);
            List<Predicate<View>> tests = new ArrayList<>();
            if (spec.startsWith("id/")) tests.add(v -> key.equals(idName(v)));
            else if (spec.startsWith("text/")) {
                tests.add(v -> texts(v).stream().anyMatch(t -> t.replaceFirst("^(hint|desc):", "").equalsIgnoreCase(key)));
                tests.add(v -> texts(v).stream().anyMatch(t -> t.toLowerCase().contains(key.toLowerCase())));
            } else throw new IllegalArgumentException("id/NAME or text/TEXT, not " + spec);
            for (Predicate<View> t : tests) for (View v : seen) if (t.test(v)) return v;
            throw new AssertionError("no visible view " + spec + " (see the last .txt dump; scroll first?)");
        }

        private static void visible(View v, List<View> into) {
            if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(new Rect())) return;
            into.add(v);
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) visible(((ViewGroup) v).getChildAt(i), into);
        }

        private static String idName(View v) {
            try { return v.getId() == View.NO_ID ? null : v.getResources().getResourceEntryName(v.getId()); }
            catch (RuntimeException generated) { return null; }
        }

        private static List<String> texts(View v) {
            List<String> t = new ArrayList<>();
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) t.add(((TextView) v).getText().toString());
            if (v instanceof TextView && ((TextView) v).getHint() != null) t.add("hint:" + ((TextView) v).getHint());
            if (v.getContentDescription() != null) t.add("desc:" + v.getContentDescription());
            t.replaceAll(s -> s.replace('\n', ' '));
            return t;
        }

        /** A finger's tap at the middle of the view's visible part, sent to its window. */
        private void tap(View v) {
            Rect r = new Rect();
            v.getGlobalVisibleRect(r);
            gesture(v.getRootView(), r.exactCenterX(), r.exactCenterY(), 0, 0);
        }

        /** Drags the largest view that can scroll that way by 60% of its size (held still at the end: no fling). */
        private void scroll(String dir) {
            int dx = dir.equals("right") ? 1 : dir.equals("left") ? -1 : 0, dy = dir.equals("down") ? 1 : dir.equals("up") ? -1 : 0;
            if (dx == 0 && dy == 0) throw new IllegalArgumentException("scroll:down|up|left|right, not " + dir);
            List<View> seen = new ArrayList<>();
            visible(top(), seen);
            View best = null;
            Rect r = new Rect(), b = new Rect();
            for (View v : seen) {
                if (!(dy != 0 ? v.canScrollVertically(dy) : v.canScrollHorizontally(dx))) continue;
                v.getGlobalVisibleRect(r);
                if (best == null || r.width() * r.height() > b.width() * b.height()) { best = v; b.set(r); }
            }
            if (best == null) { System.out.println("start: nothing to scroll " + dir); return; }
            gesture(best.getRootView(), b.exactCenterX() + dx * b.width() * 0.3f, b.exactCenterY() + dy * b.height() * 0.3f,
                    -dx * b.width() * 0.6f, -dy * b.height() * 0.6f);
        }

        private void gesture(View root, float x, float y, float mx, float my) {
            long down = SystemClock.uptimeMillis();
            send(root, down, MotionEvent.ACTION_DOWN, x, y);
            for (int i = 1; i <= 10 && (mx != 0 || my != 0); i++) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
                send(root, down, MotionEvent.ACTION_MOVE, x + mx * i / 10, y + my * i / 10);
            }
            ShadowLooper.idleMainLooper(mx != 0 || my != 0 ? 200 : 50, TimeUnit.MILLISECONDS);
            if (mx != 0 || my != 0) send(root, down, MotionEvent.ACTION_MOVE, x + mx, y + my);
            send(root, down, MotionEvent.ACTION_UP, x + mx, y + my);
        }

        private static void send(View root, long down, int action, float x, float y) {
            MotionEvent e = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0);
            e.setSource(InputDevice.SOURCE_TOUCHSCREEN);
            root.dispatchTouchEvent(e);
            e.recycle();
        }

        /** NN-step.png: the windows drawn as the screen shows them; NN-step.txt: their visible views. */
        private void record(String step) throws Exception {
            String name = String.format("%02d-%s", n++, step.replaceAll("[^A-Za-z0-9.=_-]+", "-"));
            if (name.length() > 60) name = name.substring(0, 60);
            List<View> ws = windows();
            int w = ws.get(0).getWidth(), h = ws.get(0).getHeight();
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            try (PrintWriter txt = new PrintWriter(new File(out, name + ".txt"), "UTF-8")) {
                for (View v : ws) {
                    WindowManager.LayoutParams p = (WindowManager.LayoutParams) v.getLayoutParams();
                    Rect at = new Rect(0, 0, w, h);
                    if (v != ws.get(0)) {
                        if ((p.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb((int) (255 * p.dimAmount), 0, 0, 0));
                        int g = p.gravity == 0 ? Gravity.TOP | Gravity.LEFT : Gravity.getAbsoluteGravity(p.gravity, v.getLayoutDirection());
                        Gravity.apply(g, v.getWidth(), v.getHeight(), new Rect(0, 0, w, h), p.x, p.y, at);
                    }
                    canvas.save();
                    canvas.translate(at.left, at.top);
                    v.draw(canvas);
                    canvas.restore();
                    txt.println("window " + p.getTitle() + " at " + at.toShortString());
                    dump(v, "  ", txt);
                }
            }
            try (FileOutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
            System.out.println("start: " + new File(out, name) + ".png/.txt");
        }

        /** The page at url as a browser would show it: its status and its text without markup. */
        private static String page(String url) {
            if (url == null) return "(none loaded)";
            try {
                java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
                int code = c.getResponseCode();
                try (java.io.InputStream in = code < 400 ? c.getInputStream() : c.getErrorStream()) {
                    String body = in == null ? "" : new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
                    return url + " -> " + code + ": \"" + body.replaceAll("(?s)<(script|style).*?</\\1>|<[^>]*>", " ").replaceAll("\\s+", " ").trim() + "\"";
                }
            } catch (java.io.IOException e) { return url + " -> " + e; }
        }

        private static void dump(View v, String indent, PrintWriter txt) {
            Rect r = new Rect();
            // Robolectric's WebView measures 0x0: it is told where its parent shows it
            if (v.getVisibility() != View.VISIBLE || !v.getGlobalVisibleRect(r) && !(v instanceof android.webkit.WebView && v.getParent() instanceof View && ((View) v.getParent()).getGlobalVisibleRect(r))) return;
            StringBuilder s = new StringBuilder(indent).append(v.getClass().getSimpleName().isEmpty() ? v.getClass().getName() : v.getClass().getSimpleName());
            if (idName(v) != null) s.append(" id/").append(idName(v));
            for (String t : texts(v)) s.append(" \"").append(t).append('"');
            if (v instanceof Checkable) s.append(((Checkable) v).isChecked() ? " checked" : " unchecked");
            if (v.isClickable()) s.append(" clickable");
            // Robolectric's WebView loads nothing: the page it was given is fetched and its text told
            if (v instanceof android.webkit.WebView) s.append(" page ").append(page(shadowOf((android.webkit.WebView) v).getLastLoadedUrl()));
            txt.println(s.append(' ').append(r.toShortString()));
            if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + "  ", txt);
        }
    }
}
