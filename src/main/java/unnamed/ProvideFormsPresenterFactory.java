/*
 * Supplies a ConsentFormsView by handing an info loader, a forms loader and a form saver from
 * their providers to PresenterModule.createFormsPresenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFormsPresenterFactory implements Factory<ConsentFormsView> {
  private final PresenterModule module;
  private final Provider<InfoLoader> infoLoaderProvider;
  private final Provider<FormsLoader> formsLoaderProvider;
  private final Provider<FormSaver> formSaverProvider;

  public ProvideFormsPresenterFactory(
      PresenterModule module,
      Provider<InfoLoader> infoLoaderProvider,
      Provider<FormsLoader> formsLoaderProvider,
      Provider<FormSaver> formSaverProvider) {
    // These null checks are active only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert infoLoaderProvider != null;
    this.infoLoaderProvider = infoLoaderProvider;
    assert formsLoaderProvider != null;
    this.formsLoaderProvider = formsLoaderProvider;
    assert formSaverProvider != null;
    this.formSaverProvider = formSaverProvider;
  }

  @Override
  public ConsentFormsView get() {
    return provideFormsPresenter();
  }

  public static Factory<ConsentFormsView> create(
      PresenterModule module,
      Provider<InfoLoader> infoLoaderProvider,
      Provider<FormsLoader> formsLoaderProvider,
      Provider<FormSaver> formSaverProvider) {
    return new ProvideFormsPresenterFactory(
        module, infoLoaderProvider, formsLoaderProvider, formSaverProvider);
  }

  /**
   * The three providers are called in argument order, starting with the info loader, and each call
   * builds a new presenter with new loaders; a null presenter throws a NullPointerException.
   */
  public ConsentFormsView provideFormsPresenter() {
    return Preconditions.checkNotNull(
        module.createFormsPresenter(
            infoLoaderProvider.get(), formsLoaderProvider.get(), formSaverProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
