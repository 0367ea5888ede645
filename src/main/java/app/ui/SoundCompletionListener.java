/*
 * Tears down the shared SoundPlayer playback when a clip finishes by writing the stored alarm and
 * music volumes back, then releasing the player and clearing the static fields.
 */
package app.ui;

import android.media.AudioManager;
import android.media.MediaPlayer;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener {

    public final SoundPlayer owner;

    public SoundCompletionListener(SoundPlayer owner) {
        this.owner = owner;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        // The static player is used, not the callback argument, and a null static skips all
        // teardown.
        MediaPlayer mediaPlayer = SoundPlayer.mediaPlayer;
        if (mediaPlayer != null) {
            try {
                AudioManager audioManager = SoundPlayer.audioManager;
                if (audioManager != null) {
                    // The stored float volume is cut to an int.
                    audioManager.setStreamVolume(AudioManager.STREAM_ALARM, (int) SoundPlayer.alarmVolume, 0);
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int) SoundPlayer.musicVolume, 0);
                }
                SoundPlayer.audioManager = null;
                mediaPlayer.reset();
                mediaPlayer.release();
                // Clearing the static after release makes a later completion find null and do
                // nothing.
                SoundPlayer.mediaPlayer = null;
            } catch (Exception e) {
                // A failure is only printed, so fields cleared before the throwing call stay
                // cleared.
                e.printStackTrace();
            }
        }
    }
}
