/*
 * Abstract binding for a favorites list row. It holds the row's thumbnail, duration and title
 * views, plus the position, click handler and Item that a concrete subclass binds through the
 * abstract setters. The static inflate builds the item_favorite layout through the data-binding
 * runtime and returns the result cast to this type.
 */
package app.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.callback.ItemCallbackBase;
import app.model.Item;

import com.sydetor.blackhead.R;

public abstract class FavoriteItemBinding extends ViewDataBinding {
    public Integer mPosition;
    public ItemCallbackBase mClickHandler;
    public Item mTrack;

    public FavoriteItemBinding(Object bindingComponent, View root, int localFieldCount,
                                  AppCompatImageView ivItemMove, AppCompatImageView ivItemThumb, TextView tvItemDuration,
                                  TextView tvItemTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivItemThumb = ivItemThumb;
        this.tvItemDuration = tvItemDuration;
        this.tvItemTitle = tvItemTitle;
    }

    public final AppCompatImageView ivItemThumb;

    public final TextView tvItemDuration;
    public final TextView tvItemTitle;

    public abstract void setPosition(Integer Position);

    /**
     * inflateInternal inflates item_favorite with the default binding component and creates the
     * binding registered for that layout. The cast requires that binding to extend this class.
     */
    public static FavoriteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FavoriteItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_favorite, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setClickHandler(ItemCallbackBase ClickHandler);

    public abstract void setTrack(Item Track);

}
