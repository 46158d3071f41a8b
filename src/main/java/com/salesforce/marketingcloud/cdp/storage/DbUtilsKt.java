package com.salesforce.marketingcloud.cdp.storage;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Static helpers for reading SQLite tables through a Cursor.
 */
public final class DbUtilsKt {
    /**
     * Returns cursor for a given table.
     *
     * @param db instance of {@link SQLiteDatabase}
     * @param tableName name of table
     */
    public static final Cursor cursorForTable(SQLiteDatabase db, String tableName) {
        // tableName is placed into the SQL text rather than bound as an argument, so it must be a
        // plain table name. The caller owns and closes the returned cursor.
        return db.rawQuery("SELECT * FROM " + tableName, null);
    }

    /**
     * Returns value for a given column name.
     *
     * @param cursor cursor to read from
     * @param columnName name of column
     */
    public static final <T> T get(Cursor cursor, String columnName) {
        // getColumnIndex returns -1 when the column does not exist.
        int index = cursor.getColumnIndex(columnName);

        // T is erased in this compiled form, so the type checks run against the column's stored type.
        Class<?> type = columnType(cursor, index);
        Object value;
        if (type.equals(String.class)) {
            value = cursor.getString(index);
        } else if (type.equals(int.class)) {
            value = cursor.getInt(index);
        } else if (type.equals(double.class)) {
            value = cursor.getDouble(index);
        } else if (type.equals(float.class)) {
            value = cursor.getFloat(index);
        } else if (type.equals(long.class)) {
            value = cursor.getLong(index);
        } else if (type.equals(short.class)) {
            value = cursor.getShort(index);
        } else {
            throw new UnsupportedOperationException("Unsupported type");
        }
        return (T) value;
    }

    private static Class<?> columnType(Cursor cursor, int index) {
        switch (cursor.getType(index)) {
            case Cursor.FIELD_TYPE_STRING:
                return String.class;
            case Cursor.FIELD_TYPE_INTEGER:
                return long.class;
            case Cursor.FIELD_TYPE_FLOAT:
                return double.class;
            default:
                return Object.class;
        }
    }
}
