package app.player;

import android.content.Context;
import android.widget.Toast;

import com.sydetor.blackhead.R;

import io.reactivex.functions.Action;

/**
 * Callback passed to the repository chain in removeFavorite. position is the list position given
 * there, not a video id.
 */
public final class FavoriteAddToast implements Action {
    public final MainViewModel viewModel;
    public final int position;
    public final Context context;

    @Override
    public final void run() {
        this.viewModel.favoritePositionEvents.setValue(this.position);
        Context context = this.context;
        Toast.makeText(context, context.getString(R.string.label_favorite_3), Toast.LENGTH_SHORT).show();
    }

    public FavoriteAddToast(MainViewModel mainViewModel, int position, Context context) {
        this.viewModel = mainViewModel;
        this.position = position;
        this.context = context;
    }
}
