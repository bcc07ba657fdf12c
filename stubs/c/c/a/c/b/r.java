package c.c.a.c.b;

/** Stand-in for Glide's DiskCacheStrategy under its shortened name: whether loaded images are kept. */
public final class r {
    /** ALL: keep what is loaded (here in a small memory cache) */
    public static final r a = new r(true);

    public final boolean keep;

    private r(boolean keep) {
        this.keep = keep;
    }
}
