/*
 * Diff callback for NoticeAdapter in which both the identity test and the content test are full
 * equality through areEqual. A notice whose fields change is therefore treated as removed and
 * inserted rather than updated.
 */
package app.main.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.belnetro.regionpay.app.domain.NoticeItem;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        NoticeItem oldNotice = (NoticeItem) oldItem;
        NoticeItem newNotice = (NoticeItem) newItem;
        return Intrinsics.areEqual(oldNotice, newNotice);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        NoticeItem oldNotice = (NoticeItem) oldItem;
        NoticeItem newNotice = (NoticeItem) newItem;
        return Intrinsics.areEqual(oldNotice, newNotice);
    }
}
