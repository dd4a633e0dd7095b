package unnamed;

/**
 * Wraps AppModule.provideHttpClient, so every get() calls the module again unless the component
 * wraps this factory in a scope.
 */
public final class ProvideHttpClientFactory implements Factory<HttpClient> {
  private final AppModule module;

  public ProvideHttpClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HttpClient get() {
    // A null from the module fails here, not later in FormsApi or the forms service.
    return Preconditions.checkNotNull(
        module.provideHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HttpClient> create(AppModule module) {
    return new ProvideHttpClientFactory(module);
  }
}
