/*
 * Picks font and text handling from the current locale language. For "ar", getFont returns the
 * cached asset font and getString returns ArabicShaping.shape of the input. For any other language
 * they return null and the unchanged string.
 */
package three.one3.hijri.libs.zee.classes.typeface;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Typeface;

public class Utils {

    /**
     * These static fields are overwritten on every call and only read back as the return value, so
     * all callers share them.
     */
    static Typeface typeface;

    static String text;

    private static Configuration config;

    public static Typeface getFont(Context context) {
        config = context.getResources().getConfiguration();
        String lang = config.locale.getLanguage();
        if (lang.equals("ar"))
            typeface = Typefaces.get(context, "fonts/droidnaskh.ttf");
        else
            typeface = null;
        return typeface;
    }

    public static String getString(String str, Context context) {
        config = context.getResources().getConfiguration();
        String lang = config.locale.getLanguage();
        if (!lang.equals("ar"))
            text = str;
        else
            text = ArabicShaping.shape(str);
        return text;
    }
}
