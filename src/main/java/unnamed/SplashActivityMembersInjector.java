/*
 * Dagger members injector that sets a splash activity's presenter field from a provider whenever
 * injectMembers runs.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.velmerio.vaccineconsent.view.activity.SplashActivity;

/**
 * A {@link MembersInjector} implementation for {@link SplashActivity}.
 */
public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashView> presenterProvider;

  public SplashActivityMembersInjector(Provider<SplashView> presenterProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails on the first
    // injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<SplashView> presenterProvider) {
    return new SplashActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity fails fast before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
