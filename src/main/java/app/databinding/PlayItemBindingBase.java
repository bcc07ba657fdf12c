/*
 * Abstract binding for the item_play row layout. It holds the row's play icon, thumbnail, duration
 * and title views, and the position, click handler and Item fields that PlayItemBinding fills
 * through the abstract setters and reads in executeBindings and onItemClick.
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

public abstract class PlayItemBindingBase extends ViewDataBinding {
    /**
     * These bound variables are public so the subclass and its click callback can read them
     * directly.
     */
    public Integer mPosition;
    public ItemCallback mClickHandler;
    public Item mTrack;

    public PlayItemBindingBase(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatImageView ivItemPlayIcon, AppCompatImageView ivItemPlayThumb, TextView tvItemPlayDuration,
                                  TextView tvItemPlayTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivItemPlayIcon = ivItemPlayIcon;
        this.ivItemPlayThumb = ivItemPlayThumb;
        this.tvItemPlayDuration = tvItemPlayDuration;
        this.tvItemPlayTitle = tvItemPlayTitle;
    }

    public final AppCompatImageView ivItemPlayIcon;
    public final AppCompatImageView ivItemPlayThumb;

    public final TextView tvItemPlayDuration;
    public final TextView tvItemPlayTitle;

    public abstract void setPosition(Integer Position);

    /**
     * Inflates item_play with the default binding component. The data-binding runtime creates the
     * binding class registered for that layout, and the cast requires it to extend this base.
     */
    public static PlayItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PlayItemBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_play, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickHandler(ItemCallback ClickHandler);

    public abstract void setTrack(Item Track);

}
