package app.main.ui;

import androidx.recyclerview.widget.q_2;

import com.belnetro.regionpay.app.domain.NoticeItem;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both checks use null-safe full equality, so they always give the same answer.
 */
public final class NoticeDiffCallback extends q_2.e_2 {
    @Override
    public final boolean a(Object obj, Object obj2) {
        NoticeItem noticeItem = (NoticeItem) obj;
        NoticeItem noticeItem2 = (NoticeItem) obj2;
        return Intrinsics.areEqual(noticeItem, noticeItem2);
    }

    @Override
    public final boolean b(Object obj, Object obj2) {
        NoticeItem noticeItem = (NoticeItem) obj;
        NoticeItem noticeItem2 = (NoticeItem) obj2;
        return Intrinsics.areEqual(noticeItem, noticeItem2);
    }
}
