// Stand-in for ExoPlayer 2.9.6's Format: only the video size.
package com.google.android.exoplayer2;

public class Format {
    public final int width;
    public final int height;

    public Format(int width, int height){
        this.width = width;
        this.height = height;
    }
}
