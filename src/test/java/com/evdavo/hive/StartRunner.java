package com.evdavo.hive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import com.evdavo.hive.module.main.ui.MainActivity;
import com.evdavo.hive.module.main.ui.SplashActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import ezy.router.Router;
import hive.stubserver.ApiServer;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README): runs the app in its host here, Robolectric. It starts the API stand-in
 * server on a loopback port and points the app at it, boots App from the manifest, does the host's part
 * that Robolectric lacks (it creates the declared providers, grants the permissions a user would grant
 * and keeps the activity stack), launches the launcher activity and lets time pass. Each screen it reaches
 * is printed (activity, dialog, visible texts, the URL its web view loaded) and saved as a PNG under
 * target/screens/; each toast and each start of a link that leaves the app is printed as it happens. The
 * optional file named by -Dsteps holds the steps a user would do, one a line:
 * click ID_OR_TEXT | type ID TEXT | enter ID | tab INDEX | marker N | route URI | back | wait MS
 * | copy TEXT | push TEXT | notification TEXT | relaunch
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRunner {
    private static ApiServer server;

    static {
        server = ApiServer.start();
        System.setProperty("hive.api", server.url());
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private String lastScreen = "";
    private String lastName = "";
    private int shots;
    private int toasts;
    /** The device's clock keeps pace with real time, as the app's IO threads and Rx timers do. */
    private long clock;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PERMISSIONS | PackageManager.GET_PROVIDERS);
        if (info.requestedPermissions != null) shadowOf(app).grantPermissions(info.requestedPermissions);
        if (info.providers != null) {
            for (ProviderInfo p : info.providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(ContentProvider.class)).create(p);
            }
        }
        // the device has been up a while when the user starts the app (the app drops clicks in its first 500 ms)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        clock = System.currentTimeMillis();
        // this run's screens alone: those of an earlier run go
        File[] old = new File("target/screens").listFiles();
        for (File f : old == null ? new File[0] : old) f.delete();
        // the app ends its process (System.exit) when the user leaves it: that ends the run, not the JVM
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(java.security.Permission perm) { }
            @Override public void checkExit(int status) { throw new Exit("exit " + status); }
        });
        try {
            run(app);
        } finally {
            System.setSecurityManager(null);
            server.stop();
        }
    }

    private void run(Application app) throws Exception {
        open(new Intent(app, SplashActivity.class));
        report();
        pass(5000);
        String steps = System.getProperty("steps", "");
        List<String> lines = steps.isEmpty() ? Collections.<String>emptyList()
                : Files.readAllLines(new File(steps).toPath(), StandardCharsets.UTF_8);
        for (String line : lines) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            try {
                step(line);
            } catch (Exit e) {
                System.out.println("== the app ended its process: " + e.getMessage());
                break;
            }
            pass(line.startsWith("wait") ? 0 : 1500);
        }
    }

    static class Exit extends SecurityException {
        Exit(String message) { super(message); }
    }

    private void step(String line) {
        String[] w = line.split("\\s+", 3);
        String rest = line.substring(w[0].length()).trim();
        Application app = RuntimeEnvironment.getApplication();
        Activity top = top();
        switch (w[0]) {
            case "wait": pass(Long.parseLong(w[1])); break;
            case "back":
                Dialog d = dialog();
                if (d != null) d.onBackPressed(); else if (top != null) top.onBackPressed();
                break;
            case "route": Router.INSTANCE.of(w[1]).go(top); break;
            case "tab": {
                TabLayout tabs = find(TabLayout.class, root());
                tabs.getTabAt(Integer.parseInt(w[1])).select();
                break;
            }
            case "marker": {
                TencentMap map = find(MapView.class, top.getWindow().getDecorView()).getMap();
                map.clickMarker(map.getMarkers().get(Integer.parseInt(w[1])));
                break;
            }
            case "type": ((EditText) await(w[1])).setText(w.length > 2 ? w[2] : ""); break;
            case "enter": {
                // the keyboard's action key, as the field's imeOptions name it
                EditText field = (EditText) await(w[1]);
                field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                break;
            }
            case "click": {
                View v = await(rest);
                View target = v;
                while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
                if (target.isClickable()) target.performClick(); else SignedInServer.INSTANCE.tap(v);
                break;
            }
            case "copy": {
                // the user copies the text in another app and comes back
                ActivityController<? extends Activity> c = stack.get(stack.size() - 1);
                c.pause().stop();
                app.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, rest));
                c.restart().start().resume();
                break;
            }
            case "push":
                // the push service hands over a pass-through message: the XG receiver's callback and the
                // pass-through broadcast that the manifest registers
                tellPushReceiver(app, XGPushBaseReceiver.TYPE_TEXT, rest);
                app.sendBroadcast(new Intent("transmission_content").setPackage(app.getPackageName()).putExtra("transmission_content", rest));
                break;
            case "notification":
                // a tap on a push notification: the receiver hears of it and the main screen opens with its content
                tellPushReceiver(app, XGPushBaseReceiver.TYPE_CLICKED, rest);
                open(new Intent(app, MainActivity.class).putExtra(XGPushManager.EXTRA_CLICKED, rest));
                break;
            case "relaunch":
                // the user leaves the app (its screens close, its data stays) and starts it from the launcher
                for (int i = stack.size() - 1; i >= 0; i--) {
                    ActivityController<? extends Activity> c = stack.remove(i);
                    if (!c.get().isDestroyed()) (c.get() == top ? c.pause().stop() : c).destroy();
                }
                open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
                break;
            default: throw new IllegalArgumentException("unknown step: " + line);
        }
    }

    /** What the push service tells the app's XG receiver, as the push stand-in does. */
    private static void tellPushReceiver(Application app, String type, String content) {
        app.sendBroadcast(new Intent(XGPushManager.ACTION_FEEDBACK).setPackage(app.getPackageName())
                .putExtra(XGPushBaseReceiver.EXTRA_TYPE, type).putExtra(XGPushBaseReceiver.EXTRA_CONTENT, content));
    }

    /** The view with this id name or visible text, waiting up to 10 s for the screen that shows it. */
    private View await(String target) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            View v = view(target);
            if (v == null) v = text(target, root(), false);
            if (v == null) v = text(target, root(), true); // a control known by its description, as a navigation icon
            if (v != null && v.isShown()) return v;
            if (System.currentTimeMillis() > end) throw new IllegalStateException("no view " + target + " on " + screen());
            pass(100);
        }
    }

    /** Lets time pass on the main looper and in real time, hosting the activities the app starts. */
    private void pass(long ms) {
        long end = System.currentTimeMillis() + ms;
        do {
            try { Thread.sleep(20); } catch (InterruptedException e) { throw new RuntimeException(e); }
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
            clock = now;
            host();
            for (; toasts < ShadowToast.shownToastCount(); toasts++) {
                // a toast with a view of its own (LeakCanary's heap dump) has no text of the toast's
                View view = ShadowToast.getLatestToast().getView();
                String text = ShadowToast.getTextOfLatestToast();
                System.out.println("~ toast: " + (text != null || view == null ? text : String.join(" ", SignedInServer.INSTANCE.texts(view))));
            }
            if (!screen().equals(lastName)) report();
        } while (System.currentTimeMillis() < end);
        report();
    }

    private void host() {
        Application app = RuntimeEnvironment.getApplication();
        List<Intent> started = new ArrayList<>();
        for (ActivityController<? extends Activity> c : stack) {
            for (Intent i; (i = shadowOf(c.get()).getNextStartedActivity()) != null; ) started.add(i);
        }
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) started.add(i);
        for (Intent i : started) {
            if (i.getComponent() != null) open(i);
            else System.out.println("~ opens: " + i.getAction() + (i.getData() == null ? "" : " " + i.getData()));
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> c = stack.get(i);
            if (c.get().isFinishing() || c.get().isDestroyed()) {
                boolean wasTop = i == stack.size() - 1;
                stack.remove(i);
                if (!c.get().isDestroyed()) (wasTop ? c.pause().stop() : c).destroy();
                if (wasTop && !stack.isEmpty() && !top().isFinishing()) stack.get(stack.size() - 1).restart().start().resume().visible();
            }
        }
    }

    private void open(Intent intent) {
        try {
            Application app = RuntimeEnvironment.getApplication();
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            ActivityInfo info = app.getPackageManager().getActivityInfo(intent.getComponent(), 0);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                for (int i = stack.size() - 1; i >= 0; i--) {
                    if (stack.get(i).get().getClass() == cls) {
                        ActivityController<? extends Activity> c = stack.get(i);
                        if (i == stack.size() - 1) {
                            c.pause().newIntent(intent).resume();
                        } else {
                            stack.remove(stack.size() - 1).pause().stop().destroy();
                            while (stack.size() - 1 > i) stack.remove(stack.size() - 1).destroy();
                            c.newIntent(intent).restart().start().resume().visible();
                        }
                        return;
                    }
                }
            }
            if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
            stack.add(Robolectric.buildActivity(cls, intent).setup().visible());
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    private Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /** The newest shown dialog of the top activity (one of an activity underneath is not on the top screen). */
    private Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            Context c = d.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (d.isShowing() && c == top()) return d;
        }
        return null;
    }

    private View root() {
        Dialog d = dialog();
        if (d != null) return d.getWindow().getDecorView();
        return top() == null ? null : top().getWindow().getDecorView();
    }

    private View view(String idName) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        View root = root();
        return id == 0 || root == null ? null : root.findViewById(id);
    }

    private static View text(String s, View v, boolean described) {
        CharSequence t = described ? v.getContentDescription() : v instanceof TextView ? ((TextView) v).getText() : null;
        if (t != null && v.isShown() && s.contentEquals(t)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = text(s, ((ViewGroup) v).getChildAt(i), described);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The shown view of this type nearest the root (the screen's own tab bar, not a tab's inner one). */
    private static <T> T find(Class<T> type, View root) {
        List<View> views = new ArrayList<>(Collections.singletonList(root));
        for (int i = 0; i < views.size(); i++) {
            View v = views.get(i);
            if (!v.isShown()) continue;
            if (type.isInstance(v)) return type.cast(v);
            for (int j = 0; v instanceof ViewGroup && j < ((ViewGroup) v).getChildCount(); j++) views.add(((ViewGroup) v).getChildAt(j));
        }
        return null;
    }

    private static void texts(View v, List<String> out) {
        for (String t : SignedInServer.INSTANCE.texts(v)) if (!t.isEmpty()) out.add(t);
    }

    private String screen() {
        Activity a = top();
        Dialog d = dialog();
        return a == null ? "" : a.getClass().getSimpleName() + (d == null ? "" : " + " + d.getClass().getSimpleName());
    }

    private void report() {
        Activity a = top();
        String screen = lastName = screen();
        if (a == null) return;
        Dialog d = dialog();
        List<String> t = new ArrayList<>();
        texts(a.getWindow().getDecorView(), t);
        WebView web = find(WebView.class, a.getWindow().getDecorView());
        String url = web == null ? null : shadowOf(web).getLastLoadedUrl();
        if (url != null && !url.isEmpty()) t.add("web: " + url);
        if (d != null) {
            t.add("|");
            texts(d.getWindow().getDecorView(), t);
        }
        String all = screen + " " + t;
        if (all.equals(lastScreen)) return;
        lastScreen = all;
        System.out.println("== " + screen + "\n   " + String.join(" | ", t));
        save(screen, d == null ? a.getWindow().getDecorView() : d.getWindow().getDecorView());
    }

    private void save(String name, View root) {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d-%s.png", ++shots, name.replace(" + ", "+")));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        System.out.println("   saved " + png);
    }
}
