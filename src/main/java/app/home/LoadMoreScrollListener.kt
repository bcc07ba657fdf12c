/*
 * Starts loading the next page of search results when the user scrolls down to the end of the home
 * list. The fragment's search model supplies the page URL and the visibility flags, which are
 * switched before the request starts. NextPageSource runs on a new thread and hands its list to
 * PageLoadEmptyConsumer on the main thread.
 */
package app.home

import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import app.model.Item
import app.player.NextPageSource
import app.player.PageLoadEmptyConsumer
import com.sydetor.blackhead.ob.LoadLib
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LoadMoreScrollListener(
    private val fragment: HomeFragment) :
    RecyclerView.OnScrollListener() {
  override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
    val layoutManager: LinearLayoutManager = fragment.binding.list.layoutManager as LinearLayoutManager
    // A load starts only on a downward scroll (dy > 0), while the loading view is gone, and once
    // the last row is visible; for example, first visible 15 plus 5 children reaches an itemCount
    // of 20.
    if (dy > 0 && fragment.binding.includeLoading.visibility == View.GONE &&
        layoutManager.findFirstVisibleItemPosition() + layoutManager.childCount >= layoutManager.itemCount) {
      fragment
          .search
          .let {
            // The adapter's current list is passed in so the page source can leave out items
            // already shown.
            val items = fragment.adapter.items as ArrayList<Item>
            val query = LoadLib.arg13()
            // only load more while a next page url is known
            if (it.pageUrl.isNotEmpty()) {
              // The model's items are cleared and its loading flag is set before subscribing, and
              // the consumer gets the same model.
              it.items.clear()
              it.emptyVisibility.set(View.GONE)
              it.loadingVisibility.set(View.VISIBLE)
              Observable
                  .create(NextPageSource(it, query, items))
                  .subscribeOn(Schedulers.newThread())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(PageLoadEmptyConsumer<Any>(it))
            }
          }
    }
  }
}
