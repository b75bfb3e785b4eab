/*
 * Exports the tables of a SQLite database into one XML document, encrypts it and writes it to a
 * timestamped file on external storage. export walks sqlite_master and calls exportTable for each
 * accepted name. exportTable feeds rows into the nested XmlBuilder, whose finished text
 * writeToFile encrypts with Crypto.encodeFile and saves. The builder lives in a field that export
 * creates, so exportTable only works during an export call. export closes the database at the end,
 * so the instance cannot export twice.
 */
package three.one3.hijri.libs.zee.classes.usercalendar;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BackUpUserData {
    private static final String LOG_TAG = "Shia Calendar";
    public static final String DATASUBDIRECTORY = "ShiaCalendar/backup";
    private final SQLiteDatabase db;
    private XmlBuilder xmlBuilder;

    public BackUpUserData(SQLiteDatabase db) {

        this.db = db;
    }

    public void export(String dbName, String exportFileNamePrefix) throws IOException {

        Log.i(LOG_TAG, "exporting database - " + dbName + " exportFileNamePrefix=" + exportFileNamePrefix);
        xmlBuilder = new XmlBuilder();
        xmlBuilder.start();
        String sql = "select * from sqlite_master";
        Cursor cur = db.rawQuery(sql, new String[0]);
        if (cur.moveToFirst()) {
            do {
                String tableName = cur.getString(cur.getColumnIndex("name"));
                // Names equal to android_metadata or sqlite_sequence, or starting with uidx, are
                // skipped. Every other sqlite_master entry is queried with select * as if it were
                // a table.
                if (!tableName.equals("android_metadata") &&
                        !tableName.equals("sqlite_sequence") &&
                        !tableName.startsWith("uidx")){
                    exportTable(tableName);
                }
            } while (cur.moveToNext());
        }
        cur.close();
        String xml = xmlBuilder.end();
        Date d = new Date();
        // The time of day appears as hour-minute-second: an export at 14:05:09 gives a name ending
        // -14-05-09.shia. Formatting uses the device's default locale and time zone.
        String datePart = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(d);
        String filename = exportFileNamePrefix + "-" + datePart + ".shia";
        writeToFile(xml, filename);
        // After this close, the caller's database handle can no longer be used. If an exception is
        // thrown earlier, this line is not reached.
        db.close();
        Log.i(LOG_TAG, "exporting database complete");
    }

    private void exportTable(String tableName) throws IOException {

        String sql = "select * from " + tableName;
        Cursor cur = db.rawQuery(sql, new String[0]);
        if (cur.moveToFirst()) {
            int numcols = cur.getColumnCount();
            do {
                // Column 0 becomes the id attribute, and the loop starts at index 2, so columns 0
                // and 1 never appear as child elements. For example, columns (_id, a, title)
                // holding (5, x, Eid) give <event id='5'><title>Eid</title></event>. Rows from
                // every table use the same event element, and the table name is not recorded.
                String dataId = cur.getString(0);
                xmlBuilder.openRow(dataId);
                for (int idx = 2; idx < numcols; idx++) {
                    xmlBuilder.addColumn(cur.getColumnName(idx), cur.getString(idx));
                }
                xmlBuilder.closeRow();
            } while (cur.moveToNext());
        }
        cur.close();
    }

    private void writeToFile(String text, String fileName) throws IOException {

        File sd = Environment.getExternalStorageDirectory();
        File dest = new File(sd, DATASUBDIRECTORY);
        boolean createDirSuccess = true;
        if (!dest.exists()) {
            createDirSuccess = dest.mkdirs();
        }
        // If the directory cannot be created, the failure is only logged. No file is written and
        // export still finishes without throwing.
        if (!createDirSuccess) {
            Log.e(LOG_TAG, "Directory creation failed.");
        } else {
            File f = new File(dest, fileName);
            // createNewFile returns false when a file with this name already exists; then nothing
            // is written and no error is raised.
            boolean createFileSuccess = f.createNewFile();
            if (createFileSuccess) {
                BufferedOutputStream buf = new BufferedOutputStream(Files.newOutputStream(f.toPath()));
                try {
                    // The whole XML string is encrypted in memory with a constant key string.
                    // text.getBytes uses the platform default charset.
                    buf.write(Crypto.encodeFile("shiaCalendar313",text.getBytes()));
                } catch (Exception e) {
                    // If encryption fails, the file just created is deleted and the error is
                    // rethrown as an IOException. The finally block still flushes and closes the
                    // stream.
                    f.delete();
                    throw new IOException(e);
                } finally {
                    buf.flush();
                    buf.close();
                }

            }

        }
    }

    /**
     * Builds the export XML by appending to a single StringBuilder. Callers must call start first,
     * then any number of openRow, addColumn and closeRow sequences, then end exactly once.
     */
    static class XmlBuilder {
        private static final String OPEN_XML_STANZA = "<?xml version=\"1.0\" encoding=\"utf-8\"?>";
        private static final String XML_OPEN = "<data>";
        private static final String XML_CLOSE = "</data>";
        private static final String ROW_OPEN = "<event id='";
        private static final String ROW_CLOSE = "</event>";
        private static final String SLASH = "/";
        private static final String CLOSE = ">";
        private static final String CLOSE_WITH_TICK = "'>";
        private static final String OPEN = "<";
        private final StringBuilder sb = new StringBuilder();

        public XmlBuilder() throws IOException {
        }

        void start() {

            sb.append(OPEN_XML_STANZA);
            sb.append(XML_OPEN);
        }

        String end() throws IOException {

            sb.append(XML_CLOSE);
            return sb.toString();
        }

        void openRow(String id) {

            sb.append(ROW_OPEN + id + CLOSE_WITH_TICK);
        }

        void closeRow() {

            sb.append(ROW_CLOSE);
        }

        void addColumn(String name, String val) throws IOException {

            // Only the value is HTML-escaped, and a null value becomes an empty element. The
            // column name and the row id are appended as given.
            sb.append(OPEN).append(name).append(CLOSE).append(val == null ? "" : TextUtils.htmlEncode(val)).append(OPEN).append(SLASH).append(name).append(CLOSE);
        }
    }
}
