package app.player;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Same as PageLoadConsumer, except that an empty result also resets pageUrl to its initial value.
 */
public final class PageLoadEmptyConsumer<T> implements Consumer {
    public final PageModel holder;

    public PageLoadEmptyConsumer(PageModel pageModel) {
        this.holder = pageModel;
    }

    @Override
    public void accept(Object o) {
        Collection it = (ArrayList) o;
        Intrinsics.checkExpressionValueIsNotNull(it, "it");
        if (!it.isEmpty()) {
            this.holder.items.addAll(it);
        } else {
            this.holder.getEmptyVisibility().set(View.VISIBLE);
            this.holder.pageUrl = "";
        }
        this.holder.loadingVisibility.set(View.GONE);
    }
}
