/*
 * Builds the forms repository from the application, Retrofit, HTTP client and form store, and also
 * builds a stub info provider; each call returns a new object.
 */
package unnamed;

import retrofit2.Retrofit;
import okhttp3.OkHttpClient;

import com.velmerio.vaccineconsent.CustomApplication;

/**
 * High level services for the app
 */
class ServiceModule {
    FormRepository createFormsService(CustomApplication application, Retrofit formsApi,
                             OkHttpClient httpClient, FormStore formStore) {
        return new FormRepositoryImpl(application, formsApi, httpClient, formStore);
    }

    InfoProvider createInfoService() {
        return new StubInfoProvider();
    }
}
