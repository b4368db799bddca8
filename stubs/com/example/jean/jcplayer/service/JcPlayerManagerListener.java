// Stands in for the JcPlayer library's JcPlayerManagerListener, which no registry here serves.
package com.example.jean.jcplayer.service;

import com.example.jean.jcplayer.general.JcStatus;

public interface JcPlayerManagerListener {
    void onPreparedAudio(JcStatus jcStatus);

    void onCompletedAudio();

    void onPaused(JcStatus jcStatus);

    void onContinueAudio(JcStatus jcStatus);

    void onPlaying(JcStatus jcStatus);

    /** About every second while a track plays. */
    void onTimeChanged(JcStatus jcStatus);

    void onJcpError(Throwable throwable);
}
