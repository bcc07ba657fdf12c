/*
 * Binds one favourite-list row to a track, a position and a click handler. Each setter, and
 * invalidateAll, only sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits under the object's lock, then updates the title and click listeners the bits
 * call for. Taps on the root layout and on mboundView2 return through onItemClick with source ids
 * 1 and 2. Id 1 calls playPlaylist with the adapter's whole list and this row's position; id 2
 * calls removeFavorite for this track.
 */
package app.databinding

import android.databinding.DataBindingComponent
import android.databinding.ViewDataBinding
import android.databinding.adapters.TextViewBindingAdapter
import android.support.constraint.ConstraintLayout
import android.support.v7.widget.AppCompatImageView
import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import app.callback.ItemCallbackBase
import app.click.ClickListener
import app.home.FavoriteActionListener
import app.home.MainNavigator
import app.model.Item
import com.sydetor.blackhead.R

/**
 * mapBindings fills six slots: slots 3 to 5 hold the views listed in sViewsWithIds, and the other
 * slots hold tagged views. Each slot is cast to the type the parent expects, so a layout that does
 * not match throws ClassCastException.
 */
class ItemFavoriteBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FavoriteItemBinding(component, root, 0, bindings[4] as AppCompatImageView, bindings[3] as AppCompatImageView, bindings[5] as TextView, bindings[1] as TextView),
    ClickListener.ClickCallback {

    /**
     * Starts with every bit set, but init's invalidateAll replaces it with 0x8, so the first pass
     * is a full rebind.
     */
    var mDirtyFlags = -1L
    val layoutFavorite: ConstraintLayout = bindings[0] as ConstraintLayout
    val mboundView2: TextView = bindings[2] as TextView
    /**
     * Both callbacks are built once in init and reattached on every full rebind.
     */
    val mCallback28: View.OnClickListener
    val mCallback29: View.OnClickListener

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 6, sViewsWithIds))

    override fun setTrack(track: Item?) {
        this.mTrack = track
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(5)
        super.requestRebind()
    }

    /**
     * Bit 0x2 matches neither mask tested in executeBindings, so a new position changes no view.
     * onItemClick reads it at tap time.
     */
    override fun setPosition(position: Int?) {
        this.mPosition = position
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(6)
        super.requestRebind()
    }

    /**
     * Reports pending work from any setter or invalidateAll until executeBindings clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * invalidateAll runs last, after the callbacks exist, so the first pass can attach them.
     */
    init {
        this.layoutFavorite.setTag(null)
        this.mboundView2.setTag(null)
        this.tvItemTitle.setTag(null)
        // Tagging the root lets the framework find this binding from its view.
        root.setTag(R.id.dataBinding, this)
        this.mCallback28 = ClickListener(this, 1)
        this.mCallback29 = ClickListener(this, 2)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x8 alone already covers the title and both
            // listeners.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * No observable fields are bound, so returning false never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int,
            obj: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun setClickHandler(clickHandler: ItemCallbackBase?) {
        this.mClickHandler = clickHandler
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    public override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Swapping the bits out under the lock sends setter calls made during this pass into
            // the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val track = mTrack
        var trackTitle: String? = null
        // bits: 1 track, 2 position, 4 clickHandler, 8 full rebind
        if ((dirtyFlags and 0x9L) != 0L) {

            // With bits 0x1, the title is refreshed and the listeners are left alone. With 0x8,
            // both listeners and the title are set. With 0x2 or 0x4 alone, nothing changes. A null
            // track sets the title to null.
            if (track != null) {
                trackTitle = track.title
            }
        }
        // The callback objects never change, so they only need attaching on a full rebind.
        if ((dirtyFlags and 0x8L) != 0L) {

            this.layoutFavorite.setOnClickListener(this.mCallback28)
            this.mboundView2.setOnClickListener(this.mCallback29)
        }
        if ((dirtyFlags and 0x9L) != 0L) {
            TextViewBindingAdapter.setText(this.tvItemTitle, trackTitle)
        }
    }

    /**
     * Both branches do nothing without a click handler. With one, position must be set or !!
     * throws, and the handler must be a FavoriteActionListener or the cast throws.
     */
    override fun onItemClick(sourceId: Int, callbackArg: View) {
        when (sourceId) {
            1 -> {
                val position = this.mPosition
                val clickHandler = this.mClickHandler
                if (clickHandler != null) {
                    val positionValue: Int = position!!
                    val listener = clickHandler as FavoriteActionListener
                    val navigator = listener.owner.interactionListener
                    // The adapter items must all be Item. Playback starts at this row's
                    // position within the whole list.
                    val playList = listener.owner.adapter.items as ArrayList<Item>
                    (navigator as MainNavigator).playPlaylist(playList, positionValue)
                }
            }
            // This branch also needs a non-null track, or !! throws before removeFavorite runs.
            2 -> {
                val track = this.mTrack
                val position = this.mPosition
                val clickHandler = this.mClickHandler
                if (clickHandler != null) {
                    val positionValue: Int = position!!
                    val listener = clickHandler as FavoriteActionListener
                    val model = track!!
                    val viewModel = listener.owner.favorite
                    val context = listener.owner.requireContext()
                    viewModel.removeFavorite(context, positionValue, model)
                }
            }
        }
    }

    /**
     * Maps the three id-only views to binding slots 3, 4 and 5.
     */
    companion object {
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.iv_item_favorite_thumb, 3)
            sViewsWithIds.put(R.id.iv_item_favorite_move, 4)
            sViewsWithIds.put(R.id.tv_item_favorite_duration, 5)
        }
    }
}
