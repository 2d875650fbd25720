/*
 * Names the steps table and its columns, and holds the SQL that creates and drops it. Each row
 * keeps a yyyymmdd date, the day's step count and the last raw sensor total.
 */
package kr.co.melmeto.chlngers.stepCounter;

import android.provider.BaseColumns;

public final class CHStepDatabase {
    /**
     * Private, so this holder is never instantiated.
     */
    private CHStepDatabase() {}

    public static class StepEntry implements BaseColumns {
        public static final String TABLE_NAME = "steps";
        public static final String COLUMN_NAME_DATE = "date";
        public static final String COLUMN_NAME_COUNT = "count";
        public static final String COLUMN_NAME_TOTAL = "total";

        public static final String SQL_CREATE_TABLE =
                "CREATE TABLE " + TABLE_NAME + " (" +
                        StepEntry._ID + " INTEGER PRIMARY KEY," +
                        StepEntry.COLUMN_NAME_DATE + " INTEGER," +
                        StepEntry.COLUMN_NAME_TOTAL + " INTEGER," +
                        StepEntry.COLUMN_NAME_COUNT + " INTEGER)";

        public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }
}
