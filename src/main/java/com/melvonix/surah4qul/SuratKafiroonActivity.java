/*
 * Plays the Kafiroon recitation through one button that starts or pauses it. onCreate loads the
 * audio into a MediaPlayer and attaches a click listener that toggles playback. A completion
 * listener returns the icon to play when the audio finishes, so the icon always matches what the
 * next tap does. The player is stopped and released on back, and released again in onDestroy.
 */
package com.melvonix.surah4qul;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

public class SuratKafiroonActivity extends AppCompatActivity {


    MediaPlayer suratkafiroonAudio;
    ImageButton Play;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.surat_kafiroon_page);
        suratkafiroonAudio = MediaPlayer.create(this, R.raw.suratkafiroonaudio);
        Play = findViewById(R.id.play);
        Play.setImageResource(R.drawable.ic_play_arrow_black_24dp);
        // The track can end without any click, so this callback is what turns the pause icon back
        // to play; the next tap then restarts the audio from the beginning.
        suratkafiroonAudio.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                Play.setImageResource(R.drawable.ic_play_arrow_black_24dp);
            }
        });
        Play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.play) {
                    // pause keeps the current position, so pressing again resumes where playback
                    // stopped instead of starting over.
                    if (suratkafiroonAudio.isPlaying()) {
                        suratkafiroonAudio.pause();
                        ((ImageButton) findViewById(R.id.play)).setImageResource(R.drawable.ic_play_arrow_black_24dp);
                    } else {
                        suratkafiroonAudio.start();
                        ((ImageButton) findViewById(R.id.play)).setImageResource(R.drawable.ic_pause_black_24dp);
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The player is stopped and released before super.onBackPressed, so no audio keeps playing
        // as the screen closes.
        suratkafiroonAudio.stop();
        suratkafiroonAudio.release();

        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Also reached on rotation or any other way out; a second release after back does nothing.
        suratkafiroonAudio.release();
        super.onDestroy();
    }
}
