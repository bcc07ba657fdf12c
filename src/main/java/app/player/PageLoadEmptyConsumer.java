/*
 * Works like PageLoadConsumer, except that an empty page also resets pageUrl to the initial value
 * it has in PageModel.
 */
package app.player;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class PageLoadEmptyConsumer<T> implements Consumer {
    public final PageModel holder;

    public PageLoadEmptyConsumer(PageModel pageModel) {
        this.holder = pageModel;
    }

    @Override
    public void accept(Object o) {
        Collection items = (ArrayList) o;
        // A null result throws here. A result that is not an ArrayList has already failed the cast
        // above.
        Intrinsics.checkExpressionValueIsNotNull(items, "it");
        if (!items.isEmpty()) {
            this.holder.items.addAll(items);
        } else {
            this.holder.getEmptyVisibility().set(View.VISIBLE);
            this.holder.pageUrl = "";
        }
        // The loading view is hidden after both branches.
        this.holder.loadingVisibility.set(View.GONE);
    }
}
