/*
 * Supplies an InfoLoader by passing the task executor, main thread and info provider from their
 * providers to TaskModule.createInfoLoader.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideInfoLoaderFactory implements Factory<InfoLoader> {
  private final TaskModule module;
  private final Provider<TaskExecutor> taskExecutorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<InfoProvider> infoServiceProvider;

  public ProvideInfoLoaderFactory(
      TaskModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<InfoProvider> infoServiceProvider) {
    // Null checks that run only when assertions are enabled.
    assert module != null;
    this.module = module;
    assert taskExecutorProvider != null;
    this.taskExecutorProvider = taskExecutorProvider;
    assert mainThreadProvider != null;
    this.mainThreadProvider = mainThreadProvider;
    assert infoServiceProvider != null;
    this.infoServiceProvider = infoServiceProvider;
  }

  @Override
  public InfoLoader get() {
    return provideInfoLoader();
  }

  /**
   * Static entry point that DaggerAppComponent uses; it only calls the constructor.
   */
  public static Factory<InfoLoader> create(
      TaskModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<InfoProvider> infoServiceProvider) {
    return new ProvideInfoLoaderFactory(
        module, taskExecutorProvider, mainThreadProvider, infoServiceProvider);
  }

  /**
   * Every call creates a new info loader task with a freshly obtained info provider, and a null
   * return from the module becomes a NullPointerException carrying the message below.
   */
  public InfoLoader provideInfoLoader() {
    return Preconditions.checkNotNull(
        module.createInfoLoader(
            taskExecutorProvider.get(), mainThreadProvider.get(), infoServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
