/*
 * Defines the user events table schema and the SQL that creates and replaces it. Column name
 * constants are public so other code can build queries with the same names. EventsDatabaseHelper
 * forwards its onCreate and onUpgrade calls to the two static methods here.
 */
package three.one3.hijri.libs.zee.classes.usercalendar;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class EventsTable
{
    // Database table
    public static final String TABLE_EVENTS = "user_events";
    /**
     * _id is the autoincrement integer primary key.
     */
    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_DESCRIPTION = "description";
    public static final String COLUMN_REPETITION = "repetition";
    public static final String COLUMN_DAY = "day";
    public static final String COLUMN_MONTH = "month";
    public static final String COLUMN_YEAR = "year";
    public static final String COLUMN_COLOR = "color";
    public static final String COLUMN_DELETE = "del";
    // Database creation SQL statement
    private static final String DATABASE_CREATE = "create table "
            + TABLE_EVENTS + "(" +
            COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_DELETE + " text not null, " +
            COLUMN_NAME + " text not null, " +
            COLUMN_DESCRIPTION +" text, " +
            COLUMN_REPETITION +
            " text not null, " +
            COLUMN_DAY + " text not null, " +
            COLUMN_MONTH + " text not null, " +
            COLUMN_YEAR + " text not null, " +
            COLUMN_COLOR + " text not null " +
            ");";

    public static void onCreate(SQLiteDatabase database)
   {
        // Every column except _id and description is text not null, so each insert must supply
        // name, repetition, day, month, year, color and del as values.
        database.execSQL(DATABASE_CREATE);
    }

    public static void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
   {
        Log.w(EventsTable.class.getName(), "Upgrading database from version "
                + oldVersion + " to " + newVersion
                + ", which will destroy all old data");
        // The version numbers are only logged. Any upgrade drops the table and recreates it empty,
        // so going from 1 to 2 deletes every saved event.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS);
        onCreate(database);
    }
}
