/*
 * Turns a layout resource id and its inflated root view into a data-binding object. A static table
 * maps each R.layout id to a small local constant, and getDataBinder looks the id up, requires a
 * tag on the view, then switches on the constant and builds the binding whose expected tag string
 * matches. Layouts not in the table yield null. A registered layout with a missing tag throws
 * RuntimeException, and one with a different tag throws IllegalArgumentException.
 * collectDependencies returns the library's base-adapters mapper as the single dependency.
 */
package com.sydetor.blackhead;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import app.databinding.FavoriteBinding;
import app.databinding.HomeBinding;
import app.databinding.ItemFavoriteBindingImpl;
import app.databinding.PlayItemBinding;
import app.databinding.PlayerBinding;
import app.databinding.PolicyDialogBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.RatingDialogBinding2;
import app.databinding.SplashBinding;
import app.databinding.ToolbarBinding;
import app.databinding.VideoItemBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
     * only mean an unregistered layout.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_FRAGMENTFAVORITE = 2;
    private static final int LAYOUT_FRAGMENTFINISHDIALOG = 3;
    private static final int LAYOUT_FRAGMENTHOME = 4;
    private static final int LAYOUT_FRAGMENTPLAYER = 5;
    private static final int LAYOUT_FRAGMENTPOLICYDIALOG = 6;
    private static final int LAYOUT_FRAGMENTRATING1DIALOG = 7;
    private static final int LAYOUT_FRAGMENTRATING2DIALOG = 8;
    private static final int LAYOUT_ITEMFAVORITE = 9;
    private static final int LAYOUT_ITEMPLAY = 10;
    private static final int LAYOUT_ITEMPLAYING = 11;
    /**
     * Keyed by R.layout id and valued by the constants above; the initial capacity of 11 fits the
     * eleven puts in the static block.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(11);
    static {
        // Adding a layout takes a new constant, a put here and a case in the switch; without the
        // put, getDataBinder returns null for that layout.
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIds.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
        layoutIds.put(R.layout.fragment_finish_dialog, LAYOUT_FRAGMENTFINISHDIALOG);
        layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIds.put(R.layout.fragment_player, LAYOUT_FRAGMENTPLAYER);
        layoutIds.put(R.layout.fragment_policy_dialog, LAYOUT_FRAGMENTPOLICYDIALOG);
        layoutIds.put(R.layout.fragment_rating1_dialog, LAYOUT_FRAGMENTRATING1DIALOG);
        layoutIds.put(R.layout.fragment_rating2_dialog, LAYOUT_FRAGMENTRATING2DIALOG);
        layoutIds.put(R.layout.item_favorite, LAYOUT_ITEMFAVORITE);
        layoutIds.put(R.layout.item_play, LAYOUT_ITEMPLAY);
        layoutIds.put(R.layout.item_playing, LAYOUT_ITEMPLAYING);
    }
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, a layout id never put in layoutIds reads back as 0, fails the test below
        // and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // The tag check runs before the switch, so any registered layout whose root has no tag
            // throws here, whichever case would have matched.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // No default case is needed: every value from 1 to 11 stored in layoutIds has a case,
            // and each case either returns or throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYMAIN: {
                    // Because equals is called on the literal, a non-String tag never matches and
                    // ends in the IllegalArgumentException below, with the tag in its message.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new SplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFAVORITE: {
                    if ("layout/fragment_favorite_0".equals(tag)) {
                        return new FavoriteBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTFINISHDIALOG: {
                    if ("layout/fragment_finish_dialog_0".equals(tag)) {
                        return new ToolbarBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_finish_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOME: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPLAYER: {
                    if ("layout/fragment_player_0".equals(tag)) {
                        return new PlayerBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_player is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPOLICYDIALOG: {
                    if ("layout/fragment_policy_dialog_0".equals(tag)) {
                        return new PolicyDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_policy_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRATING1DIALOG: {
                    if ("layout/fragment_rating1_dialog_0".equals(tag)) {
                        return new RatingDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rating1_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRATING2DIALOG: {
                    if ("layout/fragment_rating2_dialog_0".equals(tag)) {
                        return new RatingDialogBinding2(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rating2_dialog is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFAVORITE: {
                    if ("layout/item_favorite_0".equals(tag)) {
                        return new ItemFavoriteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_favorite is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLAY: {
                    if ("layout/item_play_0".equals(tag)) {
                        return new PlayItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_play is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPLAYING: {
                    if ("layout/item_playing_0".equals(tag)) {
                        return new VideoItemBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_playing is invalid. Received: " + tag);
                }
            }
        }
        // Only reached when the layout id is not in layoutIds.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below always exists.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and no case builds a binding here, so a
            // registered layout with a tagged first view still returns null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 fits the single base-adapters mapper added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
