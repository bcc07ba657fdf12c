package c.a.a.a;

/**
 * Stand-in for the databinding library's R under its shortened name: its dataBinding tag id, merged
 * into the app's R as it is in a built app.
 */
public final class a_2 {
    public static final int dataBinding = com.sydetor.blackhead.R.id.dataBinding;

    private a_2() {
    }
}
