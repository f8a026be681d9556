/*
 * Robolectric tests that launch MainActivity through the package's launch intent and check what it
 * does from the outside. They cover the soundboard button labels, the banner the stub AdView shows
 * after loadAd, the PopUp activity started at launch, one-at-a-time sound playback and the donate
 * menu item opening a browser. Each test starts from the launch helper.
 */
package com.solveren.elotrixsoundboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.widget.Button;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Resolving the launcher intent first checks that the manifest makes MainActivity the launch
     * entry, and setup() then takes the activity through create, start and resume so that its
     * views and menu exist.
     */
    private static MainActivity launch() {
        final Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solveren.elotrixsoundboard");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void startShowsSoundboardLoadsBannerAndStartsPopUp() {
        final MainActivity activity = launch();
        assertEquals("Woher", ((Button) activity.findViewById(R.id.btnWoher)).getText().toString());
        // The stub AdView only shows "Ad" once loadAd has run, so this proves the activity
        // requested a banner.
        assertEquals("Ad", ((AdView) activity.findViewById(R.id.adView)).getText().toString());
        // PopUp must be the first activity started after launch.
        assertEquals(PopUp.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void soundButtonPlaysItsSoundIgnoresPressesWhilePlayingAndReleasesTheOldPlayer() {
        final MainActivity activity = launch();
        final DataSource knoppers = DataSource.toDataSource(
                "android.resource://com.solveren.elotrixsoundboard/" + R.raw.knoppers);
        // Registers the raw resource as a 1000 ms clip with no preparation delay so the shadow
        // player can prepare and play it.
        ShadowMediaPlayer.addMediaInfo(knoppers, new ShadowMediaPlayer.MediaInfo(1000, 0));
        final List<MediaPlayer> created = new ArrayList<MediaPlayer>();
        // Records every MediaPlayer the activity creates, in order.
        ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
            @Override
            public void onCreate(final MediaPlayer player, final ShadowMediaPlayer shadow) {
                created.add(player);
            }
        });

        activity.findViewById(R.id.btnKnoppers).performClick();
        // Woher is pressed while knoppers is still playing. Only one player existing afterwards
        // shows that this press was ignored rather than queued.
        activity.findViewById(R.id.btnWoher).performClick();

        assertEquals(1, created.size());
        assertEquals(knoppers, shadowOf(created.get(0)).getDataSource());
        assertTrue(created.get(0).isPlaying());

        // Idling 2 s runs past the 1000 ms clip, so playback completes. The next press must then
        // create a second player and move the first one to END, which is its released state.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        activity.findViewById(R.id.btnKnoppers).performClick();
        assertEquals(2, created.size());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(created.get(0)).getState());
    }

    @Test
    public void donateOpensTheDonationLinkInABrowser() {
        final MainActivity activity = launch();
        // Drains the PopUp intent started at launch, so that the next started activity comes from
        // the menu click.
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).clickMenuItem(R.id.donate_button);
        final Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://donate.example/soundboard", browser.getDataString());
    }
}
