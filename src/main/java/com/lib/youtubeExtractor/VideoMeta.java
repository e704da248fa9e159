package com.lib.youtubeExtractor;

/**
 * Details of a video read from its watch page.
 */
public class VideoMeta {

    private final String videoId;
    private final String title;
    private final String author;
    private final String channelId;
    private final long videoLength;
    private final long viewCount;
    private final boolean isLiveStream;
    private final String shortDescript;

    VideoMeta(String videoId, String title, String author, String channelId, long videoLength,
              long viewCount, boolean isLiveStream, String shortDescript) {
        this.videoId = videoId;
        this.title = title;
        this.author = author;
        this.channelId = channelId;
        this.videoLength = videoLength;
        this.viewCount = viewCount;
        this.isLiveStream = isLiveStream;
        this.shortDescript = shortDescript;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getChannelId() {
        return channelId;
    }

    /** Length in seconds; 0 for a live stream. */
    public long getVideoLength() {
        return videoLength;
    }

    public long getViewCount() {
        return viewCount;
    }

    public boolean isLiveStream() {
        return isLiveStream;
    }

    public String getShortDescription() {
        return shortDescript;
    }

}
