/*
 * Supplies an InfoProvider from ServiceModule.createInfoService, which builds a new provider on
 * each call; a null result is rejected with a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideInfoServiceFactory implements Factory<InfoProvider> {
  private final ServiceModule module;

  public ProvideInfoServiceFactory(ServiceModule module) {
    // Checked only when assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public InfoProvider get() {
    return provideInfoService();
  }

  public static Factory<InfoProvider> create(ServiceModule module) {
    return new ProvideInfoServiceFactory(module);
  }

  public InfoProvider provideInfoService() {
    return Preconditions.checkNotNull(
        module.createInfoService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
