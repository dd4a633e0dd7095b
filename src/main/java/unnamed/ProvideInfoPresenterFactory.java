package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the SplashView presenter, which takes a FormsLoader rather than an InfoLoader.
 */
public final class ProvideInfoPresenterFactory implements Factory<SplashView> {
  private final PresenterModule module;
  private final Provider<FormsLoader> formsLoaderProvider;

  public ProvideInfoPresenterFactory(
      PresenterModule module, Provider<FormsLoader> formsLoaderProvider) {
    assert module != null;
    this.module = module;
    assert formsLoaderProvider != null;
    this.formsLoaderProvider = formsLoaderProvider;
  }

  @Override
  public SplashView get() {
    // Delegates so get() and provideInfoPresenter share the null check.
    return provideInfoPresenter();
  }

  public static Factory<SplashView> create(
      PresenterModule module, Provider<FormsLoader> formsLoaderProvider) {
    return new ProvideInfoPresenterFactory(module, formsLoaderProvider);
  }

  /**
   * Every presenter gets its own FormsLoader from the provider.
   */
  public SplashView provideInfoPresenter() {
    return Preconditions.checkNotNull(
        module.createInfoPresenter(formsLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
