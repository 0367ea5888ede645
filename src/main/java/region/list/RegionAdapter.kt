/*
 * Shows a list of regions mixing header rows and selectable item rows. getItemViewType turns each
 * Region into 0 or 1, and onCreateViewHolder builds the matching holder, finding its child views
 * by ID and wrapping them in the generated binding classes. Only item rows get a click listener, a
 * ClickDispatcher with kind 0, which hands the tapped RegionItem to onItemClick. onBindViewHolder
 * then fills a holder from the item at its position, and RegionDiffCallback decides which rows
 * change when a new list is submitted.
 */
package region.list

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.ListAdapter
import com.Belnetro.Regionpay.R
import com.belnetro.regionpay.app.domain.Region
import com.belnetro.regionpay.app.domain.RegionHeader
import com.belnetro.regionpay.app.domain.RegionItem
import androidx.viewbinding.ViewBindings
import com.Belnetro.Regionpay.databinding.RegionListItemBinding
import com.Belnetro.Regionpay.databinding.RegionListItemHeaderBinding

/**
 * 都道府県の一覧リストを表示するアダプター
 */
class RegionAdapter(
    val onItemClick: (RegionItem) -> Unit
) : ListAdapter<Region, RegionViewHolder>(RegionDiffCallback()) {
    /**
     * The when has no else, so RegionHeader and RegionItem are the only Region cases it needs to
     * cover; the returned numbers must match the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is RegionHeader -> 0
            is RegionItem -> 1
        }
    }
    /**
     * Any viewType other than 0 or 1 falls past both branches to the IllegalStateException at the
     * end.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RegionViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                // attachToRoot is false because RecyclerView adds the row to its parent itself.
                val view =
                    mInflater.inflate(R.layout.region_list_item_header, parent, false)
                // If the layout has no TextView with this ID, the NullPointerException message
                // names the missing resource.
                val regionHeaderTextView = ViewBindings.findChildViewById<View>(view, R.id.area) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.area)
                        )
                    )
                // The inflated root is cast to ConstraintLayout, so the layout's root element must
                // be one.
                val binding = RegionListItemHeaderBinding(
                    view as ConstraintLayout,
                    regionHeaderTextView,
                )
                return RegionViewHolder.HeaderViewHolder(binding)
            }
            1 -> {
                val view =
                    mInflater.inflate(R.layout.region_list_item, parent, false)
                val addedTextView: TextView = ViewBindings.findChildViewById<View>(view, R.id.added) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.added)
                        )
                    )
                val areaNameTextView: TextView = ViewBindings.findChildViewById<View>(view, R.id.area_Name) as TextView?
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(R.id.area_Name)
                        )
                    )
                val binding = RegionListItemBinding(
                    view as ConstraintLayout,
                    addedTextView,
                    areaNameTextView,
                )
                val viewHolder = RegionViewHolder.ItemViewHolder(binding)
                // The listener is set once, when the holder is created, not on each bind; it still
                // reaches the right item after recycling because ClickDispatcher reads the
                // position at click time.
                viewHolder.itemView.setOnClickListener(
                    ClickDispatcher(
                        owner = this,
                        kind = 0,
                        target = viewHolder
                    )
                )
                return viewHolder
            }
        }
        throw IllegalStateException()
    }

    override fun onBindViewHolder(holder: RegionViewHolder, position: Int) {
        // The holder type and the item type agree because both come from getItemViewType for the
        // same position, so the casts below match.
        val item = getItem(position)
        // HeaderとItemにキャストしてデータを結びつける
        if (holder is RegionViewHolder.HeaderViewHolder) {
            val header = item as RegionHeader
            holder.binding.area.text = header.todoufuken
        } else if (holder is RegionViewHolder.ItemViewHolder) {
            val rItem = item as RegionItem
            val payNameView = holder.binding.areaName
            payNameView.text = rItem.payName
            // With userJoined 0, the pay name is black and full width and the added label is
            // hidden. Any other value makes it grey and shows the label. Both branches set the
            // color, width and visibility, so a recycled row does not keep its previous state.
            if (rItem.userJoined == 0) {
                payNameView.setTextColor(Color.BLACK)
                payNameView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                holder.binding.added.visibility = View.GONE
            } else {
                payNameView.setTextColor(Color.GRAY)
                payNameView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                holder.binding.added.visibility = View.VISIBLE
            }
        }
    }
}
