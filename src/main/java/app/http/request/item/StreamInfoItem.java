/*
 * A search result of kind STREAM that also keeps a thumbnail url and a length in seconds;
 * StreamRequest's collector builds one per listed row.
 */
package app.http.request.item;

import app.http.request.Endpoint;

/**
 * A video in a result list: name is its title, thumbnail its thumbnail's url, url its page
 * (".../watch?v=<id>") and duration its length in seconds.
 */
public class StreamInfoItem extends Endpoint {

    public final Long duration;

    public StreamInfoItem(int serviceId, String url, String name, String thumbnail, long seconds) {
        super(Kind.STREAM, serviceId, url, name);
        this.thumbnail = thumbnail;
        // The long argument is boxed, so duration is never null here.
        this.duration = seconds;
    }

    public Long getDuration() {
        return duration;
    }
}
