package common

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.Belnetro.Regionpay.databinding.NoticeListItemBinding
import com.belnetro.regionpay.app.domain.Notice

/**
 * Notice list of NoticesActivity: date (in the notice's colour, when it has one) and message; a tap
 * hands the notice to onItemClick.
 */
class NoticesAdapter(
    val onItemClick: (Notice) -> Unit
) : ListAdapter<Notice, NoticesAdapter.NoticeViewHolder>(NoticeDiffCallback()) {

    class NoticeViewHolder(val binding: NoticeListItemBinding) : RecyclerView.ViewHolder(binding.root) {
        /** The date's colours from the layout, for a notice with no usable colour. */
        val dateColors: ColorStateList = binding.date.textColors
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoticeViewHolder {
        val holder = NoticeViewHolder(
            NoticeListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        // The item is read when the click happens, so it is the one the row shows at that moment.
        holder.itemView.setOnClickListener {
            currentList.getOrNull(holder.absoluteAdapterPosition)?.let(onItemClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: NoticeViewHolder, position: Int) {
        val notice = getItem(position)
        holder.binding.date.text = notice.date
        // The colour code comes without its leading '#'; none, or one that doesn't parse, leaves
        // the layout's colour.
        holder.binding.date.setTextColor(holder.dateColors)
        notice.colorCode?.let { code ->
            runCatching { Color.parseColor("#$code") }.onSuccess { holder.binding.date.setTextColor(it) }
        }
        holder.binding.msg.text = notice.message
    }

    class NoticeDiffCallback : DiffUtil.ItemCallback<Notice>() {
        override fun areItemsTheSame(oldItem: Notice, newItem: Notice) = oldItem == newItem
        override fun areContentsTheSame(oldItem: Notice, newItem: Notice) = oldItem == newItem
    }
}
