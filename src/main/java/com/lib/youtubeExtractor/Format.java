package com.lib.youtubeExtractor;

/**
 * One stream format of a video, as the watch page's player response describes it: itag, file
 * extension, video height and fps (-1 for audio-only streams), audio bitrate in kbit/s (-1 for
 * video-only streams) and the codecs string.
 */
public class Format {

    private final int itag;
    private final String ext;
    private final int height;
    private final int fps;
    private final int audioBitrate;
    private final String codecs;

    Format(int itag, String ext, int height, int fps, int audioBitrate, String codecs) {
        this.itag = itag;
        this.ext = ext;
        this.height = height;
        this.fps = fps;
        this.audioBitrate = audioBitrate;
        this.codecs = codecs;
    }

    public int getItag() {
        return itag;
    }

    public String getExt() {
        return ext;
    }

    public int getHeight() {
        return height;
    }

    public int getFps() {
        return fps;
    }

    public int getAudioBitrate() {
        return audioBitrate;
    }

    public String getCodecs() {
        return codecs;
    }

    public boolean hasVideo() {
        return height > 0;
    }

    public boolean hasAudio() {
        return audioBitrate > 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Format)) return false;
        Format f = (Format) o;
        return itag == f.itag && height == f.height && fps == f.fps && audioBitrate == f.audioBitrate
                && (ext != null ? ext.equals(f.ext) : f.ext == null)
                && (codecs != null ? codecs.equals(f.codecs) : f.codecs == null);
    }

    @Override
    public int hashCode() {
        int result = itag;
        result = 31 * result + (ext != null ? ext.hashCode() : 0);
        result = 31 * result + height;
        result = 31 * result + fps;
        result = 31 * result + audioBitrate;
        result = 31 * result + (codecs != null ? codecs.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Format{itag=" + itag + ", ext='" + ext + "', height=" + height + ", fps=" + fps
                + ", audioBitrate=" + audioBitrate + ", codecs='" + codecs + "'}";
    }
}
