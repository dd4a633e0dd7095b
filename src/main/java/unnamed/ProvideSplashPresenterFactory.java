/*
 * Used by DaggerAppComponent to build the splash activity's presenter: each get() obtains a new
 * forms loader and asks PresenterModule for a new presenter around it.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SplashView presenter, built from a FormsLoader.
 */
public final class ProvideSplashPresenterFactory implements Factory<SplashView> {
  private final PresenterModule module;
  private final Provider<FormsLoader> formsLoaderProvider;

  public ProvideSplashPresenterFactory(
      PresenterModule module, Provider<FormsLoader> formsLoaderProvider) {
    // Null checks that take effect only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert formsLoaderProvider != null;
    this.formsLoaderProvider = formsLoaderProvider;
  }

  @Override
  public SplashView get() {
    // Delegates so get() and provideSplashPresenter share the null check.
    return provideSplashPresenter();
  }

  public static Factory<SplashView> create(
      PresenterModule module, Provider<FormsLoader> formsLoaderProvider) {
    return new ProvideSplashPresenterFactory(module, formsLoaderProvider);
  }

  /**
   * A null presenter from the module becomes a NullPointerException with the message below.
   */
  public SplashView provideSplashPresenter() {
    return Preconditions.checkNotNull(
        module.createSplashPresenter(formsLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
