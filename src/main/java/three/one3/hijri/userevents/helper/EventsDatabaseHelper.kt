package three.one3.hijri.userevents.helper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import three.one3.hijri.userevents.model.EventsTable

/**
 * Version 1; raising DATABASE_VERSION makes the next open run onUpgrade, which drops the table and
 * its rows.
 */
class EventsDatabaseHelper : SQLiteOpenHelper {
    // Specifies the SQLite database file name
    override fun getDatabaseName(): String {
        // Returns the same name given to the superclass constructor.
        return DATABASE_NAME
    }

    // Table creation or upgrade is done lazily when the database is first opened
    constructor(context: Context?) : super(context, DATABASE_NAME, null, DATABASE_VERSION)

    override fun onCreate(database: SQLiteDatabase) {
        EventsTable.onCreate(database)
    }

    override fun onUpgrade(database: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        EventsTable.onUpgrade(database, oldVersion, newVersion)
    }

    companion object {
        // The database platform specific folder to store the SQLite database file
        const val DB_PATH = "data/data/three.one3.hijri/databases/"

        // Name of the SQLite database
        const val DATABASE_NAME = "eventstable.db"

        // SQLite database version
        private const val DATABASE_VERSION = 1
    }
}
