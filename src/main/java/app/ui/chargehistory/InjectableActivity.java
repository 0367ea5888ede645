package app.ui.chargehistory;

import androidx.lifecycle.k0_2;

public abstract class InjectableActivity extends androidx.appcompat.app.e_2 implements ta.b_2 {
    public volatile dagger.hilt.android.internal.managers.a_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public InjectableActivity() {
        super();
        // The injector is registered in the constructor, so it exists before the activity is used.
        this.E(new ActivityInjector(this));
    }

    @Override
    public final Object a() {
        // Checked again under lock so only one component manager is created. The field is
        // volatile, so the unlocked read sees it.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
                }
            }
        }
        return this.componentManager.a();
    }

    @Override
    public final k0_2.b_2 l() {
        return qa.a_2.a(this, super.l());
    }
}
