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
        MediaPlayer mediaPlayer1 = SoundPlayer.mediaPlayer;
        if (mediaPlayer1 != null) {
            try {
                AudioManager audioManager1 = SoundPlayer.audioManager;
                if (audioManager1 != null) {
                    // The stored float volume is cut to an int.
                    audioManager1.setStreamVolume(4, (int) SoundPlayer.alarmVolume, 0);
                }
                AudioManager audioManager2 = SoundPlayer.audioManager;
                if (audioManager2 != null) {
                    audioManager2.setStreamVolume(3, (int) SoundPlayer.musicVolume, 0);
                }
                SoundPlayer.audioManager = null;
                MediaPlayer mediaPlayer2 = SoundPlayer.mediaPlayer;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.reset();
                }
                MediaPlayer mediaPlayer3 = SoundPlayer.mediaPlayer;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.release();
                }
                SoundPlayer.mediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
