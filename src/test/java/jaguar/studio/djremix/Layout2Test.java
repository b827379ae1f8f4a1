/*
 * Runs the launcher activity layout2 under Robolectric and checks its 26-row track list, the
 * playback each row starts, the play/stop button and its icon, and that players are released.
 * open() builds a fresh activity for every test, and the tests act on it only through the public
 * fields lilis, imo, textplay and mp. choose() and icon() stand in for a user's tap and for
 * reading the button's picture.
 */
package jaguar.studio.djremix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.ListAdapter;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Layout2Test {
    private Intent launch;
    private ActivityController<layout2> controller;
    private layout2 activity;

    @Before
    public void open() {
        // The host's part: like a device's decoder, it knows every raw track (one second of sound).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        Context context = RuntimeEnvironment.getApplication();
        launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start, resume and visible, so the list and
        // the button are laid out and will take clicks.
        controller = Robolectric.buildActivity(layout2.class, launch).setup();
        activity = controller.get();
    }

    private void choose(int position) {
        // A row view is built from the adapter so that performItemClick fires the list's click
        // listener as a real tap would; the position also serves as the row id.
        activity.lilis.performItemClick(activity.lilis.getAdapter().getView(position, null, activity.lilis), position, position);
    }

    private int icon() {
        // Gives the resource id the button's drawable was inflated from, so a test can tell the
        // player icon from the stop icon.
        return shadowOf(activity.imo.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void opensTheTrackListFromTheLauncher() {
        // Shows that the package's launch intent resolves to layout2, so it is the launcher
        // activity.
        assertEquals(layout2.class.getName(), launch.getComponent().getClassName());
        ListAdapter list = activity.lilis.getAdapter();
        assertEquals(26, list.getCount());
        assertEquals("1.Dj Babi Bumbumbum", list.getItem(0).toString());
        assertEquals("26.Dj Im Yours", list.getItem(25).toString());
        // Before any row is chosen, the button shows the player icon.
        assertEquals(R.drawable.player, icon());
    }

    @Test
    public void choosingARowPlaysItsTrack() {
        choose(1);
        assertEquals("2.Dj Damon Vocation Remix", activity.textplay.getText().toString());
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.raw.djvacationremix, shadowOf(activity.mp).getSourceResId());
        assertEquals(R.drawable.stop, icon());
    }

    @Test
    public void everyRowStartsATrack() {
        for (int position = 0; position < 26; position++) {
            MediaPlayer before = activity.mp;
            choose(position);
            // The row's label is the failure message, so a failing case names its track; every
            // choice must create a new MediaPlayer, not reuse the old one.
            assertNotSame(activity.textplay.getText().toString(), before, activity.mp);
            assertTrue(activity.mp.isPlaying());
        }
    }

    @Test
    public void choosingAnotherTrackReleasesThePlayingOrPausedOne() {
        choose(0);
        MediaPlayer playing = activity.mp;
        choose(2);
        // END means release() was called on the first player when the second row was chosen.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
        MediaPlayer paused = activity.mp;
        // Pausing before the next choice covers the case of a paused player, not just a playing
        // one.
        activity.imo.performClick();
        choose(3);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(paused).getState());
    }

    @Test
    public void theButtonPausesAndPlays() {
        choose(0);
        activity.imo.performClick();
        assertFalse(activity.mp.isPlaying());
        assertEquals(R.drawable.player, icon());
        activity.imo.performClick();
        assertTrue(activity.mp.isPlaying());
        assertEquals(R.drawable.stop, icon());
    }

    @Test
    public void theButtonBeforeAnyTrackDoesNotCrash() {
        // EMULATE makes a call in a wrong state act as a device's player would, instead of being
        // ignored; mp already exists here although no track was chosen.
        shadowOf(activity.mp).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
        activity.imo.performClick();
        assertFalse(activity.mp.isPlaying());
    }

    @Test
    public void leavingReleasesThePlayer() {
        choose(0);
        MediaPlayer playing = activity.mp;
        // destroy() runs onPause, onStop and onDestroy, and one of them must release the playing
        // player.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(playing).getState());
    }
}
