/*
 * Supplies a FormSaver by passing the task executor, main thread and form repository from their
 * providers to TaskModule.createFormSaver.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ProvideFormSaverFactory implements Factory<FormSaver> {
  private final TaskModule module;
  private final Provider<TaskExecutor> taskExecutorProvider;
  private final Provider<MainThread> mainThreadProvider;
  private final Provider<FormRepository> formsServiceProvider;

  public ProvideFormSaverFactory(
      TaskModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FormRepository> formsServiceProvider) {
    // These asserts guard against null inputs only when assertions are enabled; without them a
    // null provider surfaces as a NullPointerException on get().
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
  public FormSaver get() {
    return provideFormSaver();
  }

  public static Factory<FormSaver> create(
      TaskModule module,
      Provider<TaskExecutor> taskExecutorProvider,
      Provider<MainThread> mainThreadProvider,
      Provider<FormRepository> formsServiceProvider) {
    return new ProvideFormSaverFactory(
        module, taskExecutorProvider, mainThreadProvider, formsServiceProvider);
  }

  /**
   * Every call produces a separate saver, so its form, store and listener settings are not shared
   * with savers obtained elsewhere; a null result is rejected with the message below.
   */
  public FormSaver provideFormSaver() {
    return Preconditions.checkNotNull(
        module.createFormSaver(
            taskExecutorProvider.get(), mainThreadProvider.get(), formsServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
