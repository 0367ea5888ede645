/*
 * Holds process-wide audio state in static fields and builds, per instance, AudioAttributes marked
 * as alarm usage with speech content, so that sound can play on the alarm stream.
 */
package app.ui;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;

public final class SoundPlayer {
    public static MediaPlayer mediaPlayer;
    public static AudioManager audioManager;
    public static float musicVolume;
    public static float alarmVolume;

    public final AudioAttributes audioAttributes;
    public static final SoundLock lock = new SoundLock();
    public static SoundPlayer instance;

    public SoundPlayer() {
        this.audioAttributes = new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_ALARM)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build();
    }

    /**
     * Has no members; only the single static lock instance is created.
     */
    public static final class SoundLock {
    }
}
