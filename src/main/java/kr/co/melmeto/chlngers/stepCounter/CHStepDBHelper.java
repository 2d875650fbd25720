/*
 * Wraps the SQLite database that holds the steps table, whose rows are looked up by a yyyymmdd
 * date number, and gives the step counter insert, update, lookup and pruning. One shared instance
 * is created lazily, and each method opens the database through the helper and issues one
 * statement. Cursors returned by lookups stay open for the caller to close.
 */
package kr.co.melmeto.chlngers.stepCounter;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.Calendar;

public class CHStepDBHelper extends SQLiteOpenHelper {

    private static final String TAG = "CHLNGERS_STEP_DB";
    private static final int KEEPING_DATA_PERIOD = 30;

    public static final int DATABASE_VERSION = 1;
    public static final String DATABASE_NAME = "CHStepCounter.db";
    public static final int NO_STEP_DATA = -1;

    /**
     * Process-wide instance; getInstance builds it from the first context it receives and ignores
     * later ones.
     */
    private static CHStepDBHelper instance;

    private CHStepDBHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static CHStepDBHelper getInstance(Context context) {
        Log.d(TAG,"CHStepDBHelper.getInstance");
        if(instance == null) {
            instance = new CHStepDBHelper(context);
        }

        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d(TAG,"CREATE TABLE: " + CHStepDatabase.StepEntry.SQL_CREATE_TABLE);
        db.execSQL(CHStepDatabase.StepEntry.SQL_CREATE_TABLE);
    }

    /**
     * Any version change drops the table and recreates it, discarding all stored steps.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.d(TAG,"DELETE TABLE: " + CHStepDatabase.StepEntry.SQL_DELETE_TABLE);
        db.execSQL(CHStepDatabase.StepEntry.SQL_DELETE_TABLE);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    /**
     * Calendar months start at 0, hence the +1. The digits form year*10000 + month*100 + day, so
     * integer order matches calendar order; day 3 of month 12 ends in 1203.
     */
    public int getDateInt(Calendar calendar) {
        return Integer.parseInt(String.format("%04d%02d%02d",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE)));
    }

    /**
     * Adds a row without checking whether one already exists for the date. getReadableDatabase
     * normally returns the writable database, and the insert relies on that.
     */
    public void insert(int date, int count, int total){
        Log.d(TAG, String.format("INSERT %d STEP COUNT: %d", date, count));
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put(CHStepDatabase.StepEntry.COLUMN_NAME_DATE, date);
        values.put(CHStepDatabase.StepEntry.COLUMN_NAME_TOTAL, total);
        values.put(CHStepDatabase.StepEntry.COLUMN_NAME_COUNT, count);
        db.insert(CHStepDatabase.StepEntry.TABLE_NAME, null, values);
    }

    /**
     * Changes every row whose date matches and does nothing when none does, so callers insert the
     * day's row first.
     */
    public void updateStep(int date, int count, int total) {
        Log.d(TAG, String.format("UPDATE %d STEP COUNT: %d, TOTAL: %d", date, count, total));
        SQLiteDatabase db = this.getReadableDatabase();
        ContentValues values = new ContentValues();
        values.put(CHStepDatabase.StepEntry.COLUMN_NAME_COUNT, count);
        values.put(CHStepDatabase.StepEntry.COLUMN_NAME_TOTAL, total);

        String selection = String.format("%s = ?", CHStepDatabase.StepEntry.COLUMN_NAME_DATE);
        String[] selectionArgs = { String.format("%d",date) };
        db.updateWithOnConflict(CHStepDatabase.StepEntry.TABLE_NAME, values, selection, selectionArgs, SQLiteDatabase.CONFLICT_IGNORE);
    }

    /**
     * Rows arrive newest _ID first; the first 30 are kept and the rest deleted one by one. It
     * counts rows, not days, so with 33 rows the three oldest IDs are removed.
     */
    public void deleteNotInKeepingPeriod() {
        int rowCount = 0;
        Cursor cursor = selectAll();
        while(cursor.moveToNext()) {
            rowCount += 1;
            int itemId = cursor.getInt(cursor.getColumnIndexOrThrow(CHStepDatabase.StepEntry._ID));
            if(rowCount > KEEPING_DATA_PERIOD) {
                delete(itemId);
            }
        }
        cursor.close();
    }

    public void delete(int id) {
        Log.d(TAG, String.format("DELETE STEP ROW, ID: %d", id));
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = CHStepDatabase.StepEntry._ID + " = ?";
        String[] whereArgs = { Float.toString(id) };
        db.delete(CHStepDatabase.StepEntry.TABLE_NAME, whereClause, whereArgs);
    }

    /**
     * Returns every row, newest _ID first; the caller must close the cursor.
     */
    public Cursor selectAll() {
        Log.d(TAG, String.format("SELECT ALL"));
        SQLiteDatabase db = this.getReadableDatabase();

        String[] projection = {
                CHStepDatabase.StepEntry._ID,
                CHStepDatabase.StepEntry.COLUMN_NAME_DATE,
                CHStepDatabase.StepEntry.COLUMN_NAME_TOTAL,
                CHStepDatabase.StepEntry.COLUMN_NAME_COUNT
        };

        String sortOrder = CHStepDatabase.StepEntry._ID + " DESC";

        return db.query(CHStepDatabase.StepEntry.TABLE_NAME, projection, null, null, null, null, sortOrder);
    }

    /**
     * Returns a cursor already moved to the first matching row, so callers read it directly and
     * must close it. Null means there is no such row or the query failed; an empty cursor is
     * closed here.
     */
    public Cursor getStepCountByDate(int date) {
        Log.d(TAG, String.format("SELECT BY DATE: %d", date));

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor;

        String[] projection = {
            CHStepDatabase.StepEntry._ID,
            CHStepDatabase.StepEntry.COLUMN_NAME_COUNT,
            CHStepDatabase.StepEntry.COLUMN_NAME_TOTAL
        };

        String selection = String.format("%s = ?", CHStepDatabase.StepEntry.COLUMN_NAME_DATE);
        String[] selectionArgs = { Integer.toString(date) };

        try {
            cursor = db.query(CHStepDatabase.StepEntry.TABLE_NAME, projection, selection, selectionArgs, null, null, null);

            if(cursor.moveToNext()) {
                return cursor;
            }
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return null;
    }
}
