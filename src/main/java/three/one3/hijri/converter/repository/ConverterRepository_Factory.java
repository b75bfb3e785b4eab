/*
 * Supplies ConverterRepository instances to Dagger by taking a Context from the given provider on
 * each get call and passing it to the repository's constructor. create wraps a provider, and
 * newInstance builds directly from a Context.
 */
package three.one3.hijri.converter.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConverterRepository_Factory implements Factory<ConverterRepository> {
  private final Provider<Context> contextProvider;

  public ConverterRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ConverterRepository get() {
    // The provider is asked again on every call, so each get builds a new repository.
    return newInstance(contextProvider.get());
  }

  public static ConverterRepository_Factory create(Provider<Context> contextProvider) {
    return new ConverterRepository_Factory(contextProvider);
  }

  public static ConverterRepository newInstance(Context context) {
    return new ConverterRepository(context);
  }
}
