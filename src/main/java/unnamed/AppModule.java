/*
 * Builds the app-wide services from the one CustomApplication it is given. It provides a
 * thread-pool task executor, a handler-based main thread and a plain OkHttp client. It also
 * provides a Retrofit instance that sends through whichever client is passed in, and a new form
 * store. Every provider except provideApplication returns a new object on each call, so sharing
 * depends on how callers cache the results.
 */
package unnamed;

import com.velmerio.vaccineconsent.CustomApplication;
import com.velmerio.vaccineconsent.R;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * App wide services
 */
public class AppModule {
    private final CustomApplication application;

    public AppModule(CustomApplication application) {
        this.application = application;
    }

    TaskExecutor provideTaskExecutor() {
        return new ThreadPoolTaskExecutor();
    }

    MainThread provideMainThread() {
        return new HandlerMainThread();
    }

    CustomApplication provideApplication() {
        return application;
    }

    OkHttpClient provideHttpClient() {
        return new OkHttpClient();
    }

    /**
     * The forms server's address is the forms_base_url setting.
     */
    Retrofit provideFormsApi(OkHttpClient httpClient) {
        return new Retrofit.Builder()
                .baseUrl(application.getString(R.string.forms_base_url))
                .client(httpClient)
                .build();
    }

    /**
     * An empty store until a catalogue has been loaded.
     */
    FormStore provideFormStore() {
        return new FormStore();
    }
}
