/*
 * Runs the first page of a search for the query and emits its stream entries as Item objects in
 * one list, then completes. Failures while reading the query, looking up a spelling correction or
 * loading the first page are added to a SearchInfoImpl's error list rather than thrown, so a
 * failed first page yields an empty list. The shared PageModel's pageUrl receives the result's
 * next-page token so that NextPageSource can continue from it.
 */
package app.player

import app.http.HttpClient
import app.http.request.RequestRegistry
import app.http.request.ResultRequest
import app.http.request.item.StreamInfoItem
import app.http.request.loader.RequestSpec
import app.http.request.search.SearchInfoImpl
import app.http.request.stream.StreamType
import app.http.request.stream.builder.SearchSpecBuilder
import app.http.request.stream.impl.StreamRequest
import app.model.Item
import com.sydetor.blackhead.ob.LoadLib
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import org.jsoup.parser.Parser

class SearchSource(
  private val searchState: PageModel,
  private val query: String) : ObservableOnSubscribe<ArrayList<Item>> {

  override fun subscribe(emitter: ObservableEmitter<ArrayList<Item>>) {
    val service = RequestRegistry.findTypeById(0)
    val type = RequestRegistry.findTypeById(0) as StreamType
    val search = service.createRequest(SearchSpecBuilder().build(query, listOf(LoadLib.arg2()), ""))
    // download and parse the search page once
    if (!search.fetched) {
      val marker = search.marker
      val request = search as StreamRequest
      val url = request.url()
      request.document = Parser.parse((marker as HttpClient).fetch(url, request.headers), url)
      search.fetched = true
    }
    val loader = search.loader
    val info = SearchInfoImpl(search.service.id, loader as RequestSpec, loader.keyword)
    try {
      info.query = search.loader.query
    } catch (e: Exception) {
      info.errors.add(e)
    }
    // When there is no correction block this is skipped. A block without a link makes first()
    // null, and the resulting exception is caught and recorded.
    try {
      val correctList = (search as StreamRequest).document.select("div[class*=\"spell-correction\"]").first()
      if (correctList != null) {
        correctList.select("a").first()!!.text()
      }
    } catch (ee: Exception) {
      info.errors.add(ee)
    }
    val result = try {
      search.firstPage().also { info.errors.addAll(it.errors) }
    } catch (e: Exception) {
      info.errors.add(e)
      // On failure ResultRequest.Result.EMPTY is used, so no items are emitted and its message
      // becomes the next token.
      ResultRequest.Result.EMPTY
    }
    info.relatedItems = result.items
    info.nextToken = result.message
    emitter.onNext(info.relatedItems
        .run {
          ArrayList<Item>().also { itemList ->
            if (isNotEmpty()) forEach {
              (it as StreamInfoItem).let { item ->
                val name = item.name
                val thumbnailUrl = item.thumbnail
                val url = item.url
                val seconds = item.duration
                // As in NextPageSource, the id is the text after the first "=" in the item URL.
                val indexOfKey = url.indexOf("=")
                val vid = url.substring(indexOfKey + 1)
                val message = info.nextToken
                // Every item writes the same token, so an empty result leaves pageUrl at its
                // earlier value.
                searchState.pageUrl = message
                itemList.add(Item().apply {
                  videoId = vid
                  duration = seconds
                  keyIndex = indexOfKey.toString()
                  nextPageUrl = message
                  thumbnail = thumbnailUrl
                  title = name
                })
              }
            }
          }
        })
    emitter.onComplete()
  }

}
