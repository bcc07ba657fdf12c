package app.home

import android.arch.lifecycle.Observer
import app.model.Item
import app.player.FavoritesRefreshToast
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ShareListConsumer(
    private val fragment: FavoriteFragment) :
    Observer<Void> {

  override fun onChanged(v: Void?) {
    fragment.favorite
        .let {
          val context = fragment.requireContext()
          // The cast requires the adapter list to be an ArrayList of Item. Otherwise it
          // throws ClassCastException.
          it.repository.insertFavorites(context, fragment.adapter.items as ArrayList<Item>)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(FavoritesRefreshToast(it, context))
        }
  }

}
