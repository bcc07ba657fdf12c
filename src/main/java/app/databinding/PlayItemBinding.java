/*
 * Concrete binding for a playable list row. Each setter stores its Item, position or click handler
 * and raises a bit in a dirty mask, and executeBindings later applies only what those bits mark.
 * The track title goes into the title view. The row and its play icon get click listeners that
 * route through onItemClick to the handler's play or favorite callback, reading the bound fields
 * at click time.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.callback.ItemCallback;
import app.model.Item;
import app.click.ClickListener;

import com.sydetor.blackhead.R;

public class PlayItemBinding extends PlayItemBindingBase implements ClickListener.ClickCallback {
    /**
     * Maps view ids that carry no binding expression to fixed slots in the array that mapBindings
     * fills: the thumbnail goes to slot 3 and the duration to slot 4.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits are 0x1 track, 0x2 position, 0x4 click handler and 0x8 full rebind. The starting
     * value -1 has every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;

    static {
        sViewsWithIds.put(R.id.iv_item_play_thumb, 3);
        sViewsWithIds.put(R.id.tv_item_play_duration, 4);
    }

    public PlayItemBinding(DataBindingComponent bindingComponent, View root) {
        // Collects five views. Slots 3 and 4 come from sViewsWithIds and the lower slots from the
        // layout's binding tags, and the private constructor casts each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private PlayItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , ((AppCompatImageView) bindings[2])
                , ((AppCompatImageView) bindings[3])
                , ((TextView) bindings[4])
                , ((TextView) bindings[1])
        );
        // Clearing these tags removes the binding markers the inflated views carried, so their
        // tags are free again.
        this.ivItemPlayIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvItemPlayTitle.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the runtime hand back this
        // same binding for that view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.mCallback3 = new ClickListener(this, 1);
        this.mCallback4 = new ClickListener(this, 2);
        // Marks a full rebind, so the first executeBindings sets the title and attaches both
        // listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setTrack(Item Track) {
        this.mTrack = Track;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the mask in one locked step means a setter call made during this
        // pass sets a fresh bit and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Item track = mTrack;
        Integer position = mPosition;
        ItemCallback clickHandler = mClickHandler;
        String trackTitle = null;
        // 0x9 is the track bit plus the full-rebind bit. For example, after setTrack alone the
        // mask is 0x1: 0x1 & 0x9 updates the title, and 0x1 & 0x8 leaves the listeners as they
        // are. A null track leaves trackTitle null, so the title view gets null text.
        if ((dirtyFlags & 0x9L) != 0) {
            if (track != null) {
                trackTitle = track.title;
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemPlayTitle, trackTitle);
        }
        // Listeners are attached only on a full rebind. They read mTrack, mPosition and
        // mClickHandler when clicked, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivItemPlayIcon.setOnClickListener(mCallback4);
            this.mboundView0.setOnClickListener(mCallback3);
        }
    }

    @Override
    public void setClickHandler(ItemCallback ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // A null handler makes the click do nothing. Otherwise position and track are passed on
        // exactly as stored, including null values.
        switch (sourceId) {
            case 2: {
                Item track = mTrack;
                Integer position = mPosition;
                ItemCallback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onFavoriteClick(position, track);
                }
                break;
            }
            case 1: {
                Item track = mTrack;
                Integer position = mPosition;
                ItemCallback clickHandler = mClickHandler;
                if (clickHandler != null) {
                    clickHandler.onPlayClick(position, track);
                }
                break;
            }
        }
    }
}
