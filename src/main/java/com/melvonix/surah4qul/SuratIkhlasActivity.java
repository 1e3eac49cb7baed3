/*
 * Plays the Ikhlas recitation from a raw resource through one play/pause button. The MediaPlayer
 * is created in onCreate and shared by the click listener, which toggles playback and swaps the
 * icon, and the completion listener, which resets the icon when playback ends on its own. Back
 * press and onDestroy both release the player.
 */
package com.melvonix.surah4qul;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class SuratIkhlasActivity extends AppCompatActivity {

    MediaPlayer suratIkhlasAudio;
    ImageButton Play;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_ikhlas_page);
        suratIkhlasAudio = MediaPlayer.create(this, R.raw.suratikhlas);
        Play = findViewById(R.id.play);
        Play.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        // This listener is needed because the player stops by itself at the end of the track
        // without a click, which would otherwise leave the pause icon showing.
        suratIkhlasAudio.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Play.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        });
        Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.play) {
                    // isPlaying is the only state consulted, so the icon set in each branch always
                    // shows the action the next tap will take.
                    if (suratIkhlasAudio.isPlaying()) {
                        suratIkhlasAudio.pause();
                        ((ImageButton) findViewById(R.id.play)).setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    } else {
                        suratIkhlasAudio.start();
                        ((ImageButton) findViewById(R.id.play)).setImageResource(R.drawable.ic_pause_black_24dp);
                    }
                }
            }
        });
    }
    @Override
    public void onBackPressed() {
        // stop ends the sound at once; after release the player can't be used, so these are the
        // last player calls on this path before super closes the screen.
        suratIkhlasAudio.stop();
        suratIkhlasAudio.release();
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Also reached on rotation or any other way out; a second release after back does nothing.
        suratIkhlasAudio.release();
        super.onDestroy();
    }
}
