/*
 * Base activity that checks the shared AppLockState.state on each resume and, when it equals 2,
 * opens the pass code lock screen in a new task with an unlock extra.
 */
package app.ui.lock;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import applock.AppLockState;

import com.belnetro.regionpay.app.ui.lock.PassCodeLockActivity;

public class PassCodeGateActivity extends AppCompatActivity {

    @Override
    public void onResume() {
        super.onResume();
        // Lock state 2 sends the user to the pass code screen.
        boolean locked = AppLockState.state == 2;
        if(locked) {
            Intent intent = new Intent(PassCodeGateActivity.this, PassCodeLockActivity.class);
            intent.putExtra("unlock", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }
}
