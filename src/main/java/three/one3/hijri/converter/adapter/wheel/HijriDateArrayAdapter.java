/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package three.one3.hijri.converter.adapter.wheel;

public class HijriDateArrayAdapter {
}
