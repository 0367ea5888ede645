/*
 * Makes RecyclerView diffing treat two RegionNotice values as the same item only when they are
 * equal, for both the identity check and the content check.
 */
package app.belrivan.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.belnetro.regionpay.app.domain.RegionNotice;

import kotlin.jvm.internal.Intrinsics;

/**
 * DiffUtil callback for RegionNotice items to efficiently update RecyclerView
 */
public final class NoticeDiffCallback extends DiffUtil.ItemCallback {

	@Override
	public final boolean areItemsTheSame(Object oldItem, Object newItem) {
		var oldNotice = (RegionNotice) oldItem;
		var newNotice = (RegionNotice) newItem;
		// Any changed field makes the notice count as a different item, so DiffUtil removes the
		// old row and inserts a new one rather than updating it in place.
		return Intrinsics.areEqual(oldNotice, newNotice);
	}

	@Override
	public final boolean areContentsTheSame(Object oldItem, Object newItem) {
		var oldNotice = (RegionNotice) oldItem;
		var newNotice = (RegionNotice) newItem;
		return Intrinsics.areEqual(oldNotice, newNotice);
	}
}
