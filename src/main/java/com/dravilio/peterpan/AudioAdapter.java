/*
 * Binds a list of JcAudio tracks to a RecyclerView, one row per track with its title and a
 * progress bar. Taps on a row or on its delete button become calls on one OnItemClickListener,
 * carrying the row's adapter position. The list is kept by reference, so the count and rows follow
 * whatever its owner does to it once the owner notifies the adapter. Progress is stored per track,
 * not per position, so updateProgress can refresh one row while onBindViewHolder redraws every row
 * from the stored values.
 */
package com.dravilio.peterpan;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.example.jean.jcplayer.model.JcAudio;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the player's playlist, one row a track: its title, a delete control and how far it has
 * played. The list is the player's own, so a track the player removes leaves this list too.
 */
public class AudioAdapter extends RecyclerView.Adapter<AudioAdapter.AudioViewHolder> {

    /**
     * Both callbacks get the row's adapter position at tap time, not the track, so the receiver
     * looks the track up in the same list.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);

        void onSongItemDeleteClicked(int position);
    }

    private final List<JcAudio> jcAudioList;
    /**
     * Keyed by track so a value stays with its track when a delete shifts positions; a track never
     * reported is absent and draws as 0.
     */
    private final Map<JcAudio, Float> progressMap = new HashMap<>();
    private OnItemClickListener listener;

    public AudioAdapter(List<JcAudio> jcAudioList) {
        this.jcAudioList = jcAudioList;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows progress, from 0 to 1, on the row of the given track and refreshes only that row.
     */
    public void updateProgress(JcAudio jcAudio, float progress) {
        // A track not in the list gives -1 and is ignored, so nothing is stored or redrawn for it.
        int position = jcAudioList.indexOf(jcAudio);
        if (position >= 0) {
            progressMap.put(jcAudio, progress);
            notifyItemChanged(position);
        }
    }

    @NonNull
    @Override
    public AudioViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audio_item, parent, false);
        return new AudioViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AudioViewHolder holder, int position) {
        JcAudio jcAudio = jcAudioList.get(position);
        holder.title.setText(jcAudio.getTitle());
        Float progress = progressMap.get(jcAudio);
        // Scales the 0 to 1 fraction to the bar's maximum and truncates; with a maximum of 1000, a
        // third of a track gives 333.
        holder.progressBar.setProgress(progress == null ? 0 : (int) (progress * holder.progressBar.getMax()));
    }

    @Override
    public int getItemCount() {
        return jcAudioList.size();
    }

    class AudioViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;
        final ProgressBar progressBar;

        AudioViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txtTitle);
            progressBar = view.findViewById(R.id.progressBar);
            view.setOnClickListener(this);
            view.findViewById(R.id.btnDelete).setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.btnDelete) {
                // The listener must be set before any tap; the holder reads it from the enclosing
                // adapter on each click, so a later setOnItemClickListener takes effect at once.
                listener.onSongItemDeleteClicked(getAdapterPosition());
            } else {
                listener.onItemClick(getAdapterPosition());
            }
        }
    }
}
