/*
 * Extension helpers that change a RecyclerView's PlayAdapter list in place and send the matching
 * change notification.
 */
package app.player

import android.support.v7.widget.RecyclerView
import android.widget.ImageView
import app.play.adapter.PlayAdapter

/**
 * 将 dataSet 追加到 RecyclerView 的 PlayAdapter 数据末尾，并通知插入的范围
 */
fun <T : Any> RecyclerView.appendItems(dataSet: List<T>) {
    val adapter = this.adapter as PlayAdapter<Any>
    val index = adapter.items.size
    adapter.items.addAll(dataSet)
    // Only the new range is announced, starting at the old size; 10 old rows plus 5 gives
    // positions 10 to 14.
    adapter.notifyItemRangeInserted(index, dataSet.size)
}

/**
 * 用 dataSet 替换 RecyclerView 的 PlayAdapter 数据，并通知整体刷新
 */
fun <T : Any> RecyclerView.replaceItems(dataSet: List<T>) {
    val adapter = this.adapter as PlayAdapter<Any>
    adapter.items.clear()
    adapter.items.addAll(dataSet)
    adapter.notifyDataSetChanged()
}

fun ImageView.setImageResource(resource: Int) {
    // A member function wins over an extension in Kotlin, so this call goes to ImageView's own
    // method.
    this.setImageResource(resource)
}
