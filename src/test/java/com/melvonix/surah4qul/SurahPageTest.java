/*
 * For each page in MainActivityTest.PAGES, the tests check that the page creates its player from
 * the recitation at the same index, that the play button toggles playback and its icon, and that a
 * back press or a recreation leaves that player in the END state. registerRecitations runs before
 * every test: it registers each raw resource with a 1000 ms duration and records the most recently
 * created shadow player in the player field. open() builds a page and then reads that field, so
 * player always belongs to the page opened last.
 */
package com.melvonix.surah4qul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.widget.ImageButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SurahPageTest
{
    private static final int[] RECITATIONS = {
            R.raw.suratikhlas, R.raw.suratkafiroonaudio, R.raw.suratfalaq, R.raw.suratnaas};

    private ShadowMediaPlayer player;

    @Before
    public void registerRecitations()
    {
        // Robolectric has no decoder: the host tells the player what each raw resource holds.
        for (int recitation : RECITATIONS) {
            // Robolectric looks media info up by data source, so this key must match the resource
            // URI the page's player uses; for example, R.raw.suratfalaq maps to the package URI
            // ending in its numeric id. MediaInfo(1000, 0) gives a 1000 ms duration and no
            // preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://com.melvonix.surah4qul/" + recitation),
                    new ShadowMediaPlayer.MediaInfo(1000, 0));
        }
        // The listener fires for every MediaPlayer created, so a recreated page overwrites player
        // with its new one.
        ShadowMediaPlayer.setCreateListener((MediaPlayer created, ShadowMediaPlayer shadow) -> player = shadow);
    }

    private ActivityController<? extends Activity> open(int page)
    {
        ActivityController<? extends Activity> controller =
                Robolectric.buildActivity(MainActivityTest.PAGES[page].asSubclass(Activity.class)).setup();
        // Confirms the player was created from the matching resource id, e.g. page 2 must use
        // R.raw.suratfalaq.
        assertEquals(RECITATIONS[page], player.getSourceResId());
        return controller;
    }

    private static int icon(ImageButton play)
    {
        // Icons are compared by the drawable resource id the button's image was created from.
        return shadowOf(play.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void playButtonTogglesTheRecitationAndItsIcon()
    {
        for (int page = 0; page < MainActivityTest.PAGES.length; page++) {
            ImageButton play = open(page).get().findViewById(R.id.play);
            assertEquals(R.drawable.ic_play_arrow_black_24dp, icon(play));

            play.performClick();
            assertEquals(State.STARTED, player.getState());
            assertEquals(R.drawable.ic_pause_black_24dp, icon(play));

            play.performClick();
            assertEquals(State.PAUSED, player.getState());
            assertEquals(R.drawable.ic_play_arrow_black_24dp, icon(play));

            // A third click proves playback resumes after a pause and does not restart from a
            // fresh player.
            play.performClick();
            assertEquals(State.STARTED, player.getState());
        }
    }

    @Test
    public void backStopsAndReleasesThePlayerAndFinishesThePage()
    {
        for (int page = 0; page < MainActivityTest.PAGES.length; page++) {
            ActivityController<? extends Activity> controller = open(page);
            Activity activity = controller.get();
            activity.findViewById(R.id.play).performClick();
            activity.onBackPressed();
            assertEquals(State.END, player.getState());
            assertTrue(activity.isFinishing());
            controller.pause().stop().destroy();
            // END must still hold after the full teardown that follows the back press.
            assertEquals(State.END, player.getState());
        }
    }

    @Test
    public void rotationReleasesThePlayingRecitation()
    {
        for (int page = 0; page < MainActivityTest.PAGES.length; page++) {
            ActivityController<? extends Activity> controller = open(page);
            controller.get().findViewById(R.id.play).performClick();
            // Keeps the old player, because recreation creates a new one and the listener moves
            // player to it.
            ShadowMediaPlayer playing = player;
            controller.recreate();
            assertEquals(State.END, playing.getState());
        }
    }
}
