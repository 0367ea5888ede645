/*
 * Abstract fragment base that lazily builds a dependency-injection component for itself, injects
 * into it on the first attach, and hands out a context wrapper bound to the fragment. Both
 * onAttach overloads build the wrapper through initContextWrapper and then inject behind the
 * injected flag, so only the first attach call injects. generatedComponent creates the
 * FragmentComponentManager once, under componentLock. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory all pass the fragment-bound wrapper or factory in place of
 * the plain framework one.
 */
package app.belrivan.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.di.FragmentComponent;

public abstract class HiltFragment extends Fragment implements GeneratedComponentManager<Object> {
	/**
	 * Volatile so that a thread taking the unlocked fast path in generatedComponent sees a fully
	 * built manager.
	 */
	public volatile FragmentComponentManager componentManager;
	/**
	 * Set only once, alongside contextWrapper; when true, getContext keeps returning the wrapper
	 * after the base context has gone null.
	 */
	public boolean disableGetContext;

	public final Object componentLock = new Object();
	/**
	 * Set before inject() runs, so a second attach, or the other onAttach overload, never injects
	 * again.
	 */
	public boolean injected = false;
	public ViewComponentManager.FragmentContextWrapper contextWrapper;

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
		// Passes on the first attach, when the wrapper is still null, or when the existing wrapper
		// leads back to this same activity; attaching to a different activity throws
		// IllegalStateException, because the wrapper is never rebuilt.
		Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
		initContextWrapper();
		if (!injected) {
			injected = true;
			((FragmentComponent) generatedComponent()).inject();
		}
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);
		initContextWrapper();
		if (!injected) {
			injected = true;
			((FragmentComponent) generatedComponent()).inject();
		}
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
		LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
		// Views inflated for this fragment get the fragment-bound wrapper as their context instead
		// of the host's plain context.
		return baseInflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseInflater, this));
	}

	@Override
	public final Object generatedComponent() {
		// Double-checked locking: the outer check skips the lock once the manager exists, and the
		// inner check stops two racing threads from each creating one.
		if (componentManager == null) {
			synchronized (componentLock) {
				if (componentManager == null) {
					componentManager = new FragmentComponentManager(this);
				}
			}
		}
		return componentManager.generatedComponent();
	}

	public final void initContextWrapper() {
		if (contextWrapper == null) {
			// Calls super.getContext rather than this class's getContext, which itself calls
			// initContextWrapper and would recurse while the wrapper is still null.
			Context context = super.getContext();
			contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
			disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}

	@Override
	public final Context getContext() {
		// Once detached, the wrapper is only handed out when the fix is disabled
		if (super.getContext() == null && !disableGetContext) {
			return null;
		}
		// Builds the wrapper when it is asked for after the host is set but before onAttach has
		// built it, for example from inside super.onAttach.
		initContextWrapper();
		return contextWrapper;
	}
}
