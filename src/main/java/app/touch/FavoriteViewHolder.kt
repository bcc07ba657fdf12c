/*
 * Binds an Item into a recycled favorite row: it sets the track and position on the binding, loads
 * the thumbnail, fills in the duration and, only when an ItemTouchHelper was given, attaches a
 * touch listener to the thumbnail. If the binding is any other type, bind changes nothing.
 */
package app.touch

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View
import app.databinding.FavoriteItemBinding
import app.model.Item
import app.play.adapter.BaseViewHolder

class FavoriteViewHolder<T> constructor(context: Context, val binding: ViewDataBinding, val callback: ItemTouchHelper?) : BaseViewHolder<T>(context, binding) {
    private val touchListener: View.OnTouchListener = SheetTouchListener(this)

    @SuppressLint("CheckResult")
    override fun bind(data: T?, position: Int) {
        if (binding is FavoriteItemBinding) {
            val model = data as Item
            binding.setTrack(model)
            binding.setPosition(position)

            // Clears the previous item's image from this recycled view, so the old picture does
            // not show while the new thumbnail loads.
            binding.ivItemThumb.setImageResource(0)
            loadImage(binding.ivItemThumb, model.thumbnail!!)
            // Clears the duration left from an earlier bind, so this item's own is filled in.
            binding.tvItemDuration.text = ""
            model.duration?.let { duration ->
                if (binding.tvItemDuration.text.isEmpty()) {
                    bindDuration(duration, binding.tvItemDuration)
                }
            }
            callback?.let {
                binding.ivItemThumb.setOnTouchListener(touchListener)
            }
        }
    }
}
