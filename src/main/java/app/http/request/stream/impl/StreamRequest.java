/*
 * Downloads a search results page once, sending the api-key header, parses it with jsoup and turns
 * each video row into a StreamInfoItem through ItemReader and ItemCollector. The first getResult
 * call fetches through the HttpClient held in marker, keeps the parsed Document and sets fetched;
 * later calls reuse that document. A row missing its title link, thumbnail or a numeric duration
 * makes convert throw NetworkException.
 */
package app.http.request.stream.impl;

import app.config2.ApiKeys;
import app.http.HttpClient;
import app.http.error.NetworkException;
import app.http.request.RequestCallback;
import app.http.request.ResultCollector;
import app.http.request.ResultRequest;
import app.http.request.item.StreamInfoItem;
import app.http.request.loader.RequestSpec;
import app.http.request.stream.StreamType;
import app.http.request.typed.TypedRequest;

import com.sydetor.blackhead.ob.LoadLib;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.parser.Parser;
import org.jsoup.select.Elements;

import java.util.Collections;
import java.util.Map;

/**
 * A search on the video site. Its page lists each video as
 * li.video[data-duration] > a.title[href] + img.thumb[src], and links the next page as a.next.
 */
public class StreamRequest extends TypedRequest {

    /**
     * Null until the first getResult downloads the page.
     */
    public Document document;

    /**
     * The headers sent with the search: the api key.
     */
    public final Map<String, String> headers;

    public StreamRequest(StreamType type, RequestSpec spec, ApiKeys keys) {
        super(type, spec, keys);
        // A single-entry immutable map holding keys.keyTwo.
        headers = Collections.singletonMap(LoadLib.INSTANCE.arg5(), keys.keyTwo);
    }

    public String url() {
        return loader.url;
    }

    /**
     * The first page's items; its message is the next page's url, empty on the last page. The
     * page is downloaded here unless it was already.
     */
    @Override
    public ResultRequest.Result<StreamInfoItem> getResult() {
        if (!fetched) {
            // Passing url() as the base uri lets absUrl resolve relative href and src values
            // against the search page.
            document = Parser.parse(((HttpClient) marker).fetch(url(), headers), url());
            // Set only after parsing succeeds, so a failed fetch or parse leaves it false and the
            // next call tries again.
            fetched = true;
        }
        Element next = document.selectFirst("a.next");
        // absUrl gives "" when the href is missing or cannot be resolved, so such a link also
        // reads as the last page.
        return new ResultRequest.Result<>(parse(document), next == null ? "" : next.absUrl("href"));
    }

    public ItemCollector parse(Document document) {
        Elements rows = document.select("li.video");
        ItemCollector collector = new ItemCollector(type.id, rows.size());
        // Rows are handed to the collector in page order.
        for (Element row : rows) {
            collector.collect(new ItemReader(row));
        }
        return collector;
    }

    /**
     * One row of a result page.
     */
    public static class ItemReader implements RequestCallback {

        /**
         * The li.video element; convert reads its data-duration attribute and its title and
         * thumbnail children.
         */
        public final Element row;

        public ItemReader(Element row) {
            this.row = row;
        }
    }

    public static class ItemCollector extends ResultCollector<StreamInfoItem, ItemReader> {

        public final int serviceId;

        public ItemCollector(int serviceId, int maxItems) {
            super(maxItems);
            this.serviceId = serviceId;
        }

        @Override
        public StreamInfoItem convert(ItemReader reader) throws NetworkException {
            // selectFirst returns null when no child matches, which the check below turns into an
            // error quoting the row's HTML.
            Element link = reader.row.selectFirst("a.title");
            Element thumb = reader.row.selectFirst("img.thumb");
            if (link == null || thumb == null) {
                throw new NetworkException("no title or thumbnail in " + reader.row.outerHtml());
            }
            try {
                // attr returns "" when data-duration is absent, and parseLong then throws, so a
                // missing or non-numeric duration such as "3:05" fails the row.
                long seconds = Long.parseLong(reader.row.attr("data-duration"));
                return new StreamInfoItem(serviceId, link.absUrl("href"), link.text(), thumb.absUrl("src"), seconds);
            } catch (NumberFormatException e) {
                throw new NetworkException("no duration in " + reader.row.outerHtml(), e);
            }
        }
    }
}
