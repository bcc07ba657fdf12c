/*
 * Receives a page of items for PageModel. A non-empty list is appended and an empty one shows the
 * empty view; the loading view is hidden either way.
 */
package app.player;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class PageLoadConsumer<T> implements Consumer {
    public final PageModel holder;

    public PageLoadConsumer(PageModel pageModel) {
        this.holder = pageModel;
    }

    @Override
    public void accept(Object o) {
        Collection items = (ArrayList) o;
        Intrinsics.checkExpressionValueIsNotNull(items, "it");
        if (!items.isEmpty()) {
            this.holder.items.addAll(items);
        } else {
            this.holder.getEmptyVisibility().set(View.VISIBLE);
        }
        // A non-empty result leaves emptyVisibility as it was.
        this.holder.loadingVisibility.set(View.GONE);
    }
}
