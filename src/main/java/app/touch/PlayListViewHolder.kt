/*
 * Binds an Item into a row of the playing list, filling the track, position, thumbnail, duration
 * and favorite icon. Thumbnail touches go to an OverlayTouchListener only when an ItemTouchHelper
 * was supplied.
 */
package app.touch

import android.annotation.SuppressLint
import android.content.Context
import android.databinding.ViewDataBinding
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.View
import app.databinding.PlayingItemBinding
import app.model.Item
import app.play.adapter.BaseViewHolder

class PlayListViewHolder<T> constructor(context: Context, val binding: ViewDataBinding, val callback: ItemTouchHelper?) : BaseViewHolder<T>(context, binding) {
    /**
     * Created once with this holder and reused on every bind.
     */
    private val touchListener: View.OnTouchListener = OverlayTouchListener(this)

    @SuppressLint("CheckResult", "ClickableViewAccessibility")
    override fun bind(data: T?, position: Int) {
        if (binding is PlayingItemBinding) {
            val model = data as Item
            binding.setTrack(model)
            binding.setPosition(position)
            // Clears the recycled view's old image before the new thumbnail is requested.
            binding.ivItemThumb.setImageResource(0)
            loadImage(binding.ivItemThumb, model.thumbnail!!)
            model.duration?.let {
                bindDuration(it, binding.tvItemDuration)
            }
            // Throws when the item has no video id.
            bindFavoriteIcon(model.videoId!!, binding.ivItemPlayingIcon)
            callback?.let {
                binding.ivItemThumb.setOnTouchListener(touchListener)
            }

        }
    }
}
