package app.util2;

import android.view.View;

import ib.l_2;

import jb.w_2;

/**
 * 二重にViewがタップされたときに3秒間は無効化するViewExtentionのメソッド
 */
public final class ViewExtensionsKt {
    /**
     * 二重にViewがタップされたときに3秒間は無効化するViewExtentionのメソッド
     *
     * @param view 自身のViewをレシーバーとする
     * @param listener クリック時の処理を受け取る
     */
    public static void setDebouncedClickListener(View view, l_2 listener) {
        w_2 pushedAt = new w_2();
        // 3000 ms window. Each call replaces any earlier click listener on the view and starts
        // with its own timestamp holder.
        view.setOnClickListener(new DebouncedClickListener(pushedAt, 3000, listener));
    }
}
