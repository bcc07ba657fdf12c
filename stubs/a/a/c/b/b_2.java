package a.a.c.b;

/**
 * Stand-in for Room's EntityInsertionAdapter under its shortened name: a(entity) binds the entity
 * through the subclass's a(statement, entity) and runs the insert.
 */
public abstract class b_2 extends i_2 {
    public b_2(f_2 database) {
        super(database);
    }

    /** bind */
    public abstract void a(a.a.c.a.f_2 statement, Object entity);

    /** insert */
    public final void a(Object entity) {
        a.a.c.a.f_2 statement = a();
        try {
            a(statement, entity);
            ((a.a.c.a.a.g_2) statement).executeInsert();
        } finally {
            a(statement);
        }
    }
}
