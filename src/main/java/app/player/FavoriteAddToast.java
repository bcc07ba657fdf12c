package app.player;

import android.content.Context;
import android.widget.Toast;

import com.sydetor.blackhead.R;

import io.reactivex.functions.Action;

/**
 * Callback passed to the repository chain in addFavorite. videoId receives the list position from
 * there, not a video id.
 */
public final class FavoriteAddToast implements Action {
    public final MainViewModel viewModel;
    public final int videoId;
    public final Context context;

    @Override
    public final void run() {
        this.viewModel.favoriteIdEvents.setValue(Integer.valueOf(this.videoId));
        Context context = this.context;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(R.string.label_favorite_3), 0).show();
    }

    public FavoriteAddToast(MainViewModel mainViewModel, int videoId, Context context) {
        this.viewModel = mainViewModel;
        this.videoId = videoId;
        this.context = context;
    }
}
