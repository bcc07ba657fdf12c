package a.a.c.b;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for Room's SharedSQLiteStatement under its shortened name: one compiled statement, c_4,
 * handed out to one user at a time (a_5 is the lock); others get a fresh statement.
 */
public abstract class i_2 {
    public final AtomicBoolean a_5 = new AtomicBoolean(false);
    private final f_2 database;
    public volatile a.a.c.a.f_2 c_4;

    public i_2(f_2 database) {
        this.database = database;
    }

    /** createQuery */
    public abstract String c();

    /** acquire */
    public a.a.c.a.f_2 a() {
        if (a_5.compareAndSet(false, true)) {
            if (c_4 == null) {
                c_4 = database.compileStatement(c());
            }
            return c_4;
        }
        return database.compileStatement(c());
    }

    /** release */
    public void a(a.a.c.a.f_2 statement) {
        if (statement == c_4) {
            a_5.set(false);
        }
    }
}
