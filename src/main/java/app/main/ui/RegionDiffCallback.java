/*
 * DiffUtil callback that ListAdapter uses to compare RegionsItem lists. A pair is first matched as
 * the same item by region id. Only matched pairs are then compared for equal contents, which
 * decides whether a row is rebound.
 */
package app.main.ui;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import com.belnetro.regionpay.app.domain.RegionsItem;

public final class RegionDiffCallback extends DiffUtil.ItemCallback {
    // same content: the items are equal
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((RegionsItem) oldItem, (RegionsItem) newItem);
    }

    // same item: the region ids match
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        RegionsItem oldRegion = (RegionsItem) oldItem;
        RegionsItem newRegion = (RegionsItem) newItem;
        if (oldRegion.getRegionId() == newRegion.getRegionId()) {
            return true;
        }
        return false;
    }
}
