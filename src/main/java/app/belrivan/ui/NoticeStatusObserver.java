/*
 * Kotlin one-argument function that reacts to each loading Status for the notices fragment. Every
 * known state first reads the fragment's view binding and adjusts its progress bar: Loading shows
 * it, and the other three hide it. Success then hands the notice list to the fragment's adapter,
 * Error shows the throwable's message, and NoAddedRegion navigates to the main activity. Any other
 * Status only logs.
 */
package app.belrivan.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.belnetro.regionpay.app.domain.RegionNotice;
import com.belnetro.regionpay.app.domain.RegionNoticeResponse;
import com.belnetro.regionpay.app.domain.Status;

import kotlin.Unit;

import com.Belnetro.Regionpay.databinding.FragmentRegionNoticesBinding;

import kotlin.jvm.functions.Function1;

import app.ui.terms.AppHelper;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Observer for handling different states of notice loading and displaying
 */
public final class NoticeStatusObserver extends Lambda implements Function1 {
	public final BelriVanFragment fragment;

	public NoticeStatusObserver(BelriVanFragment fragment) {
		// 1 is the arity passed to Kotlin's Lambda base class, matching the single Status
		// argument.
		super(1);
		this.fragment = fragment;
	}

	@Override
	public final Object invoke(Object input) {
		Status status = (Status) input;
		BelriVanFragment noticesFragment = fragment;

		if (status instanceof Status.Loading) {
			FragmentRegionNoticesBinding binding = noticesFragment.binding;
			// A null binding throws UninitializedPropertyAccessException; the throw null after it
			// is never reached and only ends the branch for the compiler.
			if (binding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			binding.progressBar.setVisibility(View.VISIBLE);
		} else if (status instanceof Status.Success) {
			FragmentRegionNoticesBinding noticesBinding = noticesFragment.binding;
			if (noticesBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			noticesBinding.progressBar.setVisibility(View.GONE);
			// The Success payload must be a RegionNoticeResponse; a null notice list leaves the
			// adapter showing whatever list it had.
			List<RegionNotice> notices = ((RegionNoticeResponse) ((Status.Success) status).getData()).getNotices();
			if (notices != null) {
				ListAdapter adapter = noticesFragment.adapter;
				adapter.submitList(notices);
			}
		} else if (status instanceof Status.Error) {
			FragmentRegionNoticesBinding noticesBinding = noticesFragment.binding;
			if (noticesBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			noticesBinding.progressBar.setVisibility(View.GONE);
			// The Error payload is cast to Throwable; when its message is null nothing is shown,
			// but the spinner is still hidden.
			final String message = ((Throwable) ((Status.Error) status).getError()).getMessage();
			if (message != null) {
				AppHelper.showMessage(noticesFragment.requireActivity(), message);
			}
		} else if (status instanceof Status.NoAddedRegion) {
			FragmentRegionNoticesBinding noticesBinding = noticesFragment.binding;
			if (noticesBinding == null) {
				Intrinsics.throwUninitializedPropertyAccessException("binding");
				throw null;
			}
			noticesBinding.progressBar.setVisibility(View.GONE);
			noticesFragment.openMainActivity();
		} else {
			// Unknown states leave the progress bar as it was.
			Log.d("RegionPAY", "BelriVanFragment status Exception");
		}

		// Unit is the result Function1 callers expect from a Kotlin Unit-returning function.
		return Unit.INSTANCE;
	}
}
