package app.home

import app.callback.ItemCallback
import app.model.Item

class ItemClickListener(
    private val fragment: HomeFragment) :
    ItemCallback {

  override fun onFavoriteClick(index: Int, model: Item) {
    fragment.favorite.toggleFavorite(fragment.requireContext(), index, model)
  }

  /**
   * Plays the whole adapter list starting at the given index.
   */
  override fun onPlayClick(index: Int, model: Item) {
    (fragment.interactionListener as MainNavigator).playPlaylist(fragment.adapter.items as ArrayList<Item>, index)
  }

}
