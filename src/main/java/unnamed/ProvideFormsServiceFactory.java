/*
 * Part of the component's graph: each get() asks ServiceModule for a new FormRepository, and the
 * forms loader, form list loader and form saver factories each call it when they build a task.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

import com.velmerio.vaccineconsent.CustomApplication;

/**
 * Supplies FormRepository from ServiceModule using the application, Retrofit, OkHttpClient and
 * FormStore providers.
 */
public final class ProvideFormsServiceFactory implements Factory<FormRepository> {
  private final ServiceModule module;
  private final Provider<CustomApplication> applicationProvider;
  private final Provider<Retrofit> formsApiProvider;
  private final Provider<OkHttpClient> httpClientProvider;
  private final Provider<FormStore> formStoreProvider;

  public ProvideFormsServiceFactory(
      ServiceModule module,
      Provider<CustomApplication> applicationProvider,
      Provider<Retrofit> formsApiProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<FormStore> formStoreProvider) {
    // The five asserts run only with assertions enabled; with them off, a null provider fails at
    // the first get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert formsApiProvider != null;
    this.formsApiProvider = formsApiProvider;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
    assert formStoreProvider != null;
    this.formStoreProvider = formStoreProvider;
  }

  @Override
  public FormRepository get() {
    return provideFormsService();
  }

  /**
   * Used by DaggerAppComponent.initialize, which passes the application, Retrofit, HTTP client and
   * scoped FormStore providers in this order.
   */
  public static Factory<FormRepository> create(
      ServiceModule module,
      Provider<CustomApplication> applicationProvider,
      Provider<Retrofit> formsApiProvider,
      Provider<OkHttpClient> httpClientProvider,
      Provider<FormStore> formStoreProvider) {
    return new ProvideFormsServiceFactory(
        module, applicationProvider, formsApiProvider, httpClientProvider, formStoreProvider);
  }

  /**
   * Retrofit and the OkHttpClient argument each come from a separate get() call, so with unscoped
   * providers they may hold different client instances; the FormStore is the shared scoped one.
   */
  public FormRepository provideFormsService() {
    // Arguments are evaluated left to right, so the application is fetched first and the FormStore
    // last. If any provider throws, the module is not called, and a null repository raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.createFormsService(
            applicationProvider.get(),
            formsApiProvider.get(),
            httpClientProvider.get(),
            formStoreProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
