/*
 * Adapts a MediastreamPlayer to the StreamAdapter interface by reading playback position, duration
 * and video size from the player's msPlayer. The player is held only through a weak reference, and
 * each getter first checks that both the player and its msPlayer still exist, returning 0
 * otherwise. getMeta supplies a fixed player name string, with the Android OS release as the
 * version.
 */
package am.mediastre.mediastreamplatformsdkandroid;

import android.os.Build;

import com.google.android.exoplayer2.Format;
import de.spring.mobile.StreamAdapter;

import java.lang.ref.WeakReference;

public class MediastreamPlayerAdapter implements StreamAdapter {

    /**
     * Held weakly so the adapter does not keep the player reachable; once the player is collected,
     * every numeric getter falls back to 0.
     */
    private WeakReference<MediastreamPlayer> mediastreamPlayerWeakReference;

    /**
     * Rejecting null here means a null referent later can only mean the player was collected.
     */
    public MediastreamPlayerAdapter(MediastreamPlayer mdstrm){
        if(mdstrm == null){
            throw new NullPointerException("MediastreamPlayer may not be null");
        }
        this.mediastreamPlayerWeakReference = new WeakReference<MediastreamPlayer>(mdstrm);
    }

    /**
     * True only when the referent is still reachable and its msPlayer has been set; callers then
     * dereference msPlayer directly.
     */
    private Boolean PlayerNotNull(){
        MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
        if(mediastreamPlayer != null){
            if(mediastreamPlayer.msPlayer != null){
                return true;
            }
            else{
                return false;
            }
        }
        else{
            return false;
        }
    }

    public Meta getMeta() {
        return new Meta() {
            @Override
            public String getPlayerName() {

                return "com.google.android.exoplayer:exoplayer:2.9.6";
            }

            @Override
            public String getPlayerVersion() {

                // The version reported is the device's Android release, not a version of the
                // player library.
                return Build.VERSION.RELEASE;
            }

            @Override
            public int getScreenWidth() {
                // Reports the current video format's width in pixels, the same value as getWidth;
                // 0 before any video format is known.
                if(PlayerNotNull()) {
                    MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
                    Format format = mediastreamPlayer.msPlayer.getVideoFormat();
                    return format != null ? format.width : 0;
                }
                else{
                    return 0;
                }
            }

            @Override
            public int getScreenHeight() {
                if(PlayerNotNull()) {
                    MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
                    Format format = mediastreamPlayer.msPlayer.getVideoFormat();
                    return format != null ? format.height : 0;
                }
                else{
                    return 0;
                }
            }
        };
    }

    public int getPosition() {
        if(PlayerNotNull()) {
            MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
            // getCurrentPosition is in milliseconds; dividing by 1000.0 and casting truncates,
            // e.g. 12999 ms gives 12.999 and then 12 seconds.
            return (int)(mediastreamPlayer.msPlayer.getCurrentPosition()/1000.0);
        }
        else{
            return 0;
        }
    }

    /**
     * Same millisecond-to-seconds truncation as getPosition; 0 while unknown (negative unset value).
     */
    public int getDuration() {
        if(PlayerNotNull()) {
            MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
            return (int)Math.max(0, mediastreamPlayer.msPlayer.getDuration()/1000.0);
        }
        else{
            return 0;
        }
    }

    /**
     * Pixel width of the current video format, or 0 when no format is available yet.
     */
    public int getWidth() {
        if(PlayerNotNull()) {
            MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
            Format format = mediastreamPlayer.msPlayer.getVideoFormat();
            return format != null ? format.width : 0;
        }
        else{
            return 0;
        }
    }

    public int getHeight() {
        if(PlayerNotNull()) {
            MediastreamPlayer mediastreamPlayer = mediastreamPlayerWeakReference.get();
            Format format = mediastreamPlayer.msPlayer.getVideoFormat();
            return format != null ? format.height : 0;
        }
        else{
            return 0;
        }
    }

    public boolean isCasting() {

        //Cast not implemented
        return false;
    }
}
