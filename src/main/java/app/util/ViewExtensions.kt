package app.util

import android.view.View

import kotlin.jvm.internal.Ref

/**
 * 二重にViewがタップされたときに3秒間は無効化するViewExtentionのメソッド
 *
 * @receiver 自身のViewをレシーバーとする
 * @param listener クリック時の処理を受け取る (it gets the view itself, typed as the receiver)
 */
fun <T : View> T.setDebouncedClickListener(listener: (T) -> Any?) {
    val pushedAt = Ref.LongRef()
    // 3000 ms window. Each call replaces any earlier click listener on the view and starts
    // with its own timestamp holder.
    setOnClickListener(DebouncedClickListener(pushedAt, 3000, listener))
}
