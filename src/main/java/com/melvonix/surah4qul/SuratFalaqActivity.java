/*
 * Plays one bundled recitation from a single button that toggles between play and pause. onCreate
 * builds the MediaPlayer from a raw resource and adds two listeners that keep the button icon in
 * step with the player. The click listener flips the player state and the icon, and the completion
 * listener puts back the play icon when the track ends. Going back stops and frees the player
 * before the screen closes.
 */
package com.melvonix.surah4qul;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class SuratFalaqActivity extends AppCompatActivity {

    MediaPlayer suratFalakAudio;
    ImageButton Play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_falaq_page);
        // create returns a player that is already prepared, so start() works on the first tap
        // without a separate prepare step.
        suratFalakAudio = MediaPlayer.create(this, R.raw.suratfalaq);
        Play = findViewById(R.id.play);
        Play.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        suratFalakAudio.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Play.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        });
        Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.play) {
                    // pause keeps the position so the next tap resumes; after the track has
                    // completed, start plays it again from the beginning.
                    if (suratFalakAudio.isPlaying()) {
                        suratFalakAudio.pause();
                        ((ImageButton) findViewById(R.id.play)).setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    } else {
                        suratFalakAudio.start();
                        ((ImageButton) findViewById(R.id.play)).setImageResource(R.drawable.ic_pause_black_24dp);
                    }
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        suratFalakAudio.stop();
        suratFalakAudio.release();

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Also reached on rotation or any other way out; a second release after back does nothing.
        suratFalakAudio.release();
        super.onDestroy();
    }
}
