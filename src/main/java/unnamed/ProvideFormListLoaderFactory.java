/*
 * Supplies a FormListLoader by passing the task executor, main thread and form repository from
 * their providers to TaskModule, and rejects a null result.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFormListLoaderFactory implements Factory<FormListLoader> {
  private final TaskModule module;
  private final Provider<TaskExecutor> taskExecutorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<FormRepository> formsServiceProvider;

  public ProvideFormListLoaderFactory(
      TaskModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FormRepository> formsServiceProvider) {
    // These asserts only run with assertions enabled; otherwise a null provider fails later, on
    // the first get().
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
  public FormListLoader get() {
    return provideFormListLoader();
  }

  public static Factory<FormListLoader> create(
      TaskModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FormRepository> formsServiceProvider) {
    return new ProvideFormListLoaderFactory(
        module, taskExecutorProvider, mainThreadProvider, formsServiceProvider);
  }

  /**
   * Each call pulls all three dependencies again and asks the module for a new task; a null from
   * the module raises a NullPointerException with the message below.
   */
  public FormListLoader provideFormListLoader() {
    return Preconditions.checkNotNull(
        module.createFormListLoader(
            taskExecutorProvider.get(), mainThreadProvider.get(), formsServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
