package applock;

/**
 * The pass-code lock state, one value for the whole process: 1 no pass code, 2 must unlock,
 * 3 lock screen shown, 4 unlocked. The application and its lifecycle observer write it, every
 * screen's gate reads it.
 */
public final class AppLockState {

    public static int state = 1;

    private AppLockState() {
    }
}
