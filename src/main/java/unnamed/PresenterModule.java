/*
 * Creates each presenter from the loaders or saver it needs; every call builds a new presenter,
 * and the Dagger factories call it on each get().
 */
package unnamed;

/**
 * UI presenter services
 */
class PresenterModule {
    ConsentFormsView createFormsPresenter(InfoLoader infoLoader, FormsLoader formsLoader,
                                          FormSaver formSaver) {
        return new ConsentFormsPresenterImpl(infoLoader, formsLoader, formSaver);
    }

    SavedFormsView createFormListPresenter(FormListLoader formListLoader) {
        return new SavedFormsPresenterImpl(formListLoader);
    }

    SplashView createSplashPresenter(FormsLoader formsLoader) {
        return new SplashPresenterImpl(formsLoader);
    }
}
