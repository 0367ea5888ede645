package region.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.Belnetro.Regionpay.databinding.RegionListItemBinding
import com.Belnetro.Regionpay.databinding.RegionListItemHeaderBinding

/**
 * Row holders of RegionAdapter: a prefecture header, or a region item.
 */
sealed class RegionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class HeaderViewHolder(val binding: RegionListItemHeaderBinding) : RegionViewHolder(binding.root)

    class ItemViewHolder(val binding: RegionListItemBinding) : RegionViewHolder(binding.root)
}
