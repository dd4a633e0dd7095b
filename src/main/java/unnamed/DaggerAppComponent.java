/*
 * Builds the object graph that injects the splash activity and the two form fragments. The builder
 * requires an AppModule and creates default service, task and presenter modules when none are set.
 * initialize then wires one provider per dependency, with each factory taking the providers of its
 * inputs, so a get() on a presenter provider builds its loaders, the forms repository and their
 * inputs on demand. Only the FormStore provider is scoped, so every consumer, including the
 * repository and the consent forms fragment, shares one FormStore per component.
 */
package unnamed;

import dagger.MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.ScopedProvider;
import javax.inject.Provider;
import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

import com.velmerio.vaccineconsent.CustomApplication;
import com.velmerio.vaccineconsent.view.activity.SplashActivity;
import com.velmerio.vaccineconsent.view.fragment.ConsentFormsFragment;
import com.velmerio.vaccineconsent.view.fragment.SavedFormsFragment;

public final class DaggerAppComponent implements AppComponent {
  private Provider<TaskExecutor> provideTaskExecutorProvider;
  private Provider<MainThread> provideMainThreadProvider;
  private Provider<CustomApplication> provideApplicationProvider;
  private Provider<OkHttpClient> provideHttpClientProvider;
  private Provider<Retrofit> provideFormsApiProvider;
  private Provider<FormStore> provideFormStoreProvider;
  private Provider<FormRepository> provideFormsServiceProvider;
  private Provider<FormListLoader> provideFormListLoaderProvider;
  private Provider<SavedFormsView> provideFormListPresenterProvider;
  private MembersInjector<SavedFormsFragment> savedFormsFragmentMembersInjector;
  private Provider<InfoProvider> provideInfoServiceProvider;
  private Provider<InfoLoader> provideInfoLoaderProvider;
  private Provider<FormsLoader> provideFormsLoaderProvider;
  private Provider<FormSaver> provideFormSaverProvider;
  private Provider<ConsentFormsView> provideFormsPresenterProvider;
  private MembersInjector<ConsentFormsFragment> consentFormsFragmentMembersInjector;
  private Provider<SplashView> provideSplashPresenterProvider;
  private MembersInjector<SplashActivity> splashActivityMembersInjector;

  /**
   * build() has already filled in every module, so initialize can read all four builder fields.
   */
  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each factory receives the provider field's value at the moment create is
   * called, so a provider has to be assigned before any factory that takes it. Moving a line
   * upward would pass null and trip that factory's assert when assertions are on.
   */
  private void initialize(final Builder builder) {
    this.provideTaskExecutorProvider =
        ProvideTaskExecutorFactory.create(builder.appModule);
    this.provideMainThreadProvider =
        ProvideMainThreadFactory.create(builder.appModule);
    this.provideApplicationProvider =
        ProvideApplicationFactory.create(builder.appModule);
    this.provideHttpClientProvider =
        ProvideHttpClientFactory.create(builder.appModule);
    this.provideFormsApiProvider =
        ProvideFormsApiFactory.create(builder.appModule, provideHttpClientProvider);
    // ScopedProvider caches the first FormStore it returns, so later get() calls give the same
    // instance instead of asking AppModule again.
    this.provideFormStoreProvider =
        ScopedProvider.create(ProvideFormStoreFactory.create(builder.appModule));
    // The forms service depends on the OkHttpClient, Retrofit and FormStore providers assigned
    // above.
    this.provideFormsServiceProvider =
        ProvideFormsServiceFactory.create(
            builder.serviceModule,
            provideApplicationProvider,
            provideFormsApiProvider,
            provideHttpClientProvider,
            provideFormStoreProvider);
    // Unscoped: each get() calls the task module again and also asks the forms service provider
    // for a fresh repository.
    this.provideFormListLoaderProvider =
        ProvideFormListLoaderFactory.create(
            builder.taskModule,
            provideTaskExecutorProvider,
            provideMainThreadProvider,
            provideFormsServiceProvider);
    this.provideFormListPresenterProvider =
        ProvideFormListPresenterFactory.create(builder.presenterModule, provideFormListLoaderProvider);
    this.savedFormsFragmentMembersInjector =
        SavedFormsFragmentMembersInjector.create(provideFormListPresenterProvider);
    this.provideInfoServiceProvider = ProvideInfoServiceFactory.create(builder.serviceModule);
    this.provideInfoLoaderProvider =
        ProvideInfoLoaderFactory.create(
            builder.taskModule,
            provideTaskExecutorProvider,
            provideMainThreadProvider,
            provideInfoServiceProvider);
    this.provideFormsLoaderProvider =
        ProvideFormsLoaderFactory.create(
            builder.taskModule,
            provideTaskExecutorProvider,
            provideMainThreadProvider,
            provideFormsServiceProvider);
    this.provideFormSaverProvider =
        ProvideFormSaverFactory.create(
            builder.taskModule,
            provideTaskExecutorProvider,
            provideMainThreadProvider,
            provideFormsServiceProvider);
    this.provideFormsPresenterProvider =
        ProvideFormsPresenterFactory.create(
            builder.presenterModule,
            provideInfoLoaderProvider,
            provideFormsLoaderProvider,
            provideFormSaverProvider);
    // The fragment gets the same scoped FormStore provider that the repository uses, so both see
    // one store.
    this.consentFormsFragmentMembersInjector =
        ConsentFormsFragmentMembersInjector.create(
            provideFormsPresenterProvider, provideFormStoreProvider);
    this.provideSplashPresenterProvider =
        ProvideSplashPresenterFactory.create(builder.presenterModule, provideFormsLoaderProvider);
    this.splashActivityMembersInjector =
        SplashActivityMembersInjector.create(provideSplashPresenterProvider);
  }

  /**
   * Each inject method only forwards to the members injector built in initialize.
   */
  @Override
  public void injectSplashActivity(SplashActivity activity) {
    splashActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void injectConsentFormsFragment(ConsentFormsFragment fragment) {
    consentFormsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void injectSavedFormsFragment(SavedFormsFragment fragment) {
    savedFormsFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects modules before build(); only appModule can be set from outside, and the rest are
   * created in build().
   */
  public static final class Builder {
    private AppModule appModule;
    private ServiceModule serviceModule;
    private TaskModule taskModule;
    private PresenterModule presenterModule;

    private Builder() {}

    /**
     * Throws IllegalStateException when appModule was never set; the other three modules fall back
     * to new default instances.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (serviceModule == null) {
        this.serviceModule = new ServiceModule();
      }
      if (taskModule == null) {
        this.taskModule = new TaskModule();
      }
      if (presenterModule == null) {
        this.presenterModule = new PresenterModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException instead of reaching build().
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
