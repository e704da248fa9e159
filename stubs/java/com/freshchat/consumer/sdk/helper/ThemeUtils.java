// Stand-in for Freshchat's SDK (served by no registry): null-safe view visibility and keyboard helpers.
package com.freshchat.consumer.sdk.helper;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class ThemeUtils {
    public static void showView(View view) {
        if (view != null) view.setVisibility(View.VISIBLE);
    }

    public static void hideView(View view) {
        if (view != null) view.setVisibility(View.GONE);
    }

    public static void makeInvisible(View view) {
        if (view != null) view.setVisibility(View.INVISIBLE);
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void hideKeyboard(Context context, View view) {
        if (context == null || view == null) return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
