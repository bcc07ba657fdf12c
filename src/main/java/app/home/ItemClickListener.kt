package app.home

import app.callback.ItemCallback
import app.model.PlayModel

class ItemClickListener(
    private val fragment: HomeFragment) :
    ItemCallback {

  override fun onFavoriteClick(index: Int, model: PlayModel) {
    fragment.favorite.toggleFavorite(fragment.requireContext(), index, model)
  }

  /**
   * Plays the whole adapter list starting at the given index.
   */
  override fun onPlayClick(index: Int, model: PlayModel) {
    (fragment.interactionListener as MainNavigator).playPlaylist(fragment.adapter.items as ArrayList<PlayModel>, index)
  }

}
