// Stand-in for ExoPlayer 2.9.6's SimpleExoPlayer: plays nothing, reports what it is given.
package com.google.android.exoplayer2;

public class SimpleExoPlayer {
    private final Format videoFormat;
    private final long durationMs;
    private long positionMs;

    /**
     * Takes the format and duration directly, unlike the real SimpleExoPlayer, which learns them
     * from loaded media.
     */
    public SimpleExoPlayer(Format videoFormat, long durationMs){
        this.videoFormat = videoFormat;
        this.durationMs = durationMs;
    }

    public void seekTo(long positionMs){
        this.positionMs = positionMs;
    }

    public long getCurrentPosition(){
        return positionMs;
    }

    public long getDuration(){
        return durationMs;
    }

    public Format getVideoFormat(){
        return videoFormat;
    }
}
