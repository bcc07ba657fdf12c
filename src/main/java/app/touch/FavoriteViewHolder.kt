package app.touch

import a.c.i.g.a.h_2
import android.annotation.SuppressLint
import android.content.Context
import android.databinding.ViewDataBinding
import android.view.View
import app.databinding.FavoriteItemBinding
import app.model.Item
import app.play.adapter.BaseViewHolder

/**
 * Bindings of any other type make bind a no-op; for a FavoriteItemBinding, null or non-Item data
 * throws at the cast.
 */
class FavoriteViewHolder<T> constructor(context: Context, val binding: ViewDataBinding, val callback: h_2?) : BaseViewHolder<T>(context, binding) {
    private val touchListener: View.OnTouchListener = FavoriteThumbTouchListener(this)

    @SuppressLint("CheckResult")
    override fun bind(data: T?, position: Int) {
        if (binding is FavoriteItemBinding) {
            val model = data as Item
            binding.track = model
            binding.position = position

            // Clears the image left from an earlier bind before the new one loads.
            binding.ivItemFavoriteThumb.setImageResource(0)
            loadImage(binding.ivItemFavoriteThumb, model.detail!!)
            model.weight?.let { duration ->
                // Only fill in the duration once
                if (binding.tvItemFavoriteDuration.text.isEmpty()) {
                    setDuration(duration, binding.tvItemFavoriteDuration)
                }
            }
            // The touch listener is attached only when a callback is present.
            callback?.let {
                binding.ivItemFavoriteThumb.setOnTouchListener(touchListener)
            }
        }
    }
}
