// Stand-in for Freshchat's SDK (served by no registry): whether the chat service could be reached.
package com.freshchat.consumer.sdk.service.jobs;

public class ConnectivityResult implements CheckResult {
    private boolean available;

    public ConnectivityResult(boolean available) {
        this.available = available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }
}
