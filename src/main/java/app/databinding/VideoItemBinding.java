/*
 * Binds one item layout to its Item. Each setter stores its value, sets a dirty bit and requests a
 * rebind; executeBindings later applies only what the collected bits call for. Bit 0x1 marks the
 * track, 0x2 the position, 0x4 the click handler and 0x8 a full invalidation. Two ClickListener
 * objects carry source ids 1 and 2 back into onItemClick. That method passes clicks on the row and
 * on the playing icon to the handler's play and favorite callbacks, with the current position and
 * track.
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
import app.click.ClickListener;
import app.model.Item;

import com.sydetor.blackhead.R;

public class VideoItemBinding extends PlayingItemBinding implements app.click.ClickListener.ClickCallback {

    /**
     * Views with no binding expression, mapped to their slot in the bindings array: the thumbnail
     * at 3 and the duration text at 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_item_play_thumb, 3);
        sViewsWithIds.put(R.id.tv_item_play_duration, 4);
    }

    public final ConstraintLayout mboundView0;

    public final View.OnClickListener mCallback6;
    public final View.OnClickListener mCallback7;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    public long mDirtyFlags = -1L;

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sViewsWithIds));
    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        ivItemPlayingIcon.setTag(null);
        tvItemTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The second argument is the source id that onItemClick switches on: 1 for the row, 2 for
        // the playing icon.
        this.mCallback6 = new app.click.ClickListener(this, 1);
        this.mCallback7 = new app.click.ClickListener(this, 2);

        // Runs last, after every view field is set, so the first executeBindings can attach the
        // listeners and the title.
        invalidateAll();
    }


    @Override
    public void setTrack(Item item) {
        this.mTrack = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * True while any bit is set, including right after construction and before the first
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * This assigns rather than ORs, because 0x8 alone already makes executeBindings() rebind the
     * title and both listeners.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }


    /**
     * executeBindings never tests 0x4 or 0x2. The handler and position are read at click time, so
     * new values take effect on the next click without a rebind.
     */
    @Override
    public void setClickHandler(ItemCallback clickHandler) {
        this.mClickHandler = clickHandler;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared under the lock, so a setter racing this pass leaves its bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Item track = this.mTrack;
        Integer position = this.mPosition;
        java.lang.String trackCode = null;
        ItemCallback clickHandler = this.mClickHandler;
        // Without a track, trackCode stays null, and with 0x1 or 0x8 set the title is cleared.
        // Example: setTrack(null) sets 0x1, 0x1 & 0x9 is non-zero, so setText(null) runs.
        if (track != null) {
            if ((dirtyFlags & 0x9L) != 0) {
                trackCode = track.title;
            }
        }
        // Listeners are set only on a full invalidation; both are final, so they never need
        // resetting.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ivItemPlayingIcon.setOnClickListener(mCallback7);
            this.mboundView0.setOnClickListener(mCallback6);
        }

        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvItemTitle, trackCode);
        }
    }

    /**
     * Track, position and handler are read at click time. With no handler the click is ignored,
     * and position is passed as null if it was never set.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                Item _track = this.mTrack;
                Integer _position = this.mPosition;
                ItemCallback _clickHandler = this.mClickHandler;

                boolean _clickHandlerJavaLangObjectNull = false;
                _clickHandlerJavaLangObjectNull = (_clickHandler) != (null);
                if (_clickHandlerJavaLangObjectNull) {

                    _clickHandler.onPlayClick(_position, _track);
                }
                break;
            }
            case 2: {
                Item _track = this.mTrack;
                Integer _position = this.mPosition;
                ItemCallback _clickHandler = this.mClickHandler;

                boolean _clickHandlerJavaLangObjectNull = false;
                _clickHandlerJavaLangObjectNull = (_clickHandler) != (null);
                if (_clickHandlerJavaLangObjectNull) {

                    _clickHandler.onFavoriteClick(_position, _track);
                }
                break;
            }
        }
    }
}
