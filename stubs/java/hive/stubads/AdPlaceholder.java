// Shared part of the ad SDK stand-ins (com.bytedance.sdk.openadsdk, com.qq.e, com.qq.e.o,
// com.iflytek.voiceads; ad networks are outside services that are not served): the plain placeholder
// ad view they present, the main-looper countdown they run, and a solid placeholder image as a data URL.
package hive.stubads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;

public final class AdPlaceholder {
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdPlaceholder() {
    }

    /** A solid block labelled as an ad; button (skip or close) at the top right when buttonText is set. */
    public static FrameLayout view(Context context, String label, String buttonText, View.OnClickListener onButton,
                                   View.OnClickListener onClick) {
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(0xFF5B7DB1);
        root.setMinimumHeight(200);
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(Color.WHITE);
        text.setTextSize(18);
        text.setGravity(Gravity.CENTER);
        root.addView(text, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        if (buttonText != null) {
            TextView button = new TextView(context);
            button.setText(buttonText);
            button.setTextColor(Color.WHITE);
            button.setBackgroundColor(0x99000000);
            button.setPadding(24, 12, 24, 12);
            button.setOnClickListener(onButton);
            root.addView(button, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        }
        root.setOnClickListener(onClick);
        return root;
    }

    public interface Tick {
        void onTick(long remainingMs);
    }

    /** Ticks totalMs, totalMs-1000, ... 1000 once a second on the main looper, then runs done. */
    public static final class Countdown implements Runnable {
        private long remaining;
        private final Tick tick;
        private final Runnable done;
        private boolean cancelled;

        public Countdown(long totalMs, Tick tick, Runnable done) {
            this.remaining = totalMs;
            this.tick = tick;
            this.done = done;
            MAIN.post(this);
        }

        @Override
        public void run() {
            if (cancelled) return;
            if (remaining <= 0) {
                cancelled = true;
                done.run();
                return;
            }
            if (tick != null) tick.onTick(remaining);
            remaining -= 1000;
            MAIN.postDelayed(this, 1000);
        }

        public void cancel() {
            cancelled = true;
            MAIN.removeCallbacks(this);
        }
    }

    /** A small solid PNG, as a data URL that image loaders read without a network. */
    public static String imageDataUrl(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 36, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return "data:image/png;base64," + Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
