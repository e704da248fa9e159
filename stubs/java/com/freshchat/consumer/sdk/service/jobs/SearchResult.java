// Stand-in for Freshchat's SDK (served by no registry): outcome of a search and the texts that matched; parcelable
// so it can travel in a broadcast.
package com.freshchat.consumer.sdk.service.jobs;

import android.os.Parcel;
import android.os.Parcelable;

import com.freshchat.consumer.sdk.service.Status;

import java.util.ArrayList;
import java.util.List;

public class SearchResult implements Parcelable {
    private Status status;
    private final List<String> matches = new ArrayList<>();

    public SearchResult() {
    }

    protected SearchResult(Parcel in) {
        String name = in.readString();
        status = name == null ? null : Status.valueOf(name);
        in.readStringList(matches);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public List<String> getMatches() {
        return matches;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status == null ? null : status.name());
        dest.writeStringList(matches);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };
}
