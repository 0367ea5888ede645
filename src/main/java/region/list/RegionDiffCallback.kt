package region.list

import androidx.recyclerview.widget.DiffUtil
import com.belnetro.regionpay.app.domain.Region

/**
 * Headers and items are data classes, so both checks use full equality.
 */
class RegionDiffCallback : DiffUtil.ItemCallback<Region>() {
    override fun areItemsTheSame(oldItem: Region, newItem: Region) = oldItem == newItem

    override fun areContentsTheSame(oldItem: Region, newItem: Region) = oldItem == newItem
}
