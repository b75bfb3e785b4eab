package three.one3.hijri.converter.repository;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Singleton scope keeps this Context for the lifetime of the owning component.
 */
@Singleton
public class ConverterRepository {

    private Context context;

    @Inject
    public ConverterRepository(Context context) {
        // Store the Context passed to the constructor
        this.context = context;
    }
}
