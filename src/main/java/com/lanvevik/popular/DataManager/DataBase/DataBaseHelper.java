/*
 * Stores and reads text payloads keyed by integer id in three SQLite tables whose schema comes
 * from DB. Each table has its own add and get methods, and two of the tables also have a delete
 * method. The add methods open the writable database and close it in a finally block. The get
 * methods return the data column of the first matching row, or an empty string when no row
 * matches. Car model rows and full car rows are replaced when an id repeats, but variant rows are
 * only appended.
 */
package com.lanvevik.popular.DataManager.DataBase;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DataBaseHelper  extends SQLiteOpenHelper {

    /**
     * SQLiteOpenHelper compares this number with the version stored in the database file. Because
     * onUpgrade does nothing, raising this number on its own leaves existing tables unchanged.
     */
    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "Popular";
    public DataBaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
    /**
     * Runs only when the database file does not exist yet, and creates all three tables in one
     * pass.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(DB.NewCars.CREATE);
        db.execSQL(DB.necarfull.CREATE);
        db.execSQL(DB.carmodellist.CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {

    }

    /**
     * CONFLICT_REPLACE on the primary key means that calling this twice with id 5 leaves one row
     * holding the second data. Any exception is caught and ignored, and the database is closed
     * whether or not the insert worked.
     */
    public void addCarmodels(int id, String data){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues cVals = new ContentValues();
            cVals.put(DB.carmodellist.COLUMN_CARMODEL_ID,id);
            cVals.put(DB.carmodellist.COLUMN_CARMODEL_DATA, data);
            db.insertWithOnConflict(DB.carmodellist.TABLE_MODEL_LIST, null, cVals, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception ex) {
        } finally {
            db.close(); // Closing database connection
        }
    }




    /**
     * Returns the data text of the row with this id, or "" when no row matches. The cursor is
     * closed before returning.
     */
    public String getcarmodels(int id){
        String value = "";
        String selectQuery = "SELECT * FROM " + DB.carmodellist.TABLE_MODEL_LIST+" WHERE "
                + DB.carmodellist.COLUMN_CARMODEL_ID + " = " + id;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c != null && c.moveToFirst()) {
            value = c.getString(c.getColumnIndex(DB.carmodellist.COLUMN_CARMODEL_DATA));
        }
        if (c != null) c.close();
        return value;
    }

    /**
     * Same replace-on-conflict insert as addCarmodels, but into the full car table.
     */
    public void addfullCarDetails(int id, String data){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues cVals = new ContentValues();
            cVals.put(DB.necarfull.COLUMN_NEWCAR_ID,id);
            cVals.put(DB.necarfull.COLUMN_NEWCAR_DATA, data);
            db.insertWithOnConflict(DB.necarfull.TABLE_NAME_MAIN, null, cVals, SQLiteDatabase.CONFLICT_REPLACE);
        } catch (Exception ex) {
        } finally {
            db.close(); // Closing database connection
        }
    }

    /**
     * Removes the row with this id, passing the id as a bound argument.
     */
    public void deletCarDetails(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(DB.necarfull.TABLE_NAME_MAIN, DB.necarfull.COLUMN_NEWCAR_ID + " = ?",
                new String[] { String.valueOf(id) });
    }



    /**
     * Same lookup as getcarmodels, but against the full car table. Returns "" when the id is
     * absent.
     */
    public String getnewcardetails(int id){
        String value = "";
        String selectQuery = "SELECT * FROM " + DB.necarfull.TABLE_NAME_MAIN+" WHERE "
                + DB.necarfull.COLUMN_NEWCAR_ID + " = " + id;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c != null && c.moveToFirst()) {
            value = c.getString(c.getColumnIndex(DB.necarfull.COLUMN_NEWCAR_DATA));
        }
        if (c != null) c.close();
        return value;
    }





    /**
     * Deletes every variant row with this id, since the variant table allows several rows per id.
     */
    public void deletvariantdetails(int id){
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(DB.NewCars.TABLE_NAME, DB.NewCars.COLUMN_NEWCAR_VARIANT_ID + " = ?",
                new String[] { String.valueOf(id) });
    }

    /**
     * Uses a plain insert, so calling this twice with id 7 leaves two rows. To replace stored
     * data, call deletvariantdetails first.
     */
    public void addnewcarvariantdetails(int id , String data){
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            ContentValues cVals = new ContentValues();
            cVals.put(DB.NewCars.COLUMN_NEWCAR_VARIANT_ID,id);
            cVals.put(DB.NewCars.COLUMN_NEWCAR_VARIANT_DATA, data);
            db.insert(DB.NewCars.TABLE_NAME, null, cVals);
        } catch (Exception ex) {
        } finally {
            db.close(); // Closing database connection
        }
    }

    /**
     * UNREAD_NOTIFICATION holds the variant data text here. When several rows share the id, the
     * result is the first row the cursor returns.
     */
    public String getnewcarVariant(int id){
        String UNREAD_NOTIFICATION = "";
        String selectQuery = "SELECT * FROM " + DB.NewCars.TABLE_NAME+" WHERE "
                + DB.NewCars.COLUMN_NEWCAR_VARIANT_ID + " = " + id;
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor c = db.rawQuery(selectQuery, null);

        if (c != null && c.moveToFirst()) {
            UNREAD_NOTIFICATION = c.getString(c.getColumnIndex(DB.NewCars.COLUMN_NEWCAR_VARIANT_DATA));
        }
        if (c != null) c.close();
        return UNREAD_NOTIFICATION;
    }



}
