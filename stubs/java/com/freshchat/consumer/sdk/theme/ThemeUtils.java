// Stand-in for Freshchat's SDK (served by no registry): applies the SDK's themed text styles; a style attribute the
// host theme doesn't set is read from the SDK's own bottom-sheet style.
package com.freshchat.consumer.sdk.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.freshchat.consumer.sdk.R;

public class ThemeUtils {
    public static void hideCheckBox(CheckBox checkBox) {
        if (checkBox != null) checkBox.setVisibility(View.GONE);
    }

    public static void applyTextStyle(Context context, TextView textView, int styleAttr) {
        int style = 0;
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(styleAttr, value, true)) {
            style = value.resourceId;
        } else {
            TypedArray defaults = context.obtainStyledAttributes(R.style.Widget_Freshchat_BottomSheetStyle, new int[]{styleAttr});
            style = defaults.getResourceId(0, 0);
            defaults.recycle();
        }
        if (style != 0) TextViewCompat.setTextAppearance(textView, style);
    }
}
