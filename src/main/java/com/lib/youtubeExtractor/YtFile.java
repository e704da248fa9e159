/*
 * Holds one format paired with its stream URL, fixed at construction, and compares instances by
 * the value of both fields.
 */
package com.lib.youtubeExtractor;

/**
 * Container class for a YouTube format.
 */
public class YtFile {

    private final Format format;
    private final String url;

    YtFile(Format format, String url) {
        this.format = format;
        this.url = url;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        YtFile ytFile = (YtFile) o;

        // Two instances are equal only when both format and url match, and a null field matches
        // only another null.
        if (format != null ? !format.equals(ytFile.format) : ytFile.format != null) return false;
        return !(url != null ? !url.equals(ytFile.url) : ytFile.url != null);
    }

    @Override
    public int hashCode() {
        // Hash mixes both fields with multiplier 31, counting null as 0, which keeps it consistent
        // with equals.
        int result = format != null ? format.hashCode() : 0;
        result = 31 * result + (url != null ? url.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "YtFile{" + "format=" + format + ", url='" + url + '\'' + '}';
    }

    /**
     * Returns the same object as getFormat.
     */
    @Deprecated
    public Format getMeta() {
        return format;
    }

    public Format getFormat() {
        return format;
    }

    public String getUrl() {
        return url;
    }
}
