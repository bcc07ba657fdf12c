package c.c.a;

/** Stand-in for Glide's RequestManager under its shortened name. */
public final class n {
    /** load(url) */
    public l a(String url) {
        return new l(url);
    }
}
