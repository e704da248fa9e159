// Stand-in for Freshchat's SDK (served by no registry): a job that knows which kind of image it fetches.
package com.freshchat.consumer.sdk.service.jobs;

public interface ImageAware {
    ImageJob.ImageKind getIconType();
}
