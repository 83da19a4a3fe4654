/*
 * Checks under Robolectric that MediastreamPlayerAdapter turns the player's millisecond position
 * and duration into whole seconds and passes on the video size. It also checks that the adapter
 * names the player in its Meta, never reports casting, gives zeros when msPlayer or its format is
 * missing, and refuses a null MediastreamPlayer. Tests swap msPlayer between calls to show that
 * the adapter reads it afresh each time.
 */
package am.mediastre.mediastreamplatformsdkandroid;

import static org.junit.Assert.*;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.SimpleExoPlayer;
import de.spring.mobile.StreamAdapter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediastreamPlayerAdapterTest {
    private final MediastreamPlayer player = new MediastreamPlayer();
    private final StreamAdapter adapter = new MediastreamPlayerAdapter(player);

    private void play(){
        // The figures are a 1280x720 video format, a duration of 60999 ms and a position of 2999
        // ms.
        player.msPlayer = new SimpleExoPlayer(new Format(1280, 720), 60999);
        player.msPlayer.seekTo(2999);
    }

    @Test
    public void figuresAreWholeSecondsAndVideoSize(){
        play();
        // 2999 ms gives 2 and 60999 ms gives 60, so milliseconds are truncated to whole seconds,
        // not rounded.
        assertEquals(2, adapter.getPosition());
        assertEquals(60, adapter.getDuration());
        assertEquals(1280, adapter.getWidth());
        assertEquals(720, adapter.getHeight());
        // Long.MIN_VALUE + 1 is ExoPlayer's C.TIME_UNSET; an unset duration and a null format must
        // together give zero.
        player.msPlayer = new SimpleExoPlayer(null, Long.MIN_VALUE + 1);
        assertEquals(0, adapter.getDuration() + adapter.getWidth() + adapter.getHeight());
    }

    @Test
    public void metaNamesPlayerAndVideoSize(){
        play();
        StreamAdapter.Meta meta = adapter.getMeta();
        assertEquals("com.google.android.exoplayer:exoplayer:2.9.6", meta.getPlayerName());
        assertEquals("15", meta.getPlayerVersion());
        assertEquals(1280, meta.getScreenWidth());
        assertEquals(720, meta.getScreenHeight());
        player.msPlayer = new SimpleExoPlayer(null, 0);
        // This meta was fetched before msPlayer was swapped, yet it must follow the new player, so
        // Meta reads msPlayer on each call.
        assertEquals(0, meta.getScreenWidth() + meta.getScreenHeight());
    }

    @Test
    public void isNotCasting(){
        play();
        assertFalse(adapter.isCasting());
    }

    @Test
    public void everyFigureIsZeroWithoutMsPlayer(){
        // msPlayer is still null here because play() is not called.
        StreamAdapter.Meta meta = adapter.getMeta();
        assertEquals(0, adapter.getPosition() + adapter.getDuration() + adapter.getWidth()
                + adapter.getHeight() + meta.getScreenWidth() + meta.getScreenHeight());
    }

    @Test
    public void nullPlayerIsRefused(){
        NullPointerException e = assertThrows(NullPointerException.class, () -> new MediastreamPlayerAdapter(null));
        assertEquals("MediastreamPlayer may not be null", e.getMessage());
    }
}
