package com.velmerio.vaccineconsent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.velmerio.vaccineconsent.view.activity.HomeActivity;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Serves a catalogue and its PDFs on the forms server's port and starts the app the way its
 * launcher does.
 */
public abstract class AppTest {

    /**
     * The catalogue's URLs point here, so PDF downloads come back to the same server under /pdf/.
     */
    protected static final String BASE = "http://localhost:18089/pdf/";

    /** The catalogue served; a test may change it before the app starts. */
    protected String catalogue = "["
            + "{\"name\":\"NSW\",\"forms\":[{\"name\":\"NSW MMR consent\",\"url\":\"" + BASE + "nsw-mmr.pdf\",\"timestamp\":1000}],"
            + "\"info\":[{\"name\":\"NSW schedule\",\"url\":\"" + BASE + "nsw-schedule.pdf\",\"timestamp\":1000}]},"
            + "{\"name\":\"WA\",\"forms\":[{\"name\":\"WA flu consent\",\"url\":\"" + BASE + "wa-flu.pdf\",\"timestamp\":1000},"
            + "{\"name\":\"WA HPV consent\",\"url\":\"" + BASE + "wa-hpv.pdf\",\"timestamp\":1000}],"
            + "\"info\":[{\"name\":\"WA fact sheet\",\"url\":\"" + BASE + "wa-facts.pdf\",\"timestamp\":1000}]}]";

    /** While set, the catalogue is held back until the test counts it down. */
    protected volatile CountDownLatch catalogueHeld;

    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = new MockWebServer();
        // A dispatcher answers each request by its path, so requests may come in any order and any
        // number.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // Must match, exactly, the path the app requests for the catalogue.
                if (request.getPath().equals("/vaccineconsentapp/Consent+Form+PDFs/vaccine.json")) {
                    if (catalogueHeld != null) {
                        // This runs on the server's thread, so holding here delays only this
                        // response. After 10 s it answers anyway.
                        catalogueHeld.await(10, TimeUnit.SECONDS);
                    }
                    return new MockResponse().setBody(catalogue);
                }
                if (request.getPath().startsWith("/pdf/")) {
                    // The body only has to be non-empty; echoing the path makes every file's
                    // content different.
                    return new MockResponse().setBody("%PDF-1.4 " + request.getPath());
                }
                // Any other path gets 404.
                return new MockResponse().setResponseCode(404);
            }
        });
        // The port is fixed because BASE and the catalogue's URLs name it; if the port is in use,
        // the test fails.
        server.start(18089);
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Runs the main looper until the condition holds, for results the app posts from its threads. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        // Polls for up to 10 s in 10 ms steps, idling the main looper between checks so that
        // posted results run.
        long end = System.currentTimeMillis() + 10000;
        // Idling before the first check lets work that is already posted count.
        shadowOf(Looper.getMainLooper()).idle();
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Starts the manifest's launcher activity. */
    @SuppressWarnings("unchecked")
    protected static Activity startLauncher() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is read from the manifest, so the test follows whatever activity the
        // manifest names.
        Class<? extends Activity> launcher =
                (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        // setup() takes the activity through create, start, resume and visible.
        return Robolectric.buildActivity(launcher, launch).setup().get();
    }

    /** Where a point of the map image, given in that image's own pixels, stands in its view. */
    protected static float[] onMap(ImageView image, float x, float y) {
        float[] point = {x, y};
        // The image matrix covers only the drawable's scale and offset; it leaves out the view's
        // padding.
        image.getImageMatrix().mapPoints(point);
        return point;
    }

    /** Taps the map at a point of the areas image, given in that image's own pixels. */
    protected static void tapMap(HomeActivity home, float x, float y) {
        ImageView image = (ImageView) home.findViewById(R.id.image);
        float[] point = onMap(image, x, y);
        // Sends only an ACTION_UP. Touch coordinates are view-relative, so the padding is added to
        // the mapped point.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                point[0] + image.getPaddingLeft(), point[1] + image.getPaddingTop(), 0));
        // Idling runs the work the tap posts before this method returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Installs an app that shows PDF files. */
    protected static void installPdfViewer() {
        ComponentName viewer = new ComponentName("org.example.viewer", "org.example.viewer.PdfActivity");
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.addActivityIfNotPresent(viewer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        // The scheme and the type must both match the file URI and the application/pdf type that
        // openPdf uses, or resolveActivity finds nothing.
        filter.addDataScheme("file");
        try {
            filter.addDataType("application/pdf");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            // A constant type cannot be malformed; this catch only satisfies the checked
            // exception.
            throw new AssertionError(e);
        }
        packageManager.addIntentFilterForActivity(viewer, filter);
    }

    /**
     * Answers the app's storage permission request as the user would, granting it or not; the
     * answer comes back as the system's permission screen returns it.
     */
    protected static void answerStorage(HomeActivity home, boolean grant) {
        String permission = Manifest.permission.WRITE_EXTERNAL_STORAGE;
        // Fails unless storage was the last permission the app requested.
        assertEquals(permission, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        // The request comes back as a started activity; taking it off the queue keeps later
        // getNextStartedActivity calls for the app's own starts.
        Intent request = shadowOf(home).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        if (grant) {
            // Granted before the result arrives, so the app's own permission check agrees with the
            // answer.
            shadowOf(home.getApplication()).grantPermissions(permission);
        }
        // RESULT_OK either way; the results array carries the grant or the denial.
        shadowOf(home).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, new String[]{permission})
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS,
                        new int[]{grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED}));
    }

    /** Waits for the activity to start another one, and returns that one's intent. */
    protected static Intent waitForStart(final Activity activity) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the intent queued, so getNextStartedActivity below can take it.
                return shadowOf(activity).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Starts the app and returns the home screen that the splash opens once the catalogue is in. */
    protected static HomeActivity startApp() throws Exception {
        // The splash starts home only once the catalogue is in, and Robolectric does not run that
        // start, so home is built here from the intent.
        Intent next = waitForStart(startLauncher());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }
}
