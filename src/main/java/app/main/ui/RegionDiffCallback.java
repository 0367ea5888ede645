package app.main.ui;

import com.belnetro.regionpay.app.domain.RegionsItem;

public final class RegionDiffCallback extends androidx.recyclerview.widget.q_2.e_2 {
    // same content: the items are equal
    @Override
    public final boolean a(Object oldItem, Object newItem) {
        // Content sameness relies entirely on RegionsItem equality.
        return jb.j_2.a((RegionsItem) oldItem, (RegionsItem) newItem);
    }

    // same item: the region ids match
    @Override
    public final boolean b(Object oldItem, Object newItem) {
        RegionsItem oldRegion = (RegionsItem) oldItem;
        RegionsItem newRegion = (RegionsItem) newItem;
        // Identity is the region id alone, so any two entries with id 0, such as add cards, count
        // as the same item.
        if (oldRegion.getRegionId() == newRegion.getRegionId()) {
            return true;
        }
        return false;
    }
}
