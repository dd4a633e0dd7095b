/*
 * Checks the launcher's splash screen. The splash shows progress while the catalogue request is
 * held. Once the request is released, it fills the application's form session, saves vaccine.json
 * in the files folder, finishes, and starts home on the consent-forms tab. A splash destroyed
 * before the catalogue arrives must start nothing, even though the catalogue is still saved.
 */
package com.velmerio.vaccineconsent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.velmerio.vaccineconsent.view.activity.HomeActivity;
import com.velmerio.vaccineconsent.view.activity.SplashActivity;
import com.velmerio.vaccineconsent.view.fragment.ConsentFormsFragment;

import java.io.File;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.FormStore;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {

    @Test
    public void splashLoadsTheCatalogueIntoTheSessionAndOpensHome() throws Exception {
        // The latch keeps the server's dispatcher waiting, so the splash can be checked mid-load
        // with its progress visible.
        catalogueHeld = new CountDownLatch(1);
        final Activity splash = startLauncher();
        assertTrue(splash instanceof SplashActivity);
        assertEquals(View.VISIBLE, splash.findViewById(R.id.progress_view).getVisibility());
        catalogueHeld.countDown();

        Intent next = waitForStart(splash);
        CustomApplication application = (CustomApplication) splash.getApplication();
        FormStore session = application.getSession();
        // The served catalogue has two WA consent forms, and one NSW form and one NSW info PDF.
        assertEquals(2, session.getConsentForms("WA").size());
        assertEquals("NSW MMR consent", session.getConsentForms("NSW").get(0).getTitle());
        assertEquals("NSW schedule", session.getInfoForms("NSW").get(0).getTitle());
        assertTrue(new File(application.getFilesDir(), "vaccine.json").isFile());
        assertTrue(splash.isFinishing());

        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content) instanceof ConsentFormsFragment);
    }

    @Test
    public void splashClosedBeforeTheCatalogueArrivesOpensNothing() throws Exception {
        catalogueHeld = new CountDownLatch(1);
        // The splash is built directly rather than through startLauncher, then destroyed while its
        // catalogue request is still held by the latch.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.destroy();
        catalogueHeld.countDown();
        final File saved = new File(splash.get().getFilesDir(), "vaccine.json");
        // The saved file shows the request has finished after destroy. Waiting for it, then
        // sleeping and idling, lets any posted result run before the test checks that no activity
        // was started.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return saved.isFile();
            }
        });
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }
}
