/*
 * Runs a 32-track player with a lyric page per track and ads around it, on a screen with a
 * navigation drawer and an options menu. onCreate builds the playlist in the player, then hands
 * the player's own list to the adapter. A tapped row starts playback and swaps the list for a web
 * view showing the matching lyric page. Player callbacks then reload the page, show the list again
 * and push progress into the adapter. A banner loads once, and a background scheduler tries an
 * interstitial every minute after the first four, each closed ad triggering the next load.
 */
package com.dravilio.peterpan;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.service.JcPlayerManagerListener;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

public class MainActivity2 extends AppCompatActivity
        implements
        OnInvalidPathListener,
        JcPlayerManagerListener,
        NavigationView.OnNavigationItemSelectedListener {

    private static final String TAG = MainActivity2.class.getSimpleName();
    private JcPlayerView player;
    private AudioAdapter audioAdapter;
    private RecyclerView recyclerView;
    WebView weblirik;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    private ScheduledExecutorService scheduler;
    /**
     * Kept in the same order as the playlist added in onCreate, so index 0 is 1.html alongside
     * 1.mp3; lookups index it with the position the player reports for a track.
     */
    private String lirik[] = {
            "file:///android_asset/lirik/1.html",
            "file:///android_asset/lirik/2.html",
            "file:///android_asset/lirik/3.html",
            "file:///android_asset/lirik/4.html",
            "file:///android_asset/lirik/5.html",
            "file:///android_asset/lirik/6.html",
            "file:///android_asset/lirik/7.html",
            "file:///android_asset/lirik/8.html",
            "file:///android_asset/lirik/9.html",
            "file:///android_asset/lirik/10.html",
            "file:///android_asset/lirik/11.html",
            "file:///android_asset/lirik/12.html",
            "file:///android_asset/lirik/13.html",
            "file:///android_asset/lirik/14.html",
            "file:///android_asset/lirik/15.html",
            "file:///android_asset/lirik/16.html",
            "file:///android_asset/lirik/17.html",
            "file:///android_asset/lirik/18.html",
            "file:///android_asset/lirik/19.html",
            "file:///android_asset/lirik/20.html",
            "file:///android_asset/lirik/21.html",
            "file:///android_asset/lirik/22.html",
            "file:///android_asset/lirik/23.html",
            "file:///android_asset/lirik/24.html",
            "file:///android_asset/lirik/25.html",
            "file:///android_asset/lirik/26.html",
            "file:///android_asset/lirik/27.html",
            "file:///android_asset/lirik/28.html",
            "file:///android_asset/lirik/29.html",
            "file:///android_asset/lirik/30.html",
            "file:///android_asset/lirik/31.html",
            "file:///android_asset/lirik/32.html"
    };

    /**
     * Handles drawer items and always closes the drawer and returns true, so the item counts as
     * handled. The API level annotation matches the finishAffinity calls, which need Jelly Bean.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id =  item.getItemId();
        // The player is paused and killed before leaving so audio does not keep playing after this
        // activity and its task are torn down; the flags start the target in a fresh, cleared
        // task.
        if (id == R.id.nav_mp3) {
            player.pause();
            player.kill();
            Intent intent = new Intent(this, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            finishAffinity();

        } else if (id == R.id.nav_mp3danlirik) {
            player.pause();
            player.kill();
            // Starts a new instance of this same screen in a cleared task, so the playlist,
            // adapter and lyric view are rebuilt from onCreate.
            Intent intent = new Intent(this, MainActivity2.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
            finishAffinity();
        } else if (id == R.id.nav_rate) {
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            // To count with Play market backstack, After pressing back button,
            // to taken back to our application, we need to add following flags to intent.
            goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                    Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                    Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // The market link needs a store app; if none handles it, ActivityNotFoundException
            // sends the same package id to the web store page instead.
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));


            }
        } else if (id == R.id.nav_disclamer) {

            // The positive button sends a mailto SENDTO intent, which only email apps match; with
            // none installed the exception is swallowed and nothing happens.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("Aplikasi ini hanya dikembangkan untuk tujuan menghibur dengan lagu-lagu Peterpan Noah paling populer, hak cipta dari lagu-lagu dalam aplikasi ini secara resmi milik label rekaman dan bukan dari aplikasi ini. jika ada input atau laporan, silakan hubungi pengembang melalui email. Terima kasih\n")
                    .setTitle("Disclaimer")
                    .setPositiveButton("Email To", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialogInterface, int i) {
                            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                            emailIntent.setData(Uri.parse("mailto:developer@mail.example"));
                            try {
                                startActivity(emailIntent);
                            } catch (ActivityNotFoundException e) {
                                // no e-mail app installed
                            }
                        }
                    })
                    .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            builder.show();
        } else if (id == R.id.nav_about) {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("\nAplikasi pemutar musik Peterpan Noah paling populer dengan tambahan dapat melihat lirik lagu yang dipilih, aplikasi ini dapat dijalankan tanpa koneksi internet atau offline")
                    .setTitle("About")
                    .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });

            builder.show();
        }

        // Reached for every id, including ones no branch matches, so the drawer never stays open
        // after a pick.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Order matters here: initPlaylist must run before adapterSetup because the adapter is built
     * from the player's playlist, and the interstitial listener is set before the first load so a
     * closed ad always requests the next one.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                drawer.addDrawerListener(toggle);
                toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
                navigationView.setNavigationItemSelectedListener(this);

        MobileAds.initialize(this,getString(R.string.app_ad));
        mAdView = findViewById(R.id.ad_view);
        weblirik=findViewById(R.id.weblirik);
        // JavaScript is enabled for the lyric pages loaded from assets.
        weblirik.getSettings().setJavaScriptEnabled(true);

        // The layout behind shows through the lyric page.
        weblirik.setBackgroundColor(Color.TRANSPARENT);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inter_ad_unit_id));

        recyclerView = findViewById(R.id.recyclerView);
        player = findViewById(R.id.jcplayer);
        // Hidden until a row is tapped; onItemClick makes it visible and nothing hides it again.
        player.setVisibility(View.GONE);
        // --- Create your playlist dynamically
        ArrayList<JcAudio> jcAudios = new ArrayList<>();
        // Each track's list index lines up with the lirik entry of the same index, so new tracks
        // need a matching page added in the same place.
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - 2 DSD","1.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - ADA APA DENGANMU","2.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - AKU DAN BINTANG","3.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - ANDAIKAN KAU DATANG","4.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - BINTANG DI SURGA","5.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - COBALAH MENGERTI","6.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - DI BELAKANGKU","7.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - DI ATAS NORMAL","8.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - DI BALIK AWAN","9.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - HIDUP UNTUKMU MATI TANPAMU","10.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - INI CINTA","11.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - KHAYALAN TINGKAT TINGGI","12.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - KISAH CINTAKU","13.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - KU KATAKAN DENGAN INDAH","14.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - KUPU-KUPU MALAM","15.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - LANGIT TAK MENDENGAR","16.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - MENGHAPUS JEJAKMU","17.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - MENUNGGUMU","18.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - MIMPI YANG SEMPURNA","19.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - MOSHIMO MATA ITSUKA","20.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - MUNGKIN NANTI","21.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - SAHABAT","22.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - SAJADAH PANJANG","23.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - SALLY SENDIRI","24.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - SENDIRI LAGI","25.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - SEPARUH AKU","26.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - TAK BISAKAH","27.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - TAMAN LANGIT","28.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - TINGGALAH KU SENDIRI","29.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - TOPENG","30.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - WALAU HABIS TERANG","31.mp3"));
        jcAudios.add(JcAudio.createFromAssets("PETERPAN_NOAH - YANG TERDALAM","32.mp3"));
        player.initPlaylist(jcAudios,MainActivity2.this);
        adapterSetup();



        mInterstitialAd.setAdListener(new LoadIklanInter());
        createRequest();

        // Single background thread; its first run comes 240 seconds after start, then runs every
        // 60 seconds, so at 300, 360 and so on, until onDestroy shuts it down.
        scheduler = Executors.newSingleThreadScheduledExecutor();

        // Try to show the interstitial after 4 minutes, then every minute
        scheduler.scheduleAtFixedRate(new RunIklan(), 240L, 60L, TimeUnit.SECONDS);

    }

    /**
     * The adapter reads the player's playlist rather than a copy, so removals done through the
     * player show up in the adapter after a notify. Change animations are off so the frequent
     * progress updates redraw rows without flashing.
     */
    protected void adapterSetup() {
        audioAdapter = new AudioAdapter(player.getMyPlaylist());
        audioAdapter.setOnItemClickListener(new AksiKlikList());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(audioAdapter);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    /**
     * Back goes to the home screen instead of the previous screen; finishing also leads to
     * onDestroy, which kills the player.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Posts the player's notification whenever the screen leaves the foreground, so playback
        // stays controllable from outside the app.
        player.createNotification();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Kills the player and stops the scheduler so no further interstitial attempts are queued
        // against a destroyed activity.
        player.kill();
        scheduler.shutdown();
    }

    @Override
    public void onPathError(@NotNull JcAudio jcAudio) {
        Toast.makeText(this, jcAudio.getPath() + " with problems", Toast.LENGTH_LONG).show();
    }

    /**
     * Both this and onPlaying load the lyric page for the reported position, so a track started
     * from the player's own controls also gets its page.
     */
    @Override
    public void onPreparedAudio(@NotNull JcStatus jcStatus) {
        int i=jcStatus.getJcAudio().getPosition();
        weblirik.loadUrl(lirik[i]);
    }

    @Override
    public void onCompletedAudio() {
        // When a track ends or is paused the list comes back and the lyric view hides; the player
        // bar itself stays visible.
        recyclerView.setVisibility(View.VISIBLE);
        weblirik.setVisibility(View.GONE);
    }

    @Override
    public void onPaused(@NotNull JcStatus jcStatus) {
        recyclerView.setVisibility(View.VISIBLE);
        weblirik.setVisibility(View.GONE);
    }

    @Override
    public void onContinueAudio(@NotNull JcStatus jcStatus) { }

    @Override
    public void onPlaying(@NotNull JcStatus jcStatus) {
        int i=jcStatus.getJcAudio().getPosition();
        weblirik.loadUrl(lirik[i]);
    }

    @Override
    public void onTimeChanged(JcStatus jcStatus) {
        // Called as playback time advances; the work happens in updateProgress.
        updateProgress(jcStatus);
    }

    /**
     * Change animations are switched on only for the removal so the row animates out, then off
     * again for progress updates. The audio is removed from the player's list, which the adapter
     * shares, before notifying, and position must be a valid index in that list.
     */
    private void removeItem(int position) {
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(true);
        player.removeAudio(player.getMyPlaylist().get(position));
        audioAdapter.notifyItemRemoved(position);
        ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    public void onJcpError(@NotNull Throwable throwable) {

    }

    /**
     * Progress is the played fraction: duration 200000 and position 50000 give 1 - 150000/200000 =
     * 0.25. The float division means a zero duration yields NaN instead of throwing. The adapter
     * update is posted to the UI thread because adapter and view changes must happen there.
     */
    private void updateProgress(final JcStatus jcStatus) {
        Log.d(TAG, "Song id = " + jcStatus.getJcAudio().getId() +
                ", song duration = " + jcStatus.getDuration() +
                "\n song position = " + jcStatus.getCurrentPosition());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                float progress = 1 - (float) (jcStatus.getDuration() -
                        jcStatus.getCurrentPosition()) / jcStatus.getDuration();
                audioAdapter.updateProgress(jcStatus.getJcAudio(), progress);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the overflow menu whose items onOptionsItemSelected handles.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    /**
     * Row handler: plays the tapped track, swaps the list for the lyric view and reveals the
     * player.
     */
    class AksiKlikList implements AudioAdapter.OnItemClickListener {

        @Override
        public void onItemClick(int position) {
            player.playAudio(player.getMyPlaylist().get(position));
            recyclerView.setVisibility(View.GONE);
            weblirik.setVisibility(View.VISIBLE);
            // Uses the audio's own reported position, not the row index, to pick the lyric page,
            // so the page stays tied to the track even if row indexes shift.
            int i= player.getMyPlaylist().get(position).getPosition();

            weblirik.loadUrl(lirik[i]);
            player.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSongItemDeleteClicked(int position) {
            Toast.makeText(MainActivity2.this, "Delete song at position " + position, Toast.LENGTH_SHORT).show();
            removeItem(position);
        }
    }

    /**
     * After an interstitial is dismissed a new one is requested, so a later scheduler tick finds
     * one ready.
     */
    class LoadIklanInter extends AdListener {
        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdClosed() {
            createRequest();
        }
    }

    /**
     * Runs on the scheduler thread; interstitial calls must happen on the main thread, so the work
     * is posted there through Runna.
     */
    class RunIklan implements Runnable {
        @Override
        public void run() {
            MainActivity2.this.runOnUiThread(new Runna());
        }

        class Runna implements Runnable {
            @Override
            public void run() {
                // Shows a ready ad, or requests one for a later tick if none is ready yet; a shown
                // ad reloads through onAdClosed.
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                } else {
                    createRequest();
                }
            }
        }
    }

    /**
     * Same About, rate and disclaimer actions as the drawer; each handled item returns true, and
     * unknown ids go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection

        Uri uri;
        Intent RateIntent;
        switch (item.getItemId()) {
            case R.id.menu_about: {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Aplikasi pemutar musik Peterpan Noah paling populer dengan tambahan dapat melihat lirik lagu yang dipilih, aplikasi ini dapat dijalankan tanpa koneksi internet atau offline")
                        .setTitle("About")
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                builder.show();
                return true;
            }
            case R.id.menu_rate: {
                uri = Uri.parse("market://details?id=" + this.getPackageName());
                RateIntent = new Intent(Intent.ACTION_VIEW, uri);
                // To count with Play market backstack, After pressing back button,
                // to taken back to our application, we need to add following flags to intent.
                RateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(RateIntent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName())));

                }
                return true;
            }
            case R.id.menu_disclamer: {

                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("Aplikasi ini hanya dikembangkan untuk tujuan menghibur dengan lagu-lagu Peterpan Noah paling populer, hak cipta dari lagu-lagu dalam aplikasi ini secara resmi milik label rekaman dan bukan dari aplikasi ini. jika ada input atau laporan, silakan hubungi pengembang melalui email. Terima kasih\n")
                        .setTitle("Disclaimer")
                        .setPositiveButton("Email To", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                                emailIntent.setData(Uri.parse("mailto:developer@mail.example"));
                                try {
                                    startActivity(emailIntent);
                                } catch (ActivityNotFoundException e) {
                                    // no e-mail app installed
                                }
                            }
                        })
                        .setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });

                builder.show();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    /**
     * Requests a new interstitial; called from onCreate, after an ad closes, and on scheduler
     * ticks when no ad is ready, with the outcome reported to LoadIklanInter.
     */
    public void createRequest() {
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

}
