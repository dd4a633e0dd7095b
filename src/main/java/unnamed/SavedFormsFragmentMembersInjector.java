/*
 * Dagger members injector that sets a saved forms fragment's presenter field from a provider each
 * time injectMembers runs.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

import com.velmerio.vaccineconsent.view.fragment.SavedFormsFragment;

/**
 * A {@link MembersInjector} implementation for {@link SavedFormsFragment}.
 */
public final class SavedFormsFragmentMembersInjector implements MembersInjector<SavedFormsFragment> {
  private final Provider<SavedFormsView> presenterProvider;

  public SavedFormsFragmentMembersInjector(Provider<SavedFormsView> presenterProvider) {  
    // This null check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SavedFormsFragment> create(Provider<SavedFormsView> presenterProvider) {  
      return new SavedFormsFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SavedFormsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it must stay accessible from this class; a null fragment
    // is rejected just above.
    instance.presenter = presenterProvider.get();
  }
}
