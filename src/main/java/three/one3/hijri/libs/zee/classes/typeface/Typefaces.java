/*
 * Loads fonts from the app's assets and keeps one Typeface per asset path in a static table, so
 * every view asking for the same path shares one instance.
 */
package three.one3.hijri.libs.zee.classes.typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;

public class Typefaces {
  
  private static final String TAG = "Typefaces";
  
  private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();
  
  public static Typeface get(Context c, String assetPath) {
    // Holding the lock over the whole lookup stops two threads from loading the same path twice. A
    // failed load is logged and returns null without caching, so the next call tries again.
    synchronized (cache) {
      if (!cache.containsKey(assetPath)) {
        try {
          Typeface t = Typeface.createFromAsset(c.getAssets(), assetPath);
          cache.put(assetPath, t);
        }
        catch (Exception e) {
          Log.e(TAG, "Could not get typeface '" + assetPath + "' because " + e.getMessage());
          return null;
        }
      }
      return cache.get(assetPath);
    }
  }
}
