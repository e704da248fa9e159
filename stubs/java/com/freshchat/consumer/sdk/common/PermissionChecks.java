// Stand-in for Freshchat's SDK (served by no registry): checks the permissions the SDK's tasks need.
package com.freshchat.consumer.sdk.common;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionChecks {
    private static boolean granted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasNetworkPermission(Context context) {
        return granted(context, Manifest.permission.INTERNET) && granted(context, Manifest.permission.ACCESS_NETWORK_STATE);
    }

    public static boolean hasLocationPermission(Context context) {
        return granted(context, Manifest.permission.ACCESS_FINE_LOCATION)
                || granted(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }
}
