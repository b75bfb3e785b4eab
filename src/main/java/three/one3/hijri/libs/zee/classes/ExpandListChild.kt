/*
 * Holds one answer row's text and an optional tag, both mutable.
 */
package three.one3.hijri.libs.zee.classes

data class ExpandListChild(var name: String = "",
    var tag: Any? = null)
