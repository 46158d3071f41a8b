package m2;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/** Hands the column lookups of the Room DAOs on to Room's CursorUtil. */
public final class a_2 {
    private a_2() {}

    public static int d(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
