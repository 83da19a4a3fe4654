/*
 * Holds the SimpleExoPlayer that MediastreamPlayerAdapter reads its playback figures from.
 */
package am.mediastre.mediastreamplatformsdkandroid;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class MediastreamPlayer {

    /**
     * The ExoPlayer that plays the stream; null until one is set.
     */
    public SimpleExoPlayer msPlayer;
}
