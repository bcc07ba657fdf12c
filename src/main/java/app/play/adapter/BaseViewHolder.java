/*
 * An abstract RecyclerView holder that gives subclasses three binding helpers: a favourite-state
 * tint, a formatted duration and a Glide image load. The favourite and duration work both
 * subscribe on the io scheduler and observe on the Android main thread, so the views are only
 * touched on the main thread. Each holder keeps its own context from the adapter and its own
 * FavoriteRepository. Subclasses supply bind, which is called with an item and its position.
 */
package app.play.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import app.data.favorite.rx.FavoriteRepository;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public final Context context;
    /**
     * A new repository is created for each holder instance rather than shared between holders.
     */
    public final FavoriteRepository favoriteRepository = new FavoriteRepository();

    /**
     * Receives the item and its position.
     */
    public abstract void bind(T item, int position);

    public BaseViewHolder(Context context, ViewDataBinding viewDataBinding) {
        // The super call reads viewDataBinding.getRoot() before the checks below run, so a null
        // binding fails at this line.
        super(viewDataBinding.getRoot());
        // A null context throws, with the message naming "adapterContext".
        if (context == null) {
            Intrinsics.checkNotNullParameter(null, "adapterContext");
            throw null;
        } else if (viewDataBinding == null) {
            Intrinsics.checkNotNullParameter(null, "binding");
            throw null;
        } else {
            this.context = context;
        }
    }

    public final Context getContext() {
        return this.context;
    }

    @SuppressLint({"CheckResult"})
    public final void bindFavoriteIcon(String videoId, AppCompatImageView imageView) {
        if (videoId == null) {
            Intrinsics.checkNotNullParameter(null, "videoId");
            throw null;
        } else if (imageView == null) {
            Intrinsics.checkNotNullParameter(null, "imageView");
            throw null;
        } else {
            // The favourite lookup runs on io. ColorFilterConsumer then receives the Boolean on
            // the main thread and tints imageView.
            this.favoriteRepository.isFavorite(this.context, videoId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ColorFilterConsumer<Object>(this, imageView));
        }
    }

    @SuppressLint({"CheckResult"})
    public final void bindDuration(long duration, TextView textView) {
        if (textView != null) {
            // DurationFormatter builds the text on io, and TextViewConsumer sets it on the main
            // thread.
            Observable.create(new DurationFormatter<Object>(duration)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TextViewConsumer<Object>(textView));
        } else {
            Intrinsics.checkNotNullParameter(null, "textView");
            throw null;
        }
    }

    @SuppressLint({"CheckResult"})
    public final void loadImage(AppCompatImageView imageView, String url) {
        if (imageView == null) {
            Intrinsics.checkNotNullParameter(null, "imageView");
            throw null;
        } else if (url == null) {
            Intrinsics.checkNotNullParameter(null, "url");
            throw null;
        } else {
            BaseRequestOptions<RequestOptions> options = new RequestOptions();
            // DiskCacheStrategy.ALL is set on the options for every load.
            options.diskCacheStrategy(DiskCacheStrategy.ALL);
            // Glide is bound to the image view's own context, so the request follows that view's
            // lifecycle rather than the holder's stored context.
            Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
        }
    }
}
