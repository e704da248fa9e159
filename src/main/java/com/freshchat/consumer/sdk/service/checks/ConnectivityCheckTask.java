/*
 * Reports whether a message can be sent, as a ConnectivityResult. The result is false when network
 * permission is missing or no network is available. Otherwise it carries the outcome of handing
 * the payload's message to a SearchEngine.
 */
package com.freshchat.consumer.sdk.service.checks;

import com.freshchat.consumer.sdk.api.SearchEngine;
import com.freshchat.consumer.sdk.common.NetworkUtils;
import com.freshchat.consumer.sdk.common.PermissionChecks;
import com.freshchat.consumer.sdk.service.base.BaseTask;
import com.freshchat.consumer.sdk.service.jobs.CheckResult;
import com.freshchat.consumer.sdk.service.jobs.ConnectivityResult;
import com.freshchat.consumer.sdk.service.payloads.MessagePayload;

public class ConnectivityCheckTask extends BaseTask<MessagePayload, CheckResult> {

    @Override
    public CheckResult performTask(final MessagePayload messagePayload) {
        final ConnectivityResult connectivityResult = new ConnectivityResult(false);
        // The shown hasPermission never reads its payload argument, so only a subclass override
        // could make the check depend on the message.
        if (!hasPermission(messagePayload)) {
            connectivityResult.setAvailable(false);
            return connectivityResult;
        }
        if (!NetworkUtils.isNetworkAvailable(getContext())) {
            connectivityResult.setAvailable(false);
            return connectivityResult;
        }
        final SearchEngine engine = new SearchEngine(getContext());
        // This is reached only after both checks pass, so sendMessage is not tried without
        // permission or network.
        final boolean result = engine.sendMessage(messagePayload.getMessage());
        connectivityResult.setAvailable(result);
        return connectivityResult;
    }

    protected boolean hasPermission(final MessagePayload messagePayload) {
        return PermissionChecks.hasNetworkPermission(getContext());
    }
}
