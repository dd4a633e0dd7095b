/*
 * Supplies a SavedFormsView by handing a loader from its provider to
 * PresenterModule.createFormListPresenter.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFormListPresenterFactory implements Factory<SavedFormsView> {
  private final PresenterModule module;
  private final Provider<FormListLoader> formListLoaderProvider;

  public ProvideFormListPresenterFactory(
      PresenterModule module, Provider<FormListLoader> formListLoaderProvider) {
    // Null checks here run only when Java assertions are enabled.
    assert module != null;
    this.module = module;
    assert formListLoaderProvider != null;
    this.formListLoaderProvider = formListLoaderProvider;
  }

  @Override
  public SavedFormsView get() {
    return provideFormListPresenter();
  }

  public static Factory<SavedFormsView> create(
      PresenterModule module, Provider<FormListLoader> formListLoaderProvider) {
    return new ProvideFormListPresenterFactory(module, formListLoaderProvider);
  }

  /**
   * Builds a new presenter with a newly provided loader on every call; a null from the module
   * throws a NullPointerException carrying the given message.
   */
  public SavedFormsView provideFormListPresenter() {
    return Preconditions.checkNotNull(
        module.createFormListPresenter(formListLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
