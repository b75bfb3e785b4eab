/*
 * Holds the events table's name, its column names and the SQL that builds it. The database helper
 * calls onCreate and onUpgrade here. Upgrading drops the table and recreates it empty.
 */
package three.one3.hijri.userevents.model

import android.database.sqlite.SQLiteDatabase
import android.provider.BaseColumns
import android.util.Log

object EventsTable {
    // Events database table
    const val TABLE_EVENTS = "user_events"

    // Events table columns
    const val COLUMN_NAME = "name"
    const val COLUMN_DESCRIPTION = "description"
    const val COLUMN_REPETITION = "repetition"
    const val COLUMN_DAY = "day"
    const val COLUMN_MONTH = "month"
    const val COLUMN_YEAR = "year"
    /**
     * Uses the BaseColumns _id name, which cursor adapters expect as the row key.
     */
    const val COLUMN_ID = BaseColumns._ID
    const val COLUMN_COLOR = "color"
    /**
     * The create statement makes this column not null, so every insert must supply a value for it.
     */
    const val COLUMN_DELETE = "del"
    // SQLite command to create the events table
    private const val DATABASE_CREATE = "create table " + TABLE_EVENTS + " (" +
            COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_DELETE+" text not null, "+
            COLUMN_NAME+" text not null, "+
            COLUMN_DESCRIPTION+" text, "+
            COLUMN_REPETITION+" text not null, "+
            COLUMN_DAY+" text not null, "+
            COLUMN_MONTH+" text not null, "+
            COLUMN_YEAR+" text not null, "+
            COLUMN_COLOR+" text not null"+
            ");"



    fun onCreate(database: SQLiteDatabase) {
        database.execSQL(DATABASE_CREATE)
    }

    fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        Log.w(
            EventsTable::class.java.name,
            "Upgrading database from version $oldVersion to $newVersion, which will destroy all old data"
        )
        // Runs for any version pair, so each upgrade loses all stored events. onCreate then
        // rebuilds the empty table.
        database.execSQL("DROP TABLE IF EXISTS " + TABLE_EVENTS)
        onCreate(database)
    }
}
