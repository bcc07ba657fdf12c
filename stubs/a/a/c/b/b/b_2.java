package a.a.c.b.b;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for Room's TableInfo under its shortened name: a table's columns (a_2), foreign keys
 * (b_3) and indices (d_2), either as expected or read from the live table by a(db, table).
 */
public class b_2 {
    public final String name;
    public final Map<String, a_2> columns;
    public final Set<b_3> foreignKeys;
    public final Set<d_2> indices;

    public b_2(String name, Map<String, a_2> columns, Set<b_3> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** read: the table's schema as SQLite reports it (auto-created indices left out, as Room does). */
    public static b_2 a(a.a.c.a.b_2 db, String tableName) {
        SQLiteDatabase sql = ((a.a.c.a.a.b_2) db).b;
        String[] table = {tableName};
        Map<String, a_2> columns = new HashMap<>();
        try (Cursor c = sql.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", table)) {
            while (c.moveToNext()) {
                columns.put(c.getString(0), new a_2(c.getString(0), c.getString(1), c.getInt(2) != 0, c.getInt(3)));
            }
        }
        Map<Integer, b_3> keys = new LinkedHashMap<>();
        try (Cursor c = sql.rawQuery("SELECT id, \"table\", on_delete, on_update, \"from\", \"to\" FROM pragma_foreign_key_list(?) ORDER BY id, seq", table)) {
            while (c.moveToNext()) {
                b_3 key = keys.computeIfAbsent(c.getInt(0), id -> new b_3(c.getString(1), c.getString(2), c.getString(3), new ArrayList<>(), new ArrayList<>()));
                key.columnNames.add(c.getString(4));
                key.referenceColumnNames.add(c.getString(5));
            }
        }
        Map<String, d_2> indices = new LinkedHashMap<>();
        try (Cursor c = sql.rawQuery("SELECT l.name, l.\"unique\", x.name FROM pragma_index_list(?) l, pragma_index_xinfo(l.name) x WHERE l.origin = ? AND x.cid >= 0 ORDER BY l.name, x.seqno", new String[]{tableName, "c"})) {
            while (c.moveToNext()) {
                indices.computeIfAbsent(c.getString(0), index -> new d_2(index, c.getInt(1) == 1, new ArrayList<>())).columns.add(c.getString(2));
            }
        }
        return new b_2(tableName, columns, new HashSet<>(keys.values()), new HashSet<>(indices.values()));
    }

    /** Indices are compared only when both sides have them, as in Room. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) {
            return false;
        }
        b_2 that = (b_2) o;
        return Objects.equals(name, that.name) && Objects.equals(columns, that.columns)
                && Objects.equals(foreignKeys, that.foreignKeys)
                && (indices == null || that.indices == null || indices.equals(that.indices));
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + '}';
    }

    /** Column: compared by name, type affinity, NOT NULL and primary key position. */
    public static class a_2 {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
        }

        /** SQLite's rules for a declared type's affinity. */
        private String affinity() {
            String t = type == null ? "" : type.toUpperCase(Locale.US);
            if (t.contains("INT")) {
                return "INTEGER";
            } else if (t.contains("CHAR") || t.contains("CLOB") || t.contains("TEXT")) {
                return "TEXT";
            } else if (t.isEmpty() || t.contains("BLOB")) {
                return "BLOB";
            } else if (t.contains("REAL") || t.contains("FLOA") || t.contains("DOUB")) {
                return "REAL";
            }
            return "NUMERIC";
        }

        private List<Object> key() {
            return Arrays.asList(name, affinity(), notNull, primaryKeyPosition);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a_2 && key().equals(((a_2) o).key());
        }

        @Override
        public int hashCode() {
            return key().hashCode();
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition=" + primaryKeyPosition + '}';
        }
    }

    /** ForeignKey */
    public static class b_3 {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public b_3(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
            this.referenceTable = referenceTable;
            this.onDelete = onDelete;
            this.onUpdate = onUpdate;
            this.columnNames = columnNames;
            this.referenceColumnNames = referenceColumnNames;
        }

        private List<Object> key() {
            return Arrays.asList(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof b_3 && key().equals(((b_3) o).key());
        }

        @Override
        public int hashCode() {
            return key().hashCode();
        }

        @Override
        public String toString() {
            return "ForeignKey" + key();
        }
    }

    /** Index */
    public static class d_2 {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public d_2(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        private List<Object> key() {
            return Arrays.asList(name, unique, columns);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof d_2 && key().equals(((d_2) o).key());
        }

        @Override
        public int hashCode() {
            return key().hashCode();
        }

        @Override
        public String toString() {
            return "Index" + key();
        }
    }
}
