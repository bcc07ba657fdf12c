package a.a.c.b;

/**
 * Stand-in for Room's RoomOpenHelper under its shortened name, holding its Delegate (a_2);
 * android.arch.persistence.room.RoomOpenHelper runs the delegate.
 */
public class g_2 {
    /** a createAllTables, b dropAllTables, c onCreate, d onOpen, e validateMigration. */
    public abstract static class a_2 {
        public final int version;

        public a_2(int version) {
            this.version = version;
        }

        public abstract void a(a.a.c.a.b_2 db);

        public abstract void b(a.a.c.a.b_2 db);

        public abstract void c(a.a.c.a.b_2 db);

        public abstract void d(a.a.c.a.b_2 db);

        public abstract void e(a.a.c.a.b_2 db);
    }
}
