// Stand-in for Freshchat's SDK (served by no registry): the answer of a check task.
package com.freshchat.consumer.sdk.service.jobs;

public interface CheckResult {
    boolean isAvailable();
}
