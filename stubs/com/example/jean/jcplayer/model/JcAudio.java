// Stands in for the JcPlayer library's JcAudio, which no registry here serves: one track.
package com.example.jean.jcplayer.model;

public class JcAudio {
    private static long nextId = 1;

    private final long id;
    private final String title;
    private final String path;
    private int position;

    private JcAudio(String title, String path) {
        this.id = nextId++;
        this.title = title;
        this.path = path;
    }

    /** A track whose file is at path in the app's assets. */
    public static JcAudio createFromAssets(String title, String path) {
        return new JcAudio(title, path);
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPath() {
        return path;
    }

    /** The track's index in the list given to JcPlayerView.initPlaylist. */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
