/*
 * Plays the Naas recitation through a single play/pause button. The MediaPlayer made in onCreate
 * is the shared state: the click listener reads isPlaying to choose between pause and start and
 * sets the matching icon, and the completion listener resets the icon when the track finishes.
 * Back stops and releases the player before the screen closes.
 */
package com.melvonix.surah4qul;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class SuratNaasActivity extends AppCompatActivity {


    MediaPlayer suratNaasAudio;
    ImageButton Play;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_naas_page);
        // The player comes back prepared from create, so the first tap can call start directly.
        suratNaasAudio = MediaPlayer.create(this, R.raw.suratnaas);
        Play = findViewById(R.id.play);
        Play.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        suratNaasAudio.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Play.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        });
        Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.play) {
                    // The player itself is asked whether it is playing instead of a separate flag,
                    // so a track that ended on its own is seen as stopped and the tap starts it
                    // again.
                    if (suratNaasAudio.isPlaying()) {
                        suratNaasAudio.pause();
                        ((ImageButton) findViewById(R.id.play)).setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    } else {
                        suratNaasAudio.start();
                        ((ImageButton) findViewById(R.id.play)).setImageResource(R.drawable.ic_pause_black_24dp);
                    }
                }
            }
        });

    }
    @Override
    public void onBackPressed() {
        // stop comes before release so playback halts at once; the player is unusable afterward,
        // and onDestroy's later release is the only other call on it.
        suratNaasAudio.stop();
        suratNaasAudio.release();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Also reached on rotation or any other way out; a second release after back does nothing.
        suratNaasAudio.release();
        super.onDestroy();
    }
}
