/*
 * Dagger factory for ConverterViewModel, which needs no dependencies: create returns one shared
 * factory, and get builds a new view model on each call.
 */
package three.one3.hijri.converter.ui;

import dagger.internal.Factory;

public final class ConverterViewModel_Factory implements Factory<ConverterViewModel> {
  @Override
  public ConverterViewModel get() {
    return newInstance();
  }

  public static ConverterViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConverterViewModel newInstance() {
    return new ConverterViewModel();
  }

  /**
   * Class loading initialises INSTANCE once, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final ConverterViewModel_Factory INSTANCE = new ConverterViewModel_Factory();
  }
}
