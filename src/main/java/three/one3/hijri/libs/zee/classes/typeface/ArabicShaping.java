package three.one3.hijri.libs.zee.classes.typeface;

import android.icu.text.ArabicShapingException;

/**
 * Gives Arabic letters their joined (presentation) forms for views that do not shape text.
 */
public class ArabicShaping {

    public static String shape(String text) {
        try {
            return new android.icu.text.ArabicShaping(android.icu.text.ArabicShaping.LETTERS_SHAPE).shape(text);
        } catch (ArabicShapingException e) {
            return text;
        }
    }
}
