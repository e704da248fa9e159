/*
 * Narrows the extraction-complete callback to one abstract method that hands subclasses the video
 * id, title and the extracted formats.
 */
package com.lib.youtubeExtractor;

import android.content.Context;
import android.util.SparseArray;

/**
 * Base implementation to be extended by clients.
 *
 * @noinspection ALL
 */
@Deprecated
public abstract class YouTubeUriExtractor extends YouTubeExtractor {

    public YouTubeUriExtractor(Context context) {
        super(context);
    }

    @Override
    protected void onExtractionComplete(SparseArray<YtFile> ytFiles, VideoMeta vMeta) {
        // Unpacks id and title from the metadata, so subclasses never handle VideoMeta themselves.
        onUrisAvailable(vMeta.getVideoId(), vMeta.getTitle(), ytFiles);
    }

    public abstract void onUrisAvailable(String videoId, String videoTitle,
        SparseArray<YtFile> ytFiles);
}
