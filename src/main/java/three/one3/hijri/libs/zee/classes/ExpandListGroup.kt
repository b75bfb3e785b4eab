/*
 * Holds a group heading and its mutable list of child rows.
 */
package three.one3.hijri.libs.zee.classes

data class ExpandListGroup(
    var name: String = "",
    var items: MutableList<ExpandListChild> = mutableListOf()
)
