package three.one3.hijri.libs.zee.classes.usercalendar;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens eventstable.db. The schema and the upgrade policy are delegated to EventsTable.
 */
public class EventsDatabaseHelper extends SQLiteOpenHelper
{
    /**
     * Raising this value triggers onUpgrade, which drops and recreates the table and deletes all
     * stored user events.
     */
    private static final int DATABASE_VERSION = 1;
    static final String DATABASE_NAME  = "eventstable.db";
    static final String DB_PATH =  "data/data/three.one3.hijri/databases/";
    public EventsDatabaseHelper(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Method is called during creation of the database
    @Override
    public void onCreate(SQLiteDatabase database)
    {
        EventsTable.onCreate(database);
    }

    // Method is called during an upgrade of the database,
    // e.g. if you increase the database version
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
        EventsTable.onUpgrade(database, oldVersion, newVersion);
    }

    @Override
    public String getDatabaseName()
    {
        return DATABASE_NAME;
    }
}
