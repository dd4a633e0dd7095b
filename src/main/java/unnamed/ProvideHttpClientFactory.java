package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

/**
 * Wraps AppModule.provideHttpClient, so every get() calls the module again unless the component
 * wraps this factory in a scope.
 */
public final class ProvideHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  public ProvideHttpClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    // A null from the module fails here, not later in Retrofit or the forms service.
    return Preconditions.checkNotNull(
        module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(AppModule module) {
    return new ProvideHttpClientFactory(module);
  }
}
