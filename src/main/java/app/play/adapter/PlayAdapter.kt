package app.play.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.OnClickEvent
import app.callback.ItemCallback
import app.callback.ItemCallbackBase
import app.databinding.FavoriteItemBinding
import app.databinding.PlayItemBindingBase
import app.databinding.PlayingItemBinding
import app.model.Item
import app.touch.FavoriteViewHolder
import app.touch.PlayItemViewHolder
import app.touch.PlayListViewHolder

class PlayAdapter<T>(val context: Context, var mode: Int, var clickListener: OnClickEvent)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var items = ArrayList<T>()
    @JvmField var enabled = true
    @JvmField var selectedPosition = -1
    @JvmField var touchHelper: ItemTouchHelper? = null
    @JvmField var moveListener: ItemMoveListener? = null

    /**
     * The stable id depends on mode. Mode 1 hashes the thumbnail and mode 2 the video id. Mode 3
     * mixes the position into the video id, so rows sharing one still get distinct ids. Any other
     * mode uses the position. A null thumbnail or video id gives 0 in modes 1 and 2.
     */
    override fun getItemId(position: Int): Long {
        // In modes 1 to 3 every item must be an Item, or the cast throws.
        return if(mode == 1) { val item = items[position] as Item
            item.thumbnail?.hashCode()?.toLong() ?: 0L }
        else if(mode == 2) { val item=items[position] as Item
            item.videoId?.hashCode()?.toLong() ?: 0L}
        else if(mode == 3){
            val item=items[position] as Item
            "${position}_${item.videoId}".hashCode().toLong()
        }
        else
            position.toLong()
    }

    /**
     * clickListener must implement the interface matching viewType, or the cast throws
     * ClassCastException. Unknown types fall back to the play row without touchHelper.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val viewHolder = when (viewType) {
            1 -> {
                val binding =
                    FavoriteItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setClickHandler(clickListener as ItemCallbackBase)
                FavoriteViewHolder<T>(context, binding, touchHelper)
            }
            2 -> {
                val binding =
                    PlayItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setClickHandler(clickListener as ItemCallback)
                PlayItemViewHolder<T>(context, binding, touchHelper)
            }
            3 -> {
                val binding =
                    PlayingItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setClickHandler(clickListener as ItemCallback)
                PlayListViewHolder<T>(context, binding, touchHelper)
            }

            else -> {
                val binding =
                    PlayItemBindingBase.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setClickHandler(clickListener as ItemCallback)
                PlayItemViewHolder<T>(context, binding, null)
            }
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // The adapter's mode picks the row layout.
    override fun getItemViewType(position: Int): Int = mode

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<T>).bind(items[position], position)
    }

}
