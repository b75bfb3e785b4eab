/*
 * Serves the user events table through content URIs. The companion's UriMatcher maps the bare
 * events path to EVENTS and the events path plus a numeric id to EVENT_ID. Each operation branches
 * on that code and throws for any other URI. The helper is built in onCreate and a database is
 * opened on every call. Queries first check the projection and register the request URI for change
 * notifications. Inserts, updates and deletes then call notifyChange on that same URI, which
 * refreshes those registered cursors.
 */
package three.one3.hijri.userevents.contentprovider

import android.content.ContentProvider
import android.content.ContentValues
import android.content.UriMatcher
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQueryBuilder
import android.net.Uri
import android.text.TextUtils
import java.util.HashSet
import three.one3.hijri.userevents.helper.EventsDatabaseHelper
import three.one3.hijri.userevents.model.EventsTable

class UserEventsContentProvider : ContentProvider() {

    /**
     * Set in onCreate, and every operation dereferences it with !!, so it must not be used before
     * the platform calls onCreate.
     */
    private var database: EventsDatabaseHelper? = null
    override fun onCreate(): Boolean {
        database = EventsDatabaseHelper(context)
        return true
    }

    override fun query(uri: Uri, projection: Array<String?>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        // Using SQLiteQueryBuilder instead of query() method
        var queryBuilder = SQLiteQueryBuilder()
        // Throws before any database work if a requested column is outside the list in
        // checkColumns. A null projection passes and selects every column.
        checkColumns(projection)
        // Set the table
        queryBuilder.setTables(EventsTable.TABLE_EVENTS)
        val uriType = sURIMatcher.match(uri)

        // If the ID is present in the url selection must be added with the 'where' statement
        when (uriType) {
            EVENTS -> Unit
            // The # pattern matches only digits, so the appended segment is a number. For example,
            // events/7 adds _id=7, and the builder ANDs that with the caller's selection.
            EVENT_ID -> // Adding the ID to the original query
                queryBuilder.appendWhere(EventsTable.COLUMN_ID + "=" + uri.getLastPathSegment())

            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
        val db: SQLiteDatabase = database!!.getReadableDatabase()
        val cursor: Cursor = queryBuilder.query(db, projection, selection, selectionArgs, null, null, sortOrder)
        // make sure that potential listeners are getting notified
        cursor.setNotificationUri(context!!.contentResolver, uri)
        return cursor
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        // Only the collection URI is accepted. A URI ending in an id throws, because a new row's
        // id comes from the table's autoincrement key.
        val uriType = sURIMatcher.match(uri)
        val sqlDB: SQLiteDatabase = database!!.getWritableDatabase()
        var id = 0L
        when (uriType) {
            EVENTS -> id = sqlDB.insert(EventsTable.TABLE_EVENTS, null, values)
            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
        // Observers of the collection URI are notified whatever id insert returned.
        context!!.contentResolver.notifyChange(uri, null)
        // insert gives the new row id, or -1 if it fails, so the result is CONTENT_URI/7 or CONTENT_URI/-1.
        return Uri.parse("$CONTENT_URI/$id")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val uriType = sURIMatcher.match(uri)
        val sqlDB: SQLiteDatabase = database!!.getWritableDatabase()
        var rowsDeleted = 0
        val id: String?
        rowsDeleted = when (uriType) {
            // A null selection makes SQLiteDatabase.delete remove every row, and the returned
            // count covers them all.
            EVENTS -> sqlDB.delete(EventsTable.TABLE_EVENTS, selection, selectionArgs)
            EVENT_ID -> {
                id = uri.getLastPathSegment()
                // With no selection only the id restricts the rows; otherwise both are joined, so
                // id 5 with day=? gives _id=5 and (day=?).
                if (TextUtils.isEmpty(selection)) {
                    sqlDB.delete(
                        EventsTable.TABLE_EVENTS,
                        EventsTable.COLUMN_ID + "=" + id,
                        selectionArgs
                    )
                } else {
                    sqlDB.delete(
                        EventsTable.TABLE_EVENTS,
                        EventsTable.COLUMN_ID + "=" + id + " and (" + selection + ")",
                        selectionArgs
                    )
                }
            }

            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
        context!!.contentResolver.notifyChange(uri, null)
        return rowsDeleted
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val uriType = sURIMatcher.match(uri)
        val sqlDB: SQLiteDatabase = database!!.getWritableDatabase()
        var rowsUpdated = 0
        val id: String?
        rowsUpdated = when (uriType) {
            EVENTS -> sqlDB.update(EventsTable.TABLE_EVENTS, values, selection, selectionArgs)
            // Builds its where clause the same way as the EVENT_ID branch of delete, so id 3 with
            // a selection gives _id=3 and (selection). The selectionArgs bind only to the caller's
            // placeholders.
            EVENT_ID -> {
                id = uri.getLastPathSegment()
                if (TextUtils.isEmpty(selection)) {
                    sqlDB.update(
                        EventsTable.TABLE_EVENTS,
                        values,
                        EventsTable.COLUMN_ID + "=" + id,
                        selectionArgs
                    )
                } else {
                    sqlDB.update(
                        EventsTable.TABLE_EVENTS,
                        values,
                        EventsTable.COLUMN_ID + "=" + id + " and (" + selection + ")",
                        selectionArgs
                    )
                }
            }

            else -> throw IllegalArgumentException("Unknown URI: $uri")
        }
        // Notifies even when zero rows matched.
        context!!.contentResolver.notifyChange(uri, null)
        return rowsUpdated
    }

    /**
     * Checks subset membership on sets, so order and repeated names don't matter. The list omits
     * COLUMN_DELETE, so a projection naming that column throws.
     */
    private fun checkColumns(projection: Array<String?>?) {
        val available = arrayOf(
            EventsTable.COLUMN_NAME,
            EventsTable.COLUMN_DESCRIPTION,
            EventsTable.COLUMN_REPETITION,
            EventsTable.COLUMN_DAY,
            EventsTable.COLUMN_MONTH,
            EventsTable.COLUMN_YEAR,
            EventsTable.COLUMN_ID,
            EventsTable.COLUMN_COLOR
        )
        if (projection != null) {
            // A null entry becomes a null element in the set. Since null is not among the
            // available names, containsAll fails and the call throws.
            val requestedColumns = HashSet(listOf(*projection))
            val availableColumns = HashSet(listOf(*available))
            // check if all columns which are requested are available
            if (!availableColumns.containsAll(requestedColumns)) {
                throw IllegalArgumentException("Unknown columns in projection")
            }
        }
    }

    companion object {
        // Authority of this content provider
        private const val AUTHORITY = "three.one3.hijri.libs.zee.classes.usercalendar.contentprovider"
        private const val BASE_PATH = "events"
        @JvmField
        val CONTENT_URI: Uri = Uri.parse("content://$AUTHORITY/$BASE_PATH")

        // Constants to identify the requested operation
        private const val EVENTS = 10
        private const val EVENT_ID = 20
        /**
         * Unregistered URIs return NO_MATCH, which falls to each operation's else branch and
         * throws.
         */
        private val sURIMatcher: UriMatcher = UriMatcher(UriMatcher.NO_MATCH)

        /**
         * Runs once when the companion is initialised, so both patterns are registered before any
         * match call.
         */
        init {
            sURIMatcher.addURI(AUTHORITY, BASE_PATH, EVENTS)
            // # matches one numeric segment, so events/abc and events/7/x give NO_MATCH.
            sURIMatcher.addURI(AUTHORITY, BASE_PATH + "/#", EVENT_ID)
        }


        // MIME types for the supported URIs
        const val CONTENT_TYPE = "vnd.android.cursor.dir/events"
        const val CONTENT_ITEM_TYPE = "vnd.android.cursor.item/event"
    }
}
