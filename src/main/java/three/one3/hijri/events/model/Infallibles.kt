package three.one3.hijri.events.model

/**
 * Gson mapping of the infallibles JSON: {"infallibles": [...]}.
 */
class Infallibles {
    var infallibles: List<InfallibleData>? = null
}
