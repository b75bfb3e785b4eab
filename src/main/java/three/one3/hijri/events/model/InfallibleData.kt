/*
 * Mutable data class of eight nullable string fields, id through death, all defaulting to null,
 * with generated equality and copy.
 */
package three.one3.hijri.events.model

data class InfallibleData(
        var id: String? = null,
        var name: String? = null,
        var title: String? = null,
        var agnomen: String? = null,
        var fname: String? = null,
        var mname: String? = null,
        var birth: String? = null,
        var death: String? = null
)
