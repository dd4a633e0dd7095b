/*
 * Supplies the MainThread from AppModule on each get() and turns a null result into a
 * NullPointerException; the component feeds it to every task factory.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideMainThreadFactory implements Factory<MainThread> {
  private final AppModule module;

  public ProvideMainThreadFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MainThread get() {
    return Preconditions.checkNotNull(
        module.provideMainThread(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainThread> create(AppModule module) {
    return new ProvideMainThreadFactory(module);
  }
}
