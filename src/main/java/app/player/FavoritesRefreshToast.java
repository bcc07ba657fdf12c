/*
 * Shows a short toast built from label_favorite_4 and then calls MainViewModel.reloadVideos. That
 * call shows progress, clears the list and loads the favorites again.
 */
package app.player;

import android.content.Context;
import android.widget.Toast;

import com.sydetor.blackhead.R;

import io.reactivex.functions.Action;

public final class FavoritesRefreshToast implements Action {
    public final MainViewModel viewModel;
    public final Context context;

    @Override
    public final void run() {
        Context context = this.context;
        Toast.makeText(context, context.getString(R.string.label_favorite_4), Toast.LENGTH_SHORT).show();
        this.viewModel.reloadVideos(this.context);
    }

    public FavoritesRefreshToast(MainViewModel mainViewModel, Context context) {
        this.viewModel = mainViewModel;
        this.context = context;
    }
}
