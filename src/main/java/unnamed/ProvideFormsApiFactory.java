package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

/**
 * Builds Retrofit from a fresh OkHttpClient pulled from the provider on each get().
 */
public final class ProvideFormsApiFactory implements Factory<Retrofit> {
  private final AppModule module;
  private final Provider<OkHttpClient> httpClientProvider;

  public ProvideFormsApiFactory(AppModule module, Provider<OkHttpClient> httpClientProvider) {
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is obtained before provideFormsApi runs, so a failing client provider stops
    // Retrofit creation.
    return Preconditions.checkNotNull(
        module.provideFormsApi(httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      AppModule module, Provider<OkHttpClient> httpClientProvider) {
    return new ProvideFormsApiFactory(module, httpClientProvider);
  }
}
