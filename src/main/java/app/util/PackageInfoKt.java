/*
 * Looks up this app's own PackageInfo with no extra flags. It picks the API overload by SDK level
 * and rethrows the lookup's checked exception unchecked.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * PackageManagerからPackageInfoを取得するメソッド
 */
public final class PackageInfoKt {
    /**
     * PackageManagerからPackageInfoを取得するメソッド
     */
    public static final PackageInfo getPackageInfo(Context context) {
        try {
            PackageInfo packageInfo;
            // From API 33 the PackageInfoFlags overload replaces the int one; both calls ask for
            // flags 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
            } else {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
            return packageInfo;
        } catch (PackageManager.NameNotFoundException e) {
            // T is inferred as RuntimeException, so NameNotFoundException escapes without a throws
            // clause; the throw keyword only tells the compiler this path ends.
            throw sneakyThrow(e);
        }
    }

    /**
     * Rethrows a checked exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
