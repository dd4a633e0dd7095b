/*
 * Supplies a FormsLoader by giving the task executor, main thread and form repository from their
 * providers to TaskModule.createFormsLoader.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFormsLoaderFactory implements Factory<FormsLoader> {
  private final TaskModule module;
  private final Provider<TaskExecutor> taskExecutorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<FormRepository> formsServiceProvider;

  public ProvideFormsLoaderFactory(
      TaskModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FormRepository> formsServiceProvider) {
    // The asserts check for null only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert taskExecutorProvider != null;
    this.taskExecutorProvider = taskExecutorProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
    assert formsServiceProvider != null;
    this.formsServiceProvider = formsServiceProvider;
  }

  @Override
  public FormsLoader get() {
    return provideFormsLoader();
  }

  public static Factory<FormsLoader> create(
      TaskModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FormRepository> formsServiceProvider) {
    return new ProvideFormsLoaderFactory(
        module, taskExecutorProvider, mainThreadProvider, formsServiceProvider);
  }

  /**
   * Each call builds a new loader task with its dependencies fetched anew, so the consent forms
   * presenter and the splash presenter each get their own loader; a null from the module throws.
   */
  public FormsLoader provideFormsLoader() {
    return Preconditions.checkNotNull(
        module.createFormsLoader(
            taskExecutorProvider.get(), mainThreadProvider.get(), formsServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
