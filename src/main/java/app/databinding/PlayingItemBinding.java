/*
 * Abstract binding for the item_playing row. It holds its ivItemPlayingIcon, thumbnail, duration
 * and title views, and the Item, position and click handler that a concrete subclass fills through
 * the abstract setters.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callback.ItemCallback;
import app.model.Item;

import com.sydetor.blackhead.R;

public abstract class PlayingItemBinding extends ViewDataBinding {
    /**
     * These fields are public so the subclass can read them while binding.
     */
    public Integer mPosition;
    public Item mTrack;
    public ItemCallback mClickHandler;

    public PlayingItemBinding(Object bindingComponent, View root, int localFieldCount,
                                 AppCompatImageView ivItemPlayingIcon, AppCompatImageView ivItemThumb, TextView tvItemDuration,
                                 TextView tvItemTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivItemPlayingIcon = ivItemPlayingIcon;
        this.ivItemThumb = ivItemThumb;
        this.tvItemDuration = tvItemDuration;
        this.tvItemTitle = tvItemTitle;
    }

    public final AppCompatImageView ivItemPlayingIcon;
    public final AppCompatImageView ivItemThumb;

    public final TextView tvItemDuration;
    public final TextView tvItemTitle;

    public abstract void setTrack(Item Track);

    public abstract void setPosition(Integer Position);

    /**
     * Inflates item_playing with the default binding component and casts the runtime's binding for
     * that layout to this type, so that binding must extend it.
     */
    public static PlayingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PlayingItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_playing, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickHandler(ItemCallback ClickHandler);

}
