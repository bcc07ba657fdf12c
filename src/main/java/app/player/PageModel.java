package app.player;

import a.b.j_2;
import a.b.k;
import app.model.Item;
import kotlin.jvm.internal.Intrinsics;

/**
 * items only grow here. emptyVisibility starts as 8 (View.GONE), and loadingVisibility is not set
 * here.
 */
public final class PageModel {
    public final j_2<Item> items = new j_2<>();
    public final k<Integer> loadingVisibility = new k<>();
    public final k<Integer> emptyVisibility = new k<>();
    public String pageUrl = "";
    public String currentQuery = "";

    public final k<Integer> getEmptyVisibility() {
        return this.emptyVisibility;
    }

    public PageModel() {
        Intrinsics.checkExpressionValueIsNotNull(PageModel.class.getSimpleName(), "javaClass.simpleName");
        this.emptyVisibility.a(Integer.valueOf(8));
    }
}
