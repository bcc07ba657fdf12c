package android.arch.persistence.room.util;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.framework.FrameworkSQLiteDatabase;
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
 * Stand-in for Room's TableInfo: a table's columns, foreign keys and indices, either as expected or
 * read from the live table.
 */
public class TableInfo {
    public final String name;
    public final Map<String, Column> columns;
    public final Set<ForeignKey> foreignKeys;
    public final Set<Index> indices;

    public TableInfo(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** The table's schema as SQLite reports it (auto-created indices left out, as Room does). */
    public static TableInfo read(SupportSQLiteDatabase db, String tableName) {
        SQLiteDatabase sql = ((FrameworkSQLiteDatabase) db).mDelegate;
        String[] table = {tableName};
        Map<String, Column> columns = new HashMap<>();
        try (Cursor c = sql.rawQuery("SELECT name, type, \"notnull\", pk FROM pragma_table_info(?)", table)) {
            while (c.moveToNext()) {
                columns.put(c.getString(0), new Column(c.getString(0), c.getString(1), c.getInt(2) != 0, c.getInt(3)));
            }
        }
        Map<Integer, ForeignKey> keys = new LinkedHashMap<>();
        try (Cursor c = sql.rawQuery("SELECT id, \"table\", on_delete, on_update, \"from\", \"to\" FROM pragma_foreign_key_list(?) ORDER BY id, seq", table)) {
            while (c.moveToNext()) {
                ForeignKey key = keys.computeIfAbsent(c.getInt(0), id -> new ForeignKey(c.getString(1), c.getString(2), c.getString(3), new ArrayList<>(), new ArrayList<>()));
                key.columnNames.add(c.getString(4));
                key.referenceColumnNames.add(c.getString(5));
            }
        }
        Map<String, Index> indices = new LinkedHashMap<>();
        try (Cursor c = sql.rawQuery("SELECT l.name, l.\"unique\", x.name FROM pragma_index_list(?) l, pragma_index_xinfo(l.name) x WHERE l.origin = ? AND x.cid >= 0 ORDER BY l.name, x.seqno", new String[]{tableName, "c"})) {
            while (c.moveToNext()) {
                indices.computeIfAbsent(c.getString(0), index -> new Index(index, c.getInt(1) == 1, new ArrayList<>())).columns.add(c.getString(2));
            }
        }
        return new TableInfo(tableName, columns, new HashSet<>(keys.values()), new HashSet<>(indices.values()));
    }

    /** Indices are compared only when both sides have them, as in Room. */
    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) {
            return false;
        }
        TableInfo that = (TableInfo) o;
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

    /** Compared by name, type affinity, NOT NULL and primary key position. */
    public static class Column {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;

        public Column(String name, String type, boolean notNull, int primaryKeyPosition) {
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
            // The primary-key position is always compared here. Room compares only whether a
            // column is part of the key on API levels below 20.
            return o instanceof Column && key().equals(((Column) o).key());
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

    public static class ForeignKey {
        public final String referenceTable;
        public final String onDelete;
        public final String onUpdate;
        public final List<String> columnNames;
        public final List<String> referenceColumnNames;

        public ForeignKey(String referenceTable, String onDelete, String onUpdate, List<String> columnNames, List<String> referenceColumnNames) {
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
            return o instanceof ForeignKey && key().equals(((ForeignKey) o).key());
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

    public static class Index {
        public final String name;
        public final boolean unique;
        public final List<String> columns;

        public Index(String name, boolean unique, List<String> columns) {
            this.name = name;
            this.unique = unique;
            this.columns = columns;
        }

        private List<Object> key() {
            return Arrays.asList(name, unique, columns);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Index && key().equals(((Index) o).key());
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
