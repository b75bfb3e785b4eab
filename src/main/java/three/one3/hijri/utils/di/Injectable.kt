package three.one3.hijri.utils.di

/**
 * Marker interface indicating that this object can be injected with Dagger.
 */
interface Injectable
