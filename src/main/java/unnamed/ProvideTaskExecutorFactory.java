/*
 * Exposes AppModule.provideTaskExecutor as a dagger Factory. The module builds a new
 * ThreadPoolTaskExecutor per call, so two get() calls yield two separate executors. A null from
 * the module becomes a NullPointerException with the given message.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps AppModule.provideTaskExecutor; unscoped, so each get() asks the module afresh.
 */
public final class ProvideTaskExecutorFactory implements Factory<TaskExecutor> {
  private final AppModule module;

  public ProvideTaskExecutorFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public TaskExecutor get() {
    return Preconditions.checkNotNull(
        module.provideTaskExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskExecutor> create(AppModule module) {
    return new ProvideTaskExecutorFactory(module);
  }
}
