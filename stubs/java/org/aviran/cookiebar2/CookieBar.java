// Stand-in for CookieBar2 (org.aviran.cookiebar2.CookieBar, served by no registry here): shows a
// title and message in a bar at the top or bottom of the activity's content, dismissed after the
// set duration when auto-dismiss is on.
package org.aviran.cookiebar2;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CookieBar {
    public static final int BOTTOM = Gravity.BOTTOM;
    private static final Object TAG = CookieBar.class;

    private CookieBar() {}

    public static Builder build(Activity activity) {
        return new Builder(activity);
    }

    /** Removes any bar shown on the activity. */
    public static void dismiss(Activity activity) {
        if (activity == null) return;
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) return;
        View bar = content.findViewWithTag(TAG);
        if (bar != null) content.removeView(bar);
    }

    public static final class Builder {
        private final Activity activity;
        private String title;
        private String message;
        private int position = Gravity.TOP;
        private boolean autoDismiss = true;
        private long duration = 2000;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCookiePosition(int position) {
            this.position = position;
            return this;
        }

        public Builder setEnableAutoDismiss(boolean autoDismiss) {
            this.autoDismiss = autoDismiss;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        /** Shows the bar in place of any earlier one; without an activity nothing is shown. */
        public void show() {
            if (activity == null) return;
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) return;
            dismiss(activity);
            LinearLayout bar = new LinearLayout(activity);
            bar.setOrientation(LinearLayout.VERTICAL);
            bar.setBackgroundColor(Color.DKGRAY);
            bar.setTag(TAG);
            int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
            bar.setPadding(pad, pad, pad, pad);
            for (String text : new String[] {title, message}) {
                if (text == null) continue;
                TextView line = new TextView(activity);
                line.setTextColor(Color.WHITE);
                line.setText(text);
                bar.addView(line);
            }
            bar.setOnClickListener(v -> content.removeView(bar));
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    position == Gravity.BOTTOM ? Gravity.BOTTOM : Gravity.TOP);
            // The bar is added here and later removed at once, with no slide animation, unlike
            // CookieBar2, which animates the cookie in and out.
            content.addView(bar, params);
            if (autoDismiss) bar.postDelayed(() -> content.removeView(bar), duration);
        }
    }
}
