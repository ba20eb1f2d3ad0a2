/*
 * Opens the app's SQLite database through SQLiteOpenHelper and builds its six tables from the
 * DBConstant statements on first use. A version bump drops and recreates every table, so local
 * rows are lost on upgrade rather than migrated. The clear methods empty tables with unconditional
 * deletes and close the shared connection each time, so getWritableDatabase reopens it for the
 * next call.
 */
package app.welvotix.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

@SuppressWarnings("ALL")
public class DBHandler extends SQLiteOpenHelper {

    private static final String TAG = "DBHelper";
    private static final String DATABASENAME = "instabill";
    /**
     * Raising this number makes the framework call onUpgrade on the next open, which wipes all six
     * tables.
     */
    private static final Integer VERSION = 10;

    public DBHandler(Context context) {
        super(context, DATABASENAME, null, VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DBConstant.CREATE_TBL_NOTIFICATION);
        db.execSQL(DBConstant.CREATE_TBL_REVENUE);
        db.execSQL(DBConstant.CREATE_TBL_EXPENSES);
        db.execSQL(DBConstant.CREATE_TBL_PLACE_SUPPLY);
        db.execSQL(DBConstant.CREATE_TBL_HSN);
        db.execSQL(DBConstant.CREATE_TBL_PRODUCT);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int old_version, int new_version) {

        // The framework calls onUpgrade only with a newer version, so this check passes here. Each
        // table is dropped before its CREATE runs, because CREATE TABLE fails while the table
        // still exists.
        if (new_version > old_version) {

            db.execSQL("DROP TABLE IF EXISTS " + DBConstant.TABLE_NOTIFICATION);
            db.execSQL(DBConstant.CREATE_TBL_NOTIFICATION);

            db.execSQL("DROP TABLE IF EXISTS " + DBConstant.TABLE_REVENUE);
            db.execSQL(DBConstant.CREATE_TBL_REVENUE);

            db.execSQL("DROP TABLE IF EXISTS " + DBConstant.TABLE_EXPENSES);
            db.execSQL(DBConstant.CREATE_TBL_EXPENSES);

            db.execSQL("DROP TABLE IF EXISTS " + DBConstant.TABLE_PLACE_OFSUPPLY);
            db.execSQL(DBConstant.CREATE_TBL_PLACE_SUPPLY);

            db.execSQL("DROP TABLE IF EXISTS " + DBConstant.TABLE_HSN);
            db.execSQL(DBConstant.CREATE_TBL_HSN);

            db.execSQL("DROP TABLE IF EXISTS " + DBConstant.TABLE_PRODUCT);
            db.execSQL(DBConstant.CREATE_TBL_PRODUCT);

        }
    }

    public boolean isTableExists(SQLiteDatabase database, String tableName) {
        String query = "SELECT name FROM sqlite_master WHERE type='table' AND name=?";
        // String.valueOf keeps a null table name as the literal "null" instead of failing the bind
        Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(tableName)});
        Log.d("DATABASE ", "::=> " + query);
        // A matching row in sqlite_master means the table exists, and the name comparison is
        // case-sensitive. The cursor is closed on both paths.
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.close();
                return true;
            }
            cursor.close();
        }
        return false;
    }

    public void clearProduct() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row but keeps the table. Closing here also closes the
        // instance that getWritableDatabase hands to other users of this helper.
        db.delete(DBConstant.TABLE_PRODUCT, null, null);
        db.close();
    }


    public void clearHSNList() {
        SQLiteDatabase database = this.getWritableDatabase();
        database.delete(DBConstant.TABLE_HSN, null, null);
        Log.d("HSNListActivity", "clearHSNList: called in");
        database.close();
    }


    public void clearDB() {

        SQLiteDatabase database = this.getWritableDatabase();
        database.delete(DBConstant.TABLE_NOTIFICATION, null, null);
        database.delete(DBConstant.TABLE_REVENUE, null, null);
        database.delete(DBConstant.TABLE_EXPENSES, null, null);
        database.delete(DBConstant.TABLE_PLACE_OFSUPPLY, null, null);
        // The four tables above share one connection. clearProduct and clearHSNList then each
        // reopen and close it again, so after the call all six tables are empty.
        database.close();


        clearProduct();
        clearHSNList();
    }


}
