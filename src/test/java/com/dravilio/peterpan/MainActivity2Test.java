/*
 * Drives MainActivity2, and in one test MainActivity, under Robolectric. Each test opens a screen
 * through open and taps rows, the player's control, or menu and drawer items. It then advances the
 * main looper's virtual clock with idle so posted work, player ticks and track ends run.
 * Assertions read the list, the lyric WebView and the JcPlayerView found in open, while shadows
 * record started intents, toasts, dialogs, notifications and loaded URLs. The MediaPlayer reports
 * a 3000 ms duration for every track, so progress and track ends follow from the clock alone.
 */
package com.dravilio.peterpan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class MainActivity2Test {
    private static final String LIRIK = "file:///android_asset/lirik/";

    private ActivityController<MainActivity2> controller;
    private MainActivity2 activity;
    private RecyclerView list;
    private WebView lyrics;
    private JcPlayerView player;

    @Before
    public void setUp() {
        open(MainActivity2.class);
    }

    /**
     * Calling this again, directly or through setUp, replaces controller, activity and the three
     * views with those of a fresh screen, which is how tests reopen.
     */
    private void open(Class<? extends MainActivity2> screen) {
        // Robolectric's MediaPlayer decodes nothing: every track lasts 3 s.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // list is laid out and rows can be tapped; the cast is unchecked because buildActivity is
        // typed by the class passed in.
        controller = (ActivityController<MainActivity2>) Robolectric.buildActivity(screen).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recyclerView);
        lyrics = activity.findViewById(R.id.weblirik);
        player = activity.findViewById(R.id.jcplayer);
    }

    private View row(int position) {
        // Only laid-out rows have a view holder; for any other position this gives null and the
        // caller fails.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void tap(int position) {
        row(position).performClick();
        // A zero-length idle runs everything already due on the main looper, so what the click
        // posted finishes before the assertions.
        idle(Duration.ZERO);
    }

    private void idle(Duration duration) {
        // Advances the main looper's virtual clock by the duration and runs the tasks due within
        // it; no real time passes.
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** Toolbar with drawer toggle, the 32 tracks by title in order, the player hidden. */
    @Test
    public void opensWithToolbarDrawerAndTheTracksListed() {
        assertNotNull(activity.getSupportActionBar());
        assertNotNull(((Toolbar) activity.findViewById(R.id.toolbar)).getNavigationIcon());
        assertEquals(32, list.getAdapter().getItemCount());
        List<JcAudio> playlist = player.getMyPlaylist();
        // Only laid-out children are checked, so this covers the rows on screen, not all 32.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.txtTitle);
            assertEquals(playlist.get(i).getTitle(), title.getText().toString());
            // Paths number tracks from 1, one more than their index.
            assertEquals((i + 1) + ".mp3", playlist.get(i).getPath());
        }
        assertEquals("PETERPAN_NOAH - 2 DSD", playlist.get(0).getTitle());
        assertEquals("PETERPAN_NOAH - YANG TERDALAM", playlist.get(31).getTitle());
        assertEquals(View.GONE, player.getVisibility());
        assertEquals(View.VISIBLE, list.getVisibility());
    }

    /** A tapped track plays with its lyric page; ticks, pause and continue. */
    @Test
    public void tappedTrackPlaysWithItsLyricsAndProgress() {
        tap(2);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(View.VISIBLE, lyrics.getVisibility());
        assertEquals(View.VISIBLE, player.getVisibility());
        // The lyric page is the track's position plus one, so position 2 loads 3.html.
        assertEquals(LIRIK + "3.html", shadowOf(lyrics).getLastLoadedUrl());

        idle(Duration.ofMillis(1000));
        // Child 1 is the player's pause and continue control; the title sits at child 0.
        View control = player.getChildAt(1);
        control.performClick();
        idle(Duration.ZERO);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, lyrics.getVisibility());
        // One tick at 1000 ms of a 3000 ms track is a third, truncated to 333 of the bar's range;
        // an untouched row stays at 0.
        assertEquals(333, progress(2));
        assertEquals(0, progress(1));

        control.performClick();
        idle(Duration.ofMillis(1000));
        // After continuing, one more second puts the track near 2000 of 3000 ms, about 667; the
        // tolerance of 15 allows for the tick not reading exactly 2000.
        assertEquals(667, progress(2), 15);
    }

    /** The end of a track brings the list back and hides the lyrics. */
    @Test
    public void trackEndBringsTheListBack() {
        tap(0);
        // 3100 ms passes the 3000 ms duration, so the completion callback has fired.
        idle(Duration.ofMillis(3100));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, lyrics.getVisibility());
    }

    private int progress(int position) {
        return ((ProgressBar) row(position).findViewById(R.id.progressBar)).getProgress();
    }

    /** A deleted track leaves the playlist and the list; lyrics follow each track's own position. */
    @Test
    public void deletedTrackLeavesTheListAndLyricsFollowTheTrack() {
        row(0).findViewById(R.id.btnDelete).performClick();
        // Gives what the delete click posted time to run before the toast and count are read.
        idle(Duration.ofMillis(500));
        assertEquals("Delete song at position 0", ShadowToast.getTextOfLatestToast());
        assertEquals(31, list.getAdapter().getItemCount());
        // The former second track now sits at index 0.
        assertEquals("PETERPAN_NOAH - ADA APA DENGANMU", player.getMyPlaylist().get(0).getTitle());
        tap(0);
        // The track now in row 0 keeps the position 1 it got from initPlaylist, so its lyric page
        // is 2.html, not 1.html.
        assertEquals(LIRIK + "2.html", shadowOf(lyrics).getLastLoadedUrl());
    }

    /** A track whose file can't be opened is reported. */
    @Test
    public void missingFileIsReported() {
        // No asset has this name, so opening it fails and the path-error callback shows the toast.
        player.playAudio(JcAudio.createFromAssets("Missing", "33.mp3"));
        assertEquals("33.mp3 with problems", ShadowToast.getTextOfLatestToast());
    }

    /** Leaving the screen posts a notification; back goes home, kills the player and ends the ad thread. */
    @Test
    public void leavingNotifiesAndBackGoesHomeAndKillsThePlayer() throws Exception {
        // Threads alive before a second screen opens form the baseline; the difference after setUp
        // leaves only the threads that opening started.
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        setUp();
        Set<Thread> started = new HashSet<>(Thread.getAllStackTraces().keySet());
        started.removeAll(before);
        tap(1);
        // Pausing the activity is what posts the notification here.
        controller.pause();
        List<Notification> posted = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals(player.getMyPlaylist().get(1).getTitle(), shadowOf(posted.get(0)).getContentTitle());

        controller.resume();
        // Resumed first, so back is handled as on a live screen.
        activity.onBackPressed();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(activity.isFinishing());
        // After destroy the notification must be gone, and every thread the open started must end
        // within a second each.
        controller.pause().stop().destroy();
        assertEquals(0, shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications().size());
        for (Thread thread : started) {
            thread.join(1000);
            assertFalse(thread.getName(), thread.isAlive());
        }
    }

    /** An interstitial is requested at start; a tick shows it and its close requests another. */
    @Test
    public void interstitialIsShownAndRequestedAgain() throws Exception {
        // Reads the private interstitial by reflection, so renaming that field breaks this test.
        Field field = MainActivity2.class.getDeclaredField("mInterstitialAd");
        field.setAccessible(true);
        InterstitialAd ad = (InterstitialAd) field.get(activity);
        assertTrue(ad.isLoaded());
        final int[] loads = {0};
        // The count reaches 1 only if showing the ad leads the close handler inherited from
        // LoadIklanInter to request a new one.
        ad.setAdListener(activity.new LoadIklanInter() {
            @Override
            public void onAdLoaded() {
                loads[0]++;
            }
        });
        // Runs one ad tick directly instead of waiting for its schedule.
        activity.new RunIklan().run();
        idle(Duration.ZERO);
        assertEquals(1, loads[0]);
        assertTrue(ad.isLoaded());
    }

    /** The drawer's screens stop the player and start as the only activity. */
    @Test
    public void drawerScreensStopThePlayerAndStartAlone() {
        // setUp reopens MainActivity2 on each pass; the drawer item picks which screen is started.
        for (Class<?> screen : new Class<?>[] {MainActivity.class, MainActivity2.class}) {
            setUp();
            tap(1);
            drawer(screen == MainActivity.class ? R.id.nav_mp3 : R.id.nav_mp3danlirik);
            assertEquals(View.VISIBLE, list.getVisibility());
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screen.getName(), next.getComponent().getClassName());
            // Exactly these two flags, so the new screen starts in a cleared task as the only
            // activity.
            assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());
            assertTrue(activity.isFinishing());
        }
    }

    /** On the MP3 screen a tapped track plays while the list stays in view, with no lyric page. */
    @Test
    public void mp3ScreenPlaysWithoutTheLyricPage() {
        // Replaces the MainActivity2 opened by setUp with the MP3 screen.
        open(MainActivity.class);
        tap(3);
        idle(Duration.ofMillis(1000));
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, lyrics.getVisibility());
        assertEquals(View.VISIBLE, player.getVisibility());
        assertEquals(333, progress(3));
    }

    /** Rate opens the store, or its web page when nothing handles market:. */
    @Test
    public void rateOpensTheStoreOrItsWebPage() {
        menu(R.id.menu_rate);
        // With resolution checks off, the market: attempt is recorded as started.
        assertEquals("market://details?id=com.dravilio.peterpan",
                shadowOf(activity).getNextStartedActivity().getDataString());

        String page = "https://play.google.com/store/apps/details?id=com.dravilio.peterpan";
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        // From here, starting an intent that nothing resolves throws, so the market: attempt fails
        // and only the registered web page can start.
        shadowOf(activity.getApplication()).checkActivities(true);
        drawer(R.id.nav_rate);
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getDataString());
    }

    /** The disclaimer sends mail, or nothing without a mail app; Ok closes each dialog. */
    @Test
    public void disclaimerAndAboutDialogs() {
        menu(R.id.menu_disclamer);
        assertTrue(message().startsWith("Aplikasi ini hanya"));
        // Ok on the disclaimer starts the mail intent.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:developer@mail.example", mail.getDataString());

        // With no mail app resolvable, Ok must still close the dialog.
        shadowOf(activity.getApplication()).checkActivities(true);
        drawer(R.id.nav_disclamer);
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(Duration.ZERO);
        assertFalse(dialog().isShowing());

        for (int id : new int[] {R.id.menu_about, R.id.nav_about}) {
            if (id == R.id.menu_about) {
                menu(id);
            } else {
                drawer(id);
            }
            assertTrue(message().contains("Aplikasi pemutar musik"));
            // The about dialog closes with its negative button.
            dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
            idle(Duration.ZERO);
            assertFalse(dialog().isShowing());
        }
    }

    private void drawer(int id) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        idle(Duration.ZERO);
    }

    private void menu(int id) {
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(id, 0);
        idle(Duration.ZERO);
    }

    private AlertDialog dialog() {
        // Only the most recently shown dialog is checked.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }
}
