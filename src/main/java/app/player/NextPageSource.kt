/*
 * Fetches the page named by the shared PageModel's pageUrl, turns its stream entries into Item
 * objects and emits the ones not already in the caller's list as a single ArrayList, then
 * completes. The request built from the query is used only to obtain a StreamRequest whose HTTP
 * client and parser are reused. Updating the model's pageUrl is a side effect, so the next call
 * continues from there.
 */
package app.player

import app.common.text.util.StringUtils
import app.http.HttpClient
import app.http.request.RequestRegistry
import app.http.request.ResultRequest
import app.http.request.item.StreamInfoItem
import app.http.request.stream.StreamType
import app.http.request.stream.builder.SearchSpecBuilder
import app.http.request.stream.impl.StreamRequest
import app.model.Item
import com.sydetor.blackhead.ob.LoadLib
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.net.URL
import java.net.URLDecoder
import java.util.HashMap
import org.jsoup.parser.Parser

/**
 * Loads the page at searchState.pageUrl and emits its items that are not in existingItems
 */
class NextPageSource(
  private val searchState: PageModel,
  private val query: String,
  private val existingItems: ArrayList<Item>) : ObservableOnSubscribe<ArrayList<Item>> {
  /**
   * Observable.create routes any exception thrown here, whether from the network, parsing or URL
   * handling, to the subscriber's onError.
   */
  override fun subscribe(emitter: ObservableEmitter<ArrayList<Item>>) {
    val service = RequestRegistry.findTypeById(0)
    val type = RequestRegistry.findTypeById(0) as StreamType
    (service
        .createRequest(SearchSpecBuilder().build(query, listOf(LoadLib.arg2()), "")) as StreamRequest).apply {
      // Downloads and parses the current pageUrl, not the search for the query passed to this
      // class.
      document = Parser.parse((this.marker as HttpClient).fetchPlain(searchState.pageUrl), searchState.pageUrl)
      this.parse(document).let {
        val currentPage = URL(searchState.pageUrl)
        val pageQuery = currentPage.query
        val pairMap = HashMap<String, String>()
        // Splits the query string into key/value pairs and decodes values as UTF-8. A parameter
        // without "=" maps to an empty string, and a later duplicate key overwrites an earlier
        // one.
        for (param in pageQuery.split("&")) {
          val pair = param.split("=")
          if (pair.size > 1) {
            pairMap[pair[0]] = URLDecoder.decode(pair[1], "UTF-8")
          } else {
            pairMap[pair[0]] = ""
          }
        }
        // The current URL must carry a numeric page parameter; if it is missing the cast fails,
        // and if it is not a number toInt throws.
        val pageValue = pairMap["page"] as String
        val page = pageValue.toInt()
        // the next page url is the current one with the page number increased by one
        val findPage = StringUtils.concat("&page=", page)
        val replacePage = StringUtils.newBuilder("&page=").append(Integer.toString(page + 1))
        // For example, "...&page=2" becomes "...&page=3", and every other part of the URL is kept.
        val nextPageUrl = searchState.pageUrl.replace(findPage, replacePage.toString())
        // The parsed page and the computed URL form the result, whose message each new item and
        // the model then record as the next page URL.
        val nextPage = ResultRequest.Result(it, nextPageUrl)
        val nextList = nextPage.items
        val nextItemList = ArrayList<Item>()
        if (nextList.isNotEmpty()) {
          nextList.forEach {
            (it as StreamInfoItem).let { item ->
              val name = item.name
              val thumbnailUrl = item.thumbnail
              val url = item.url
              val seconds = item.duration
              // The video id is everything after the first "="; for example, "a?v=xyz" gives index
              // 3 and id "xyz". With no "=", indexOf returns -1 and the id is the whole URL.
              val indexOfKey = url.indexOf("=")
              val vid = url.substring(indexOfKey + 1)
              val nextMessage = nextPage.message
              // The pageUrl is written only inside the loop, so a page with no items leaves it
              // unchanged.
              searchState.pageUrl = nextMessage
              Item().apply {
                videoId = vid
                duration = seconds
                keyIndex = indexOfKey.toString()
                this.nextPageUrl = nextMessage
                thumbnail = thumbnailUrl
                title = name
              }.also { item ->
                if (!existingItems.contains(item)) {
                  nextItemList.add(item)
                }
              }
            }
          }
        }
        // Exactly one list is emitted, possibly empty, followed by completion.
        emitter.onNext(nextItemList)
        emitter.onComplete()
      }
    }
  }
}
