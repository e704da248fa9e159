// Stand-in for Freshchat's SDK (served by no registry): progress callback of a load (e.g. an image).
package com.freshchat.consumer.sdk;

public interface FreshchatCallback {
    void onStarted();

    void onSuccess();

    void onError(Exception e);
}
