/*
 * Click listener whose empty onClick makes clicks on its view do nothing.
 */
package app.main.ui;

import android.view.View;

public final class NoopClickListener implements View.OnClickListener {
    // Intentionally does nothing.
    @Override
    public final void onClick(View view) {
    }
}
