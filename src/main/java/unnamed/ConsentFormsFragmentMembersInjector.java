/*
 * Dagger members injector that fills a consent forms fragment's presenter and form store fields
 * from two providers. create builds it, and each injectMembers call asks both providers for a
 * value and assigns the fields directly.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.velmerio.vaccineconsent.view.fragment.ConsentFormsFragment;

/**
 * A {@link MembersInjector} implementation for {@link ConsentFormsFragment}.
 */
public final class ConsentFormsFragmentMembersInjector implements MembersInjector<ConsentFormsFragment> {
  private final Provider<ConsentFormsView> presenterProvider;
  private final Provider<FormStore> formStoreProvider;

  public ConsentFormsFragmentMembersInjector(Provider<ConsentFormsView> presenterProvider, Provider<FormStore> formStoreProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider fails on
    // the first injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert formStoreProvider != null;
    this.formStoreProvider = formStoreProvider;
  }

  public static MembersInjector<ConsentFormsFragment> create(Provider<ConsentFormsView> presenterProvider, Provider<FormStore> formStoreProvider) {  
      return new ConsentFormsFragmentMembersInjector(presenterProvider, formStoreProvider);
  }

  @Override
  public void injectMembers(ConsentFormsFragment instance) {  
    // A null target fails fast before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.formStore = formStoreProvider.get();
  }
}
