package c.d.b.a.a;

/**
 * Stand-in for the ads SDK's AdListener under its shortened name: every event is a no-op until
 * overridden (d loaded, a(int) failed to load, c opened, e closed).
 */
public abstract class b_2 {
    public void E() {
    }

    public void a() {
    }

    /** failed to load, with an error code */
    public void a(int errorCode) {
    }

    public void b() {
    }

    /** opened */
    public void c() {
    }

    /** loaded */
    public void d() {
    }

    /** closed */
    public void e() {
    }
}
