// Stand-in for Freshchat's SDK (served by no registry): marks the inputs of the SDK's background tasks.
package com.freshchat.consumer.sdk.service.jobs;

public interface Job {
}
