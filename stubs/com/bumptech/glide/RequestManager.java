package com.bumptech.glide;

/** Stand-in for Glide's RequestManager. */
public final class RequestManager {
    public RequestBuilder load(String url) {
        return new RequestBuilder(url);
    }
}
