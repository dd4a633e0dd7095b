/*
 * Supplies the FormStore from AppModule and rejects a null result; DaggerAppComponent wraps this
 * factory in a ScopedProvider so the store is created once.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideFormStoreFactory implements Factory<FormStore> {
  private final AppModule module;

  public ProvideFormStoreFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public FormStore get() {
    return Preconditions.checkNotNull(
        module.provideFormStore(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormStore> create(AppModule module) {
    return new ProvideFormStoreFactory(module);
  }
}
