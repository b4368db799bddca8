// Stands in for the JcPlayer library's OnInvalidPathListener, which no registry here serves.
package com.example.jean.jcplayer.general.errors;

import com.example.jean.jcplayer.model.JcAudio;

public interface OnInvalidPathListener {
    /** The track's file can't be opened. */
    void onPathError(JcAudio jcAudio);
}
