/*
 * Receives, on the main thread, the favorites list that MainViewModel.reloadVideos loads. It
 * writes that list into the view model's list and visibility fields.
 */
package app.player;

import android.view.View;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;

public final class VideoListConsumer<T> implements Consumer {
    public final MainViewModel viewModel;

    public VideoListConsumer(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
    }

    @Override
    public void accept(Object o) {
        // A non-empty result is appended and hides the empty view. The progress view is hidden
        // either way.
        Collection items = (ArrayList) o;
        // A null result throws here. A result that is not an ArrayList has already failed the cast
        // above.
        Intrinsics.checkExpressionValueIsNotNull(items, "it");
        if (!items.isEmpty()) {
            // Appends without clearing, because reloadVideos empties the list before each load.
            this.viewModel.videoList.addAll(items);
            this.viewModel.emptyVisibility.set(View.GONE);
        } else {
            this.viewModel.emptyVisibility.set(View.VISIBLE);
        }
        this.viewModel.progressVisibility.set(View.GONE);
    }
}
