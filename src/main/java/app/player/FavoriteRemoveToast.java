/*
 * Runs on the main thread after the repository's insertFavorite completes. It emits the stored
 * position on favoritePositionEvents, then shows a short toast built from label_favorite_2.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import com.sydetor.blackhead.R;

import io.reactivex.functions.Action;

/**
 * Callback passed to the insertFavorite chain in PlayResultConsumer. position is the list position
 * given there.
 */
public final class FavoriteRemoveToast implements Action {
    public final MainViewModel viewModel;
    public final int position;
    public final Context context;

    @Override
    public final void run() {
        // setValue must be called on the main thread, and the observeOn(mainThread) in the calling
        // chain ensures that.
        this.viewModel.favoritePositionEvents.setValue(this.position);
        Context context = this.context;
        Toast.makeText(context, context.getString(R.string.label_favorite_2), Toast.LENGTH_SHORT).show();
    }

    public FavoriteRemoveToast(MainViewModel mainViewModel, int position, Context context) {
        this.viewModel = mainViewModel;
        this.position = position;
        this.context = context;
    }
}
