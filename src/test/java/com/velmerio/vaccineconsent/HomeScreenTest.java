/*
 * Drives the home screen after a full start through the splash, against the base class's mock
 * server and catalogue, and checks the views, dialogs, toasts and started intents that follow.
 * Every test begins with startApp, so the session already holds the NSW and WA forms. The helpers
 * below tap tabs, force list layouts and sample the map's drawn pixels. Native graphics mode is
 * needed so that the drawing cache read by pixel holds real colours.
 */
package com.velmerio.vaccineconsent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.velmerio.vaccineconsent.view.activity.HomeActivity;
import com.velmerio.vaccineconsent.view.activity.WebviewActivity;
import com.velmerio.vaccineconsent.view.fragment.AlertsFragment;
import com.velmerio.vaccineconsent.view.fragment.ConsentFormsFragment;
import com.velmerio.vaccineconsent.view.fragment.SavedFormsFragment;
import com.velmerio.vaccineconsent.view.fragment.dialog.ConsentFormsDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * What a user does on the home screen, each from the app's start: tabs, the map, forms, saved
 * forms, alerts, the about page and sharing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeScreenTest extends AppTest {

    /**
     * Clicks the item view at this index inside the navigation's first child, which holds the menu
     * item views. It then idles the main looper so the fragment swap and item check have run
     * before the caller asserts.
     */
    private static void tapTab(HomeActivity home, int index) {
        BottomNavigationView navigation = (BottomNavigationView) home.findViewById(R.id.navigation);
        ((ViewGroup) navigation.getChildAt(0)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment now placed in the content container, which each tab swaps.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Measures and lays the RecyclerView out at 480 by 2000 pixels so it creates row views, since
     * no real layout pass runs under the test. Only rows that fit within those 2000 pixels are
     * returned.
     */
    private static List<String> rows(View list) {
        RecyclerView recycler = (RecyclerView) list;
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 2000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            // A row that is itself a TextView gives its own text; any other row gives the text of
            // its info_title child.
            TextView title = (TextView) (row instanceof TextView ? row : row.findViewById(R.id.info_title));
            titles.add(title.getText().toString());
        }
        return titles;
    }

    private static int pixel(View view, float x, float y) {
        ImageView image = (ImageView) view;
        float[] point = onMap(image, x, y);
        image.setDrawingCacheEnabled(true);
        // Enabling the drawing cache makes getDrawingCache render the view into a bitmap, and the
        // mapped point is truncated to whole pixels, so for example 12.7 reads column 12.
        return Bitmap.createBitmap(image.getDrawingCache()).getPixel((int) point[0], (int) point[1]);
    }

    /**
     * Returns null when no consent dialog has been added, which the outside-the-states test relies
     * on.
     */
    private static ConsentFormsDialog dialog(HomeActivity home) {
        return (ConsentFormsDialog) home.getSupportFragmentManager().findFragmentByTag("ConsentFormsDialog");
    }

    /** Picks NSW on the map and its consent form in the dialog. */
    private static void pickNswForm(HomeActivity home) {
        // The test expects image point (65, 45) to be NSW. tapMap idles the looper, so the dialog
        // list has rows, and its first row is NSW MMR consent, the state's only form in the served
        // catalogue.
        tapMap(home, 65, 45);
        ((RecyclerView) dialog(home).getDialog().findViewById(R.id.recycler_view)).getChildAt(0).performClick();
    }

    /** Picks NSW's consent form and grants the storage permission. */
    private static void openNswForm(HomeActivity home) {
        pickNswForm(home);
        // answerStorage fails unless the pick has just requested WRITE_EXTERNAL_STORAGE.
        answerStorage(home, true);
    }

    /**
     * Home opens on the consent-forms tab. Tabs 1 and 2 must then swap in the saved-forms and
     * alerts fragments and mark their own menu items checked.
     */
    @Test
    public void tappedTabShowsItsFragmentAndIsSelected() throws Exception {
        HomeActivity home = startApp();
        BottomNavigationView navigation = (BottomNavigationView) home.findViewById(R.id.navigation);
        assertTrue(shown(home) instanceof ConsentFormsFragment);

        tapTab(home, 1);
        assertTrue(shown(home) instanceof SavedFormsFragment);
        assertTrue(navigation.getMenu().findItem(R.id.tab_saved_forms).isChecked());

        tapTab(home, 2);
        assertTrue(shown(home) instanceof AlertsFragment);
        assertTrue(navigation.getMenu().findItem(R.id.tab_alerts).isChecked());
    }

    @Test
    public void mapTapPicksTheStateUnderTheFinger() throws Exception {
        HomeActivity home = startApp();
        // Image point (10, 30) is expected to be WA, as every assert below checks WA's data.
        tapMap(home, 10, 30);

        // The colour check shows that the map itself marks the picked state, not only the lists.
        assertEquals(Color.parseColor("#67a1ee"), pixel(home.findViewById(R.id.image), 10, 30));
        View panel = home.findViewById(R.id.info_view);
        // The panel title is the state code, a space, then the info_forms_title string.
        assertEquals("WA " + home.getString(R.string.info_forms_title),
                ((TextView) panel.findViewById(R.id.list_title)).getText().toString());
        // WA has one info PDF in the served catalogue, so the panel lists just that one.
        List<String> info = rows(panel.findViewById(R.id.recycler_view));
        assertEquals("WA fact sheet", info.get(0));
        assertEquals(1, info.size());
        // The dialog lists WA's two consent forms in catalogue order, so HPV is second.
        List<String> consent = rows(dialog(home).getDialog().findViewById(R.id.recycler_view));
        assertEquals(2, consent.size());
        assertEquals("WA HPV consent", consent.get(1));
        // The dialog is given the info panel's height plus the bottom bar's height, for example
        // 300 + 56 = 356 pixels.
        assertEquals(panel.getHeight() + home.getResources().getDimensionPixelSize(R.dimen.bottombar_height),
                dialog(home).getArguments().getInt("ARGUMENT_HEIGHT"));
    }

    @Test
    public void mapTapOutsideTheStatesPicksNothing() throws Exception {
        HomeActivity home = startApp();
        // Image point (78, 58) is expected to lie outside every state, so the map keeps its base
        // grey there and no dialog is added.
        tapMap(home, 78, 58);

        assertEquals(Color.parseColor("#b0bec5"), pixel(home.findViewById(R.id.image), 78, 58));
        assertNull(dialog(home));
    }

    @Test
    public void pickedFormIsDownloadedRecordedAndHandedToAViewer() throws Exception {
        // The viewer must be installed before the pick, so that openPdf's resolveActivity finds an
        // app and starts the view intent.
        installPdfViewer();
        HomeActivity home = startApp();
        openNswForm(home);

        // Polling is needed because the download runs off the main thread and its result is posted
        // back.
        Intent view = waitForStart(home);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("application/pdf", view.getType());
        // The file URI points at the downloaded copy that saveFile wrote into the downloads
        // folder.
        File pdf = new File(view.getData().getPath());
        assertTrue(pdf.isFile());
        // The progress view is hidden again once the download has finished.
        assertEquals(View.GONE, home.findViewById(R.id.progress_view).getVisibility());
        // The first recorded request is the catalogue fetched during start, so the second must be
        // the picked NSW PDF.
        server.takeRequest();
        assertEquals("/pdf/nsw-mmr.pdf", server.takeRequest().getPath());
    }

    @Test
    public void deniedPermissionOpensNothingAndIsAskedAgainWithARationale() throws Exception {
        installPdfViewer();
        HomeActivity home = startApp();
        pickNswForm(home);
        // A denied permission must stop the flow before any download starts.
        answerStorage(home, false);
        // The sleep and idle give stray background work time to post, so a late download or
        // activity start would show up in the checks below.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(home).getNextStartedActivity());
        // Only the catalogue request reached the server, so no PDF was fetched.
        assertEquals(1, server.getRequestCount());

        // With the rationale flag set, the second pick is expected to show the storage_rationale
        // toast before asking again, and to open the form once it is granted.
        shadowOf(home.getPackageManager()).setShouldShowRequestPermissionRationale(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        openNswForm(home);
        assertEquals(home.getString(R.string.storage_rationale), ShadowToast.getTextOfLatestToast());
        assertEquals(Intent.ACTION_VIEW, waitForStart(home).getAction());
    }

    @Test
    public void savedFormsAreListedUnderTheirHeadersAndATapWithoutViewerShowsTheToast() throws Exception {
        final HomeActivity home = startApp();
        openNswForm(home);
        // Waiting for the progress view to go away makes sure the form is saved before the saved
        // tab reads the saved forms.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home.findViewById(R.id.progress_view).getVisibility() == View.GONE;
            }
        });

        tapTab(home, 1);
        // The test expects three items: the consent-forms header, the one saved NSW form, and the
        // information header, which is shown although no info PDF was saved.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((RecyclerView) home.findViewById(R.id.saved_forms_recycler_view)).getAdapter().getItemCount() == 3;
            }
        });
        RecyclerView saved = (RecyclerView) home.findViewById(R.id.saved_forms_recycler_view);
        List<String> titles = rows(saved);
        assertEquals("Consent forms", titles.get(0));
        assertEquals("NSW MMR consent", titles.get(1));
        assertEquals("Information PDFs", titles.get(2));

        // No viewer is installed in this test, so openPdf finds no activity for the view intent
        // and returns false, and the app is expected to show this toast.
        saved.getChildAt(1).performClick();
        assertEquals("App to load pdf not found, please, try installing one", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void alertOpensTheWebViewOnItsUrl() throws Exception {
        HomeActivity home = startApp();
        tapTab(home, 2);
        View alerts = shown(home).getView().findViewById(R.id.recycler_view);
        // rows is called only for its layout pass, so the alerts list has a child to click.
        rows(alerts);
        ((RecyclerView) alerts).getChildAt(0).performClick();

        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        // The address travels in the HTML extra, with the boolean URL extra set alongside it.
        assertTrue(web.getBooleanExtra("URL", false));
        assertTrue(web.getStringExtra("HTML").startsWith("http://www.immunise.health.gov.au/"));
    }

    @Test
    public void infoButtonOpensTheAboutPageAndHomeUpClosesIt() throws Exception {
        HomeActivity home = startApp();
        home.findViewById(R.id.app_bar_info_button).performClick();

        Intent about = shadowOf(home).getNextStartedActivity();
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, about).setup().get();
        assertEquals(home.getString(R.string.about), ((TextView) page.findViewById(R.id.app_bar_title)).getText().toString());
        WebView webView = (WebView) page.findViewById(R.id.webview);
        // The about page is loaded as data with a base URL, so its text is read from the shadow's
        // last loadDataWithBaseURL call.
        assertTrue(shadowOf(webView).getLastLoadDataWithBaseURL().data.contains("immunisation providers"));

        // Clicking home on the about page must finish it.
        shadowOf(page).clickMenuItem(android.R.id.home);
        assertTrue(page.isFinishing());
    }

    @Test
    public void exportButtonSharesTheAppThroughAChooser() throws Exception {
        HomeActivity home = startApp();
        home.findViewById(R.id.app_bar_export_button).performClick();

        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(home.getString(R.string.share_app_url), send.getStringExtra(Intent.EXTRA_TEXT));
        // The chooser title is splash_title, a space, then the share URL.
        assertEquals(home.getString(R.string.splash_title) + " " + home.getString(R.string.share_app_url),
                chooser.getStringExtra(Intent.EXTRA_TITLE));
    }
}
