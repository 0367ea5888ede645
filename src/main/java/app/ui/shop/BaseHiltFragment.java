package app.ui.shop;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.i_2;
import androidx.lifecycle.k0_2;

import component.GeneratedComponentHolder;

import contexts.ContextUtils;

import coroutines.CoroutineUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager$FragmentContextWrapper;

import factories.DefaultViewModelFactories;

/**
 * Hilt base fragment that wraps its context so lookups reach the fragment component, and injects
 * only once.
 */
public abstract class BaseHiltFragment extends i_2 implements GeneratedComponentHolder {
    public ViewComponentManager$FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableContextFallback;
    public final Object componentLock = new Object();
    public boolean injected = false;

    @Override
    public final void G(Activity activity) {
        this.S = true;
        ViewComponentManager$FragmentContextWrapper wrapper = this.contextWrapper;
        // If a fragment is attached again to a different activity, this check fails, because the
        // existing wrapper still points at the first one.
        CoroutineUtils.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        // The injected flag keeps inject() to a single call, even though both G and H reach this
        // point.
        if (!this.injected) {
            this.injected = true;
            ((NearShopTabFragment_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking. componentManager is volatile, so the unlocked read sees either
        // null or a fully built manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context o() {
        // With no base context, this returns null unless fallback is disabled. In that case the
        // wrapper is built anyway.
        if (super.o() == null && !this.disableContextFallback) {
            return null;
        }
        initializeContext();
        return this.contextWrapper;
    }

    @Override
    public final k0_2.b_2 l() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.l());
    }

    public final void initializeContext() {
        // The wrapper is built once, and later calls keep it. The check in G compares against this
        // first wrapper.
        if (this.contextWrapper == null) {
            Context context = super.o();
            this.contextWrapper = new ViewComponentManager$FragmentContextWrapper(context, this);
            // disableContextFallback is read only here, from the base context at the time the
            // wrapper is created.
            this.disableContextFallback = ContextUtils.isFallbackDisabled(super.o());
        }
    }

    @Override
    public final void H(Context context) {
        super.H(context);
        initializeContext();
        if (!this.injected) {
            this.injected = true;
            ((NearShopTabFragment_GeneratedInjector) generatedComponent()).inject();
        }
    }

    @Override
    public final LayoutInflater N(Bundle bundle) {
        LayoutInflater layoutInflater = super.N(bundle);
        // The inflater is cloned with a Hilt wrapper so that views inflated from it can reach this
        // fragment's component.
        return layoutInflater.cloneInContext(new ViewComponentManager$FragmentContextWrapper(layoutInflater, this));
    }
}
