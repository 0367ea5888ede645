package app.main.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.belnetro.regionpay.app.domain.NoticeItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both checks use null-safe full equality, so they always give the same answer.
 */
public final class NoticeDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object obj, Object obj2) {
        NoticeItem noticeItem = (NoticeItem) obj;
        NoticeItem noticeItem2 = (NoticeItem) obj2;
        return Intrinsics.areEqual(noticeItem, noticeItem2);
    }

    @Override
    public final boolean areItemsTheSame(Object obj, Object obj2) {
        NoticeItem noticeItem = (NoticeItem) obj;
        NoticeItem noticeItem2 = (NoticeItem) obj2;
        return Intrinsics.areEqual(noticeItem, noticeItem2);
    }
}
