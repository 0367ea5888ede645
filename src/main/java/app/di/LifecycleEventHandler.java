/*
 * One observer serves two kinds of owner, chosen by the index given at construction. Index 0
 * treats the owner as the application: on stop it sets AppLockState from whether a pass code is
 * stored, and it logs the source for every event. Any other index treats the owner as a
 * BarcodeScanner and releases its executor and scanner on destroy.
 */
package app.di;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.belnetro.regionpay.app.RegionPayApplication;

import applock.AppLockState;
import app.ui.terms.BarcodeScanner;

public final class LifecycleEventHandler implements LifecycleEventObserver {

    /**
     * 0 selects the application branch and every other value selects the scanner branch, so the
     * owner must be of the matching type or the cast in onStateChanged throws ClassCastException.
     */
    public final int switchIndex;
    public final Object owner;

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (switchIndex) {
            case 0:
                RegionPayApplication instance = (RegionPayApplication) owner;

                // ON_STOP updates the lock state, then every event is logged
                switch (event) {
                    // No break follows, so after the state update control falls into default and
                    // the stop event is logged as well.
                    case ON_STOP:
                        Context applicationContext = instance.getApplicationContext();
                        final String passwordLock = PreferenceManager
                                .getDefaultSharedPreferences(applicationContext)
                                .getString("KEY_PASS_CODE_LOCK_NUMBER", null);

                        // [ 잠금설정 사용 여부에 따라 AppLockState 값 변경 ]
                        if (passwordLock == null || passwordLock.length() == 0) {
                            // A missing key (null) and a stored empty string both end up here.
                            AppLockState.state = 1;
                        } else {
                            AppLockState.state = 2;
                        }
                    default:
                        Log.d("RegionPAY", source.toString());
                        return;
                }

            default:
                BarcodeScanner barcodeScanner = (BarcodeScanner) owner;
                // Only ON_DESTROY releases resources; every other event returns with no effect.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    barcodeScanner.executor.shutdown();
                    barcodeScanner.scanner.close();
                }
                return;
        }
    }

    public LifecycleEventHandler(int switchIndex, Object owner) {
        this.switchIndex = switchIndex;
        this.owner = owner;
    }
}
