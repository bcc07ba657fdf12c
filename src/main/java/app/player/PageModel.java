/*
 * Observable state for a paged item list: the items, the loading and empty views, the current page
 * URL and the current query. The URL and the query both start as the same initial string and are
 * plain mutable fields.
 */
package app.player;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import app.model.Item;

/**
 * items only grow here. emptyVisibility starts as View.GONE, and loadingVisibility is not set
 * here.
 */
public final class PageModel {
    public final ObservableArrayList<Item> items = new ObservableArrayList<>();
    public final ObservableField<Integer> loadingVisibility = new ObservableField<>();
    public final ObservableField<Integer> emptyVisibility = new ObservableField<>();
    public String pageUrl = "";
    public String currentQuery = "";

    public final ObservableField<Integer> getEmptyVisibility() {
        return this.emptyVisibility;
    }

    public PageModel() {
        this.emptyVisibility.set(View.GONE);
    }
}
