/*
 * Reads a named file from the app's assets as text: getData opens the asset, passes the stream to
 * inputStreamToString, and `use` closes it afterwards.
 */
package three.one3.hijri.events.helper

import android.content.Context

import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

class EventHelper @Inject constructor() {

    fun getData(context: Context, fileName: String): String? {

        var inputStream: InputStream? = null
        // Starting with an empty string means a failed open returns "" while a failed read returns
        // null.
        var data: String? = ""

        // Load the JSON file as an InputStream
        try {
            inputStream = context.assets.open(fileName)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        if (inputStream != null) {
            // Convert input stream to String
            data = inputStream.use { inputStreamToString(it) }
        }

        return data
    }

    private fun inputStreamToString(inputStream: InputStream): String? {

        val str: String?

        try {
            // available() is taken as the whole file length and filled in one read, and
            // String(buffer) decodes the bytes as UTF-8.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer, 0, size)
            str = String(buffer)
        } catch (e: IOException) {
            return null
        }

        return str
    }
}
