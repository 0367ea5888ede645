package app.charge.watcher;

import androidx.lifecycle.k0_2;

import app.ui.lock.PassCodeGateActivity;

public abstract class BaseInjectActivity extends PassCodeGateActivity implements ta.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

    public final Object lock = new Object();

    public boolean injected = false;

    public BaseInjectActivity() {
        super();
        E(new InjectOnContextListener(this));
    }

    @Override
    public final Object a() {
        // Double-checked locking. componentManager is volatile, so other threads see it fully
        // built, and only one instance is ever created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return componentManager.a();
    }

    @Override
    public final k0_2.b_2 l() {
        return qa.a_2.a(this, super.l());
    }
}
