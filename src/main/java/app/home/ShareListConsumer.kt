package app.home

import app.model.PlayModel
import app.player.FavoritesRefreshToast

class ShareListConsumer(
    private val fragment: FavoriteFragment) :
    a.a.b.o<Void> {

  override fun a(v: Void?) {
    fragment.favorite
        .let {
          val context = fragment.requireContext()
          // The cast requires the adapter list to be an ArrayList of PlayModel. Otherwise it
          // throws ClassCastException.
          it.repository.insertFavorites(context, fragment.adapter.items as ArrayList<PlayModel>)
              .b(e.a.g.b_2.a())
              .a(e.a.a.a.b_2.a())
              .b(FavoritesRefreshToast(it, context))
        }
  }

}
