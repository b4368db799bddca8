// Stands in for the JcPlayer library's JcPlayerView, which no registry here serves: a small player on
// android.media.MediaPlayer. It plays tracks from the app's assets, shows the current title and a
// control that pauses and continues, and reports to the JcPlayerManagerListener given to initPlaylist.
package com.example.jean.jcplayer.view;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.service.JcPlayerManagerListener;

import java.io.IOException;
import java.util.List;

/**
 * Plays every track from the app's assets with one MediaPlayer, and keeps the playlist, current
 * track and listener that initPlaylist and playAudio set. Playback events go to the listener; a
 * main-thread handler reports the position about once a second while a track plays. The real
 * JcPlayer view also plays from URLs, raw resources and file paths, and has more controls than
 * this title and one pause/play button.
 */
public class JcPlayerView extends LinearLayout implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    private static final String CHANNEL_ID = "jcplayer";
    private static final int NOTIFICATION_ID = 1;
    private static final long TICK_MILLIS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView title;
    private final Button control;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            listener.onTimeChanged(status());
            handler.postDelayed(this, TICK_MILLIS);
        }
    };
    private List<JcAudio> playlist;
    private JcPlayerManagerListener listener;
    private MediaPlayer mediaPlayer;
    private JcAudio current;

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        control = new Button(context);
        control.setText("Pause");
        control.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mediaPlayer == null) {
                    return;
                }
                if (mediaPlayer.isPlaying()) {
                    pause();
                } else {
                    mediaPlayer.start();
                    control.setText("Pause");
                    listener.onContinueAudio(status());
                    handler.postDelayed(tick, TICK_MILLIS);
                }
            }
        });
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(control);
    }

    /** Keeps the list itself, numbering each track by its index in it, and the listener. */
    public void initPlaylist(List<JcAudio> playlist, JcPlayerManagerListener listener) {
        for (int i = 0; i < playlist.size(); i++) {
            playlist.get(i).setPosition(i);
        }
        this.playlist = playlist;
        this.listener = listener;
    }

    public List<JcAudio> getMyPlaylist() {
        return playlist;
    }

    public void removeAudio(JcAudio jcAudio) {
        playlist.remove(jcAudio);
    }

    public void playAudio(JcAudio jcAudio) {
        release();
        current = jcAudio;
        title.setText(jcAudio.getTitle());
        control.setText("Pause");
        AssetFileDescriptor file;
        try {
            // Each path is opened as an asset. A URL or file path that the real library would play
            // fails here, and it reaches onPathError only if the listener also implements
            // OnInvalidPathListener.
            file = getContext().getAssets().openFd(jcAudio.getPath());
        } catch (IOException e) {
            if (listener instanceof OnInvalidPathListener) {
                ((OnInvalidPathListener) listener).onPathError(jcAudio);
            }
            return;
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
            file.close();
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            listener.onJcpError(e);
        }
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            handler.removeCallbacks(tick);
            control.setText("Play");
            listener.onPaused(status());
        }
    }

    /** Posts a notification naming the current track; a tap on it brings the screen back. */
    public void createNotification() {
        if (current == null) {
            return;
        }
        Context context = getContext();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager().createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Player", NotificationManager.IMPORTANCE_LOW));
        }
        Intent open = new Intent(context, context.getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        notificationManager().notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(current.getTitle())
                .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
                .build());
    }

    /** Stops and releases the player and removes its notification; safe to call at any time. */
    public void kill() {
        release();
        notificationManager().cancel(NOTIFICATION_ID);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        listener.onPreparedAudio(status());
        listener.onPlaying(status());
        handler.postDelayed(tick, TICK_MILLIS);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.removeCallbacks(tick);
        control.setText("Play");
        listener.onCompletedAudio();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        handler.removeCallbacks(tick);
        listener.onJcpError(new IOException("MediaPlayer error " + what + ", " + extra));
        return true;
    }

    private JcStatus status() {
        return new JcStatus(current, mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
    }

    private void release() {
        handler.removeCallbacks(tick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    private NotificationManager notificationManager() {
        return (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
