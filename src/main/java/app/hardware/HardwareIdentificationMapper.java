/*
 * Maps HardwareIdentification objects to and from rows with the columns hardware_id,
 * encrypted_hardware_id, salt and iv for the BaseDao it extends. toContentValues fills one
 * ContentValues per object and fromCursor reads the cursor's current row into a new object, so the
 * column names in both methods must match each other and the table.
 */
package app.hardware;

import android.content.ContentValues;
import android.database.Cursor;

import app.database.BaseDao;

import db.DatabaseHelper;

import concurrency.ConcurrentHandlerHolder;

import internal.Intrinsics;

public final class HardwareIdentificationMapper extends BaseDao {
    public HardwareIdentificationMapper(
            String tableName,
            DatabaseHelper dbHelper,
            ConcurrentHandlerHolder handlerHolder
    ) {
        super(tableName, dbHelper, handlerHolder);
    }

    @Override
    public final ContentValues toContentValues(Object obj) {

        // A null object still yields all four columns, each set to null.
        HardwareIdentification item = (HardwareIdentification) obj;

        ContentValues values = new ContentValues();

        values.put("hardware_id", item != null ? item.hardwareId : null);
        values.put("encrypted_hardware_id", item != null ? item.encryptedHardwareId : null);
        values.put("salt", item != null ? item.salt : null);
        values.put("iv", item != null ? item.iv : null);

        return values;
    }

    @Override
    public final Object fromCursor(Cursor cursor) {

        // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent, so the
        // query must select all four.
        String hardwareId =
                cursor.getString(cursor.getColumnIndexOrThrow("hardware_id"));

        String encryptedHardwareId =
                cursor.getString(cursor.getColumnIndexOrThrow("encrypted_hardware_id"));

        String salt =
                cursor.getString(cursor.getColumnIndexOrThrow("salt"));

        String iv =
                cursor.getString(cursor.getColumnIndexOrThrow("iv"));

        Intrinsics.c(hardwareId);

        return new HardwareIdentification(
                hardwareId,
                encryptedHardwareId,
                salt,
                iv
        );
    }
}
