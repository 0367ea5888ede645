/*
 * One click listener serves several screens: kind picks the branch, and owner and target are cast
 * to the types that branch expects. List branches look up the row's item when the tap happens and
 * pass it to the adapter's onItemClick. The dialog branch builds a Birthday from the pickers and
 * reports it. A kind that does not match the real types of owner and target ends in a
 * ClassCastException.
 */
package region.list

import android.net.Uri
import android.view.View
import app.birthday.Birthday
import app.birthday.YearMonthSelectDialog
import com.belnetro.regionpay.app.domain.RegionItem
import app.main.ui.BaseViewHolder
import app.main.ui.NoticeAdapter as ItemListAdapter
import app.main.ui.NoticeViewHolder as ItemListViewHolder
import app.main.ui.RegionsAdapter
import app.belrivan.ui.NoticeAdapter
import app.belrivan.ui.NoticeViewHolder

class ClickDispatcher(
    val owner: Any,
    val kind: Int,
    val target: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Kinds 0, 2, 3 and 4 are list rows and 1 is the year-month dialog; any other kind treats
        // owner as a (Uri) -> Unit and calls it with target.
        when (kind) {
            0 -> {
                val adapter = owner as RegionAdapter
                val holder = target as RegionViewHolder.ItemViewHolder
                // The position is read when the click happens, so the item taken from currentList
                // is the one shown in the row at that moment; a row being removed has none (-1),
                // and its tap does nothing.
                (adapter.currentList.getOrNull(holder.absoluteAdapterPosition) as RegionItem?)?.let(adapter.onItemClick)
            }
            1 -> {
                val dialog = owner as YearMonthSelectDialog
                val initial = target as Birthday
                val year = dialog.binding.pickerLayout.pickerYear.value
                // The picker value is shifted by one, so a picker month of 0 becomes month 1 in
                // the Birthday.
                val month = dialog.binding.pickerLayout.pickerMonth.value + 1
                // With no listener set, nothing is reported, but the dialog is still dismissed
                // below.
                dialog.listener?.onBirthdaySelected(
                    Birthday(
                        year,
                        month,
                        initial.initialYearMonth
                    )
                )
                dialog.dismiss()
            }
            2 -> {
                val adapter = owner as NoticeAdapter
                val holder = target as NoticeViewHolder
                // Same lookup as kind 0: a position of -1 gives null from getOrNull, so the tap is
                // ignored.
                adapter.currentList.getOrNull(holder.absoluteAdapterPosition)?.let(adapter.onItemClick)
            }
            3 -> {
                val adapter = owner as ItemListAdapter
                val holder = target as ItemListViewHolder
                adapter.currentList.getOrNull(holder.absoluteAdapterPosition)?.let(adapter.onItemClick)
            }
            4 -> {
                val adapter = owner as RegionsAdapter
                val holder = target as BaseViewHolder.RegionItemViewHolder
                adapter.currentList.getOrNull(holder.absoluteAdapterPosition)?.let(adapter.onItemClick)
            }
            else -> (owner as (Uri) -> Unit)(target as Uri)
        }
    }
}
