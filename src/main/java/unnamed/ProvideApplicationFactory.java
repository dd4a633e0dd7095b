/*
 * Adapts AppModule's application provider to dagger's Factory interface, and create() is a static
 * shortcut for the constructor. get() turns a null from the module into a NullPointerException
 * carrying the given message. The module reference is checked only by an assert, which runs only
 * when assertions are enabled.
 */
package unnamed;

import com.velmerio.vaccineconsent.CustomApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps AppModule.provideApplication; unscoped, so each get() asks the module afresh.
 */
public final class ProvideApplicationFactory implements Factory<CustomApplication> {
  private final AppModule module;

  public ProvideApplicationFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CustomApplication get() {
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomApplication> create(AppModule module) {
    return new ProvideApplicationFactory(module);
  }
}
