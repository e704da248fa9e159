// Stand-in for Freshchat's SDK (served by no registry): hands a task's outcome to in-app receivers.
package com.freshchat.consumer.sdk.helper;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class BroadcastUtils {
    public static final String ACTION_TASK_RESULT = "com.freshchat.consumer.sdk.actions.TaskResult";

    public static void sendLocalBroadcast(Context context, Bundle extras) {
        Intent intent = new Intent(ACTION_TASK_RESULT);
        intent.putExtras(extras);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
