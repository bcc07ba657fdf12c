package app.play.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.helper.ItemTouchHelper
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.OnClickEvent as PlaylistAdapter
import app.callback.ItemCallback as OnClickPlay
import app.callback.ItemCallbackBase as OnClickFavorite
import app.databinding.FavoriteItemBinding as ItemFavoriteBinding
import app.databinding.PlayItemBindingBase as ItemPlayBinding
import app.databinding.PlayingItemBinding as ItemPlayingBinding
import app.model.PlayModel
import app.touch.FavoriteViewHolder
import app.touch.PlayItemViewHolder
import app.touch.PlayListViewHolder

class PlayAdapter<T>(val context: Context, var mode: Int, var clickListener: PlaylistAdapter)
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
        // In modes 1 to 3 every item must be a PlayModel, or the cast throws.
        return if(mode == 1) { val item = items[position] as PlayModel
            item.thumbnail?.hashCode()?.toLong() ?: 0L }
        else if(mode == 2) { val item=items[position] as PlayModel
            item.videoId?.hashCode()?.toLong() ?: 0L}
        else if(mode == 3){
            val item=items[position] as PlayModel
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
                    ItemFavoriteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setClickHandler(clickListener as OnClickFavorite)
                FavoriteViewHolder<T>(context, binding, touchHelper)
            }
            2 -> {
                val binding =
                    ItemPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setClickHandler(clickListener as OnClickPlay)
                PlayItemViewHolder<T>(context, binding, touchHelper)
            }
            3 -> {
                val binding =
                    ItemPlayingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setClickHandler(clickListener as OnClickPlay)
                PlayListViewHolder<T>(context, binding, touchHelper)
            }

            else -> {
                val binding =
                    ItemPlayBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                binding.setClickHandler(clickListener as OnClickPlay)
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
