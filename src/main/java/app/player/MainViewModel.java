/*
 * Holds the favorites screen state and runs favorite queries and changes through
 * FavoriteRepository. Each method checks its arguments, subscribes the repository call on the io
 * scheduler and observes on the main thread. There a small callback class writes the result into
 * the LiveData or observable fields. toggleFavorite first asks isFavorite, and PlayResultConsumer
 * then removes or inserts the item. reloadVideos clears the list, and VideoListConsumer refills
 * it.
 */
package app.player;

import android.annotation.SuppressLint;
import android.arch.lifecycle.MutableLiveData;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.view.View;

import app.data.favorite.rx.FavoriteRepository;
import app.model.Item;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public final class MainViewModel {
    /**
     * Carries the list position after an insert or delete finishes; FavoriteRemoveToast and
     * FavoriteAddToast set it.
     */
    public final MutableLiveData<Integer> favoritePositionEvents = new MutableLiveData<>();
    public final MutableLiveData<Boolean> favoriteStates = new MutableLiveData<>();
    /**
     * ObserverHolder fires this with a null value, so observers see only that a change happened.
     */
    public final MutableLiveData<Void> clearEvents = new MutableLiveData<>();
    public final ObservableArrayList<Item> videoList = new ObservableArrayList<>();
    /**
     * Starts unset (null). reloadVideos shows it and VideoListConsumer hides it.
     */
    public final ObservableField<Integer> progressVisibility = new ObservableField<>();
    public final ObservableField<Integer> emptyVisibility = new ObservableField<>();
    public final ObservableField<Integer> listVisibility = new ObservableField<>();
    public FavoriteRepository repository = new FavoriteRepository();

    public MainViewModel() {
        // The empty and list views start hidden.
        this.emptyVisibility.set(View.GONE);
        this.listVisibility.set(View.GONE);
    }

    public final MutableLiveData<Boolean> getFavoriteStates() {
        return this.favoriteStates;
    }

    @SuppressLint({"CheckResult"})
    public final void toggleFavorite(Context context, int position, Item model) {
        // checkNotNullParameter with null always throws, so the throw null that follows is never
        // reached.
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (model != null) {
            FavoriteRepository repository2 = this.repository;
            String str = model.videoId;
            if (str != null) {
                // The position travels with the result, so the toast callbacks can emit it on
                // favoritePositionEvents.
                repository2.isFavorite(context, str).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new PlayResultConsumer<>(this, context, position, model));
            } else {
                // A model without a videoId fails with NullPointerException before any repository
                // call is made.
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.checkNotNullParameter(null, "model");
            throw null;
        }
    }

    @SuppressLint({"CheckResult"})
    public final void removeFavorite(Context context, int position, Item model) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (model != null) {
            // The position goes to FavoriteAddToast, which emits it on favoritePositionEvents once
            // the delete completes.
            this.repository.deleteFavorite(context, model).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoriteAddToast(this, position, context));
        } else {
            Intrinsics.checkNotNullParameter(null, "model");
            throw null;
        }
    }

    @SuppressLint({"CheckResult"})
    public final void reloadVideos(Context context) {
        if (context != null) {
            // Progress is shown and the old items are dropped before loading, so the list stays
            // empty until VideoListConsumer appends the result.
            this.progressVisibility.set(View.VISIBLE);
            this.videoList.clear();
            this.repository.loadFavorites(context).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new VideoListConsumer<>(this));
            return;
        }
        Intrinsics.checkNotNullParameter(null, "context");
        throw null;
    }

    @SuppressLint({"CheckResult"})
    public final void queryFavorite(Context context, String videoId) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "context");
            throw null;
        } else if (videoId != null) {
            // Only favoriteStates changes; the list is left untouched.
            this.repository.isFavorite(context, videoId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FavoriteStateConsumer<>(this));
        } else {
            Intrinsics.checkNotNullParameter(null, "videoId");
            throw null;
        }
    }
}
