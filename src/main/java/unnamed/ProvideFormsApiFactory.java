package unnamed;

/**
 * Builds FormsApi from a fresh HttpClient pulled from the provider on each get().
 */
public final class ProvideFormsApiFactory implements Factory<FormsApi> {
  private final AppModule module;
  private final Provider<HttpClient> httpClientProvider;

  public ProvideFormsApiFactory(AppModule module, Provider<HttpClient> httpClientProvider) {
    assert module != null;
    this.module = module;
    assert httpClientProvider != null;
    this.httpClientProvider = httpClientProvider;
  }

  @Override
  public FormsApi get() {
    // The HttpClient is obtained before provideFormsApi runs, so a failing client provider stops
    // FormsApi creation.
    return Preconditions.checkNotNull(
        module.provideFormsApi(httpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FormsApi> create(
      AppModule module, Provider<HttpClient> httpClientProvider) {
    return new ProvideFormsApiFactory(module, httpClientProvider);
  }
}
