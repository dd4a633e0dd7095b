/*
 * Robolectric tests covering parsing of the JSON form catalogue, the repository's
 * download-and-reuse of saved forms, the database upgrade, a detached presenter and the grouping
 * of saved forms. The static helpers build forms filed under "VIC", wrap one form in a catalogue,
 * and wire a repository through the application's own modules. The repository tests point it at a
 * MockWebServer on fixed port 18089, which the form URLs must match, and shut the server down in a
 * finally block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.velmerio.vaccineconsent.CustomApplication;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the screens rest on: reading the catalogue, saving forms, grouping saved forms.
 */
@RunWith(RobolectricTestRunner.class)
public class FormRulesTest {

    /**
     * The category is set to "VIC" so the form matches the region key that catalogue() files it
     * under.
     */
    private static FormItem form(String title, String url, long timestamp, FormItem.FormKind kind) {
        FormItem form = new FormItem(title, url, timestamp);
        form.setCategory("VIC");
        form.setType(kind);
        return form;
    }

    /**
     * Wraps the form as the only consent form for "VIC"; info forms are left unset.
     */
    private static FormStore catalogue(FormItem form) {
        FormStore store = new FormStore();
        store.putConsentForms("VIC", Collections.singletonList(form));
        return store;
    }

    /**
     * Uses the real HTTP client from AppModule, so downloads reach whatever server listens on the
     * form's URL.
     */
    private static FormRepository repository() {
        CustomApplication application = (CustomApplication) RuntimeEnvironment.getApplication();
        AppModule module = new AppModule(application);
        OkHttpClient client = module.provideHttpClient();
        return new ServiceModule().createFormsService(application, module.provideFormsApi(client), client,
                module.provideFormStore());
    }

    @Test
    public void parserDropsTheListWithABadEntryAndStopsAtABadState() throws Exception {
        // The VIC consent list has one entry without a url, and the second state has no name, so
        // TAS comes after the bad state.
        FormStore store = FormsParser.parseFormStore(new JSONArray("["
                + "{\"name\":\"VIC\",\"forms\":[{\"name\":\"a\",\"url\":\"u\",\"timestamp\":1},{\"name\":\"no url\",\"timestamp\":1}],"
                + "\"info\":[{\"name\":\"b\",\"url\":\"v\",\"timestamp\":2}]},"
                + "{\"forms\":[],\"info\":[]},"
                + "{\"name\":\"TAS\",\"forms\":[],\"info\":[]}]"));

        // The whole VIC consent list is expected to be gone because of its single bad entry, while
        // its info list survives.
        assertNull(store.getConsentForms("VIC"));
        assertEquals("b", store.getInfoForms("VIC").get(0).getTitle());
        assertEquals(FormItem.FormKind.INFO, store.getInfoForms("VIC").get(0).getType());
        // TAS is expected to be absent because parsing stops at the nameless state before reaching
        // it.
        assertNull(store.getInfoForms("TAS"));
    }

    @Test
    public void repositoryReusesASavedFormAndDownloadsANewerOneAgain() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("%PDF-1.4 first"));
        server.enqueue(new MockResponse().setBody("%PDF-1.4 second"));
        // Two bodies are queued: the first for the initial download, the second for the download
        // of the newer timestamp.
        server.start(18089);
        try {
            String url = "http://localhost:18089/vic.pdf";
            FormRepository repository = repository();
            FormItem saved = repository.findForm(form("VIC form", url, 1000, FormItem.FormKind.CONSENT),
                    catalogue(form("VIC form", url, 1000, FormItem.FormKind.CONSENT)));
            assertTrue(new File(saved.getDetail()).isFile());

            FormItem again = form("VIC form", url, 1000, FormItem.FormKind.CONSENT);
            assertEquals(saved.getDetail(), repository.findForm(again, catalogue(again)).getDetail());
            // Only one request so far: the second lookup with the same URL and timestamp 1000
            // reused the saved file.
            assertEquals(1, server.getRequestCount());

            // A timestamp of 2000 against the saved 1000 makes the repository fetch the form
            // again.
            FormItem newer = form("VIC form", url, 2000, FormItem.FormKind.CONSENT);
            repository.findForm(newer, catalogue(newer));
            assertEquals(2, server.getRequestCount());
            assertNotEquals(0, newer.getId());
            // Still one saved record, now carrying 2000, so the newer download replaced the old
            // record instead of adding a second one.
            assertEquals(1, repository.getSavedForms().size());
            assertEquals(2000, repository.getSavedForms().get(0).getTimestamp());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void failedDownloadLeavesNoRecord() throws Exception {
        MockWebServer server = new MockWebServer();
        // A 404 response stands for a failed download.
        server.enqueue(new MockResponse().setResponseCode(404));
        server.start(18089);
        try {
            FormItem missing = form("Gone", "http://localhost:18089/gone.pdf", 1, FormItem.FormKind.CONSENT);
            FormRepository repository = repository();

            // The form comes back with no local file path, and nothing is recorded.
            assertNull(repository.findForm(missing, catalogue(missing)).getDetail());
            assertTrue(repository.getSavedForms().isEmpty());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void upgradeRecreatesAnEmptyFormTable() {
        FormsDbHelper helper = new FormsDbHelper(RuntimeEnvironment.getApplication());
        SQLiteDatabase db = helper.getWritableDatabase();
        // A row is inserted first, so an empty table afterwards shows that the upgrade dropped
        // existing data.
        db.execSQL("INSERT INTO form(region, title, url, local_file, type, timestamp) VALUES (?, ?, ?, ?, ?, ?)",
                new Object[]{"VIC", "VIC form", "u", "f", 0, 1});
        helper.onUpgrade(db, 1, 2);

        assertEquals(0, DatabaseUtils.queryNumEntries(db, "form"));
    }

    @Test
    public void detachedConsentFormsPresenterDropsLateResults() {
        // The tasks are built with null arguments; the test only checks that callbacks arriving
        // after detach() throw nothing.
        ConsentFormsPresenterImpl presenter = new ConsentFormsPresenterImpl(new InfoLoaderTask(null, null, null),
                new FormsLoaderTask(null, null, null), new FormSaverTask(null, null, null));
        presenter.detach();

        presenter.onInfoLoaded(new StubInfoProvider().getInfos());
        presenter.onFormsLoaded(new FormStore());
    }

    @Test
    public void savedFormsAreGroupedConsentFirstThenInfoUnderTheirHeaders() {
        SavedFormsAdapter adapter = new SavedFormsAdapter();
        adapter.setItems(RuntimeEnvironment.getApplication(), Arrays.asList(
                form("info 1", "a", 1, FormItem.FormKind.INFO),
                form("consent 1", "b", 1, FormItem.FormKind.CONSENT),
                form("info 2", "c", 1, FormItem.FormKind.INFO),
                form("consent 2", "d", 1, FormItem.FormKind.CONSENT)));

        // Six view types are expected from four forms: two group headers plus the forms.
        int[] types = new int[adapter.getItemCount()];
        for (int i = 0; i < types.length; i++) {
            types[i] = adapter.getItemViewType(i);
        }
        int title = SavedFormsAdapter.TYPE_TITLE;
        int form = SavedFormsAdapter.TYPE_FORM;
        // The headers come at positions 0 and 3, each followed by its two forms, although the
        // input interleaves info and consent forms.
        assertTrue(Arrays.equals(new int[]{title, form, form, title, form, form}, types));
    }
}
