package app.localtop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.util.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import qa.DefaultViewModelFactories;

/**
 * Base fragment that lazily builds its Hilt component and injects itself once, exposing a context
 * wrapper in place of the host context.
 */
public abstract class BaseRegionFragment extends androidx.fragment.app.i_2 implements ta.b_2 {

    public ViewComponentManager$FragmentContextWrapper componentContext;

    public boolean disableGetContextFix;

    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override // androidx.fragment.app.i_2
    public final void G(Activity activity) {
        boolean valid = true;
        this.S = true;
        ViewComponentManager$FragmentContextWrapper contextWrapper = this.componentContext;
        // Fails the state check when the wrapper already wraps a different activity than the one
        // now passed.
        if (contextWrapper != null && FragmentComponentManager.c(contextWrapper) != activity) {
            valid = false;
        }
        CoroutineUtils.checkState(valid, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Both attach paths share this flag, so injection runs at most once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) a();
        LocalTopTabFragment fragment = (LocalTopTabFragment) this;
        injector.inject();
    }

    @Override // androidx.fragment.app.i_2
    public final void H(Context context) {
        super.H(context);
        ensureContextWrapper();
        if (this.injected) {
            return;
        }
        this.injected = true;
        FragmentInjector injector = (FragmentInjector) a();
        LocalTopTabFragment fragment = (LocalTopTabFragment) this;
        injector.inject();
    }

    @Override // androidx.fragment.app.i_2
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater inflater = super.N(bundle);
        return inflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(inflater, this));
    }

    @Override // ta.b_2
    public final Object a() {
        if (this.componentManager == null) {
            // Double-checked on a volatile field so concurrent callers create a single component
            // manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void ensureContextWrapper() {
        if (this.componentContext == null) {
            this.componentContext = new ViewComponentManager$FragmentContextWrapper(super.o(), this);
            // Computed only together with the wrapper, so it reflects the first base context seen.
            this.disableGetContextFix = oa.a_2.a(super.o());
        }
    }

    @Override // androidx.fragment.app.i_2
    public final ViewModelProvider.Factory l() {
        return DefaultViewModelFactories.b(this, super.l());
    }

    @Override // androidx.fragment.app.i_2
    public final Context o() {
        // Without a base context this returns null unless the flag set at wrapper creation says
        // otherwise.
        if (super.o() == null && !this.disableGetContextFix) {
            return null;
        }
        ensureContextWrapper();
        return this.componentContext;
    }
}
