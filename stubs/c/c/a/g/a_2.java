package c.c.a.g;

import c.c.a.c.b.r;

/** Stand-in for Glide's BaseRequestOptions under its shortened name: only the cache strategy. */
public abstract class a_2<T extends a_2<T>> {
    public r strategy;

    /** diskCacheStrategy(strategy) */
    @SuppressWarnings("unchecked")
    public T a(r strategy) {
        this.strategy = strategy;
        return (T) this;
    }
}
