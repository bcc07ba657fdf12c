package app.http.request.item;

import app.http.request.Endpoint;

/**
 * A video in a result list: name is its title, label its thumbnail's url, url its page
 * (".../watch?v=<id>") and weight its duration in seconds.
 */
public class StreamInfoItem extends Endpoint {

    public final Long weight;

    public StreamInfoItem(int serviceId, String url, String name, String thumbnail, long seconds) {
        super(Kind.STREAM, serviceId, url, name);
        this.label = thumbnail;
        this.weight = seconds;
    }

    public Long getDuration() {
        return weight;
    }
}
