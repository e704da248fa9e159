// Stand-in for Freshchat's SDK (served by no registry): a task run with a context on one input, giving one result.
package com.freshchat.consumer.sdk.service.base;

import android.content.Context;

import com.freshchat.consumer.sdk.service.jobs.Job;

public abstract class BaseTask<I extends Job, O> {
    private Context context;

    public final O execute(Context context, I input) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        return performTask(input);
    }

    protected Context getContext() {
        return context;
    }

    public abstract O performTask(I input);
}
