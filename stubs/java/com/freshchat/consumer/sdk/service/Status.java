// Stand-in for Freshchat's SDK (served by no registry): outcome of an SDK task.
package com.freshchat.consumer.sdk.service;

public enum Status {
    SUCCESS,
    ERROR,
    NO_INTERNET
}
