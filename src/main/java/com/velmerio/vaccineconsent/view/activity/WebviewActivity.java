/*
 * Shows either a web page or an HTML file from the app's assets in a WebView, depending on the
 * extras that createIntent sets. The HTML extra holds the asset file name, or the address when the
 * URL flag is true; the TITLE extra goes to the app bar. Asset files are read into one string and
 * loaded without a base URL, while remote pages show a progress view until a page finishes
 * loading. The WebView is paused, resumed and destroyed along with the activity.
 */
package com.velmerio.vaccineconsent.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerio.vaccineconsent.R;
import com.velmerio.vaccineconsent.view.activity.base.BaseActivity;
import com.velmerio.vaccineconsent.view.widget.CustomProgressView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class WebviewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.progress_view)
    CustomProgressView progressView;

    /**
     * The html argument is stored under HTML in both modes, so callers pass a web address there
     * when isUrl is true.
     */
    public static Intent createIntent(Context context, String title, String html, boolean isUrl){

        Intent intent = new Intent(context, WebviewActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("HTML", html);
        intent.putExtra("URL", isUrl);

        return intent;
    }

    /**
     * Throws IOException if the asset is missing or unreadable; loadContent logs it and leaves the
     * WebView empty.
     */
    private void loadHtmlFromAssets(String fileName) throws IOException {

        AssetManager assetManager = getResources().getAssets();
        InputStream input = assetManager.open(fileName);

        BufferedReader reader = new BufferedReader(
                new InputStreamReader(input, "UTF8"));

        StringBuilder builder = new StringBuilder();

        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine drops line breaks, so lines are joined with nothing between them; for
                // example, the lines "<p>a" and "b</p>" become "<p>ab</p>".
                builder.append(line);
            }
        } finally {
            // Closing the reader also closes the asset stream beneath it, even when a read fails.
            reader.close();
        }

        // With a null base URL the WebView uses about:blank, so relative links and images in the
        // asset are not resolved against the assets folder.
        webView.loadDataWithBaseURL(null, builder.toString(), "text/html", "utf-8", null);
    }

    private void loadContent(){

        try {
            Bundle extras = getIntent().getExtras();

            String html = extras.getString("HTML");
            setTitleText(extras.getString("TITLE"));

            //if the text is a url
            if(extras.getBoolean("URL"))
                loadUrl();
            else if(!TextUtils.isEmpty(html))
                loadHtmlFromAssets(html);

        } catch (IOException e) {
            // Only failures reading an asset land here; errors while loading a URL are reported
            // through the WebViewClient instead.
            Log.e("WebviewActivity", "setHtml: Error loading html ", e);
        }
    }

    private void loadUrl(){
        // Reads the address from the HTML extra, since createIntent stores both file names and
        // addresses under that key.
        String url = getIntent().getExtras().getString("HTML");

        progressView.setVisibility(View.VISIBLE);
        // The client is set before loadUrl so the first page's callbacks reach it.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {

                Log.i("WebviewActivity", "Finished loading URL: " +url);
                // Runs for every page that finishes, including pages reached through clicked
                // links.
                progressView.setVisibility(View.GONE);
            }
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                Log.e("WebviewActivity", "Error: " + description);
            }
            // Loading the link in this same view and returning true keeps navigation inside the
            // WebView instead of handing it to another app.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.i("WebviewActivity", "Processing webview url click...");
                view.loadUrl(url);
                return true;
            }
        });

        //open the url in the webview
        webView.loadUrl(url);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ButterKnife.bind(this);
        //load the html
        loadContent();
        // Enables the up arrow, which BaseActivity handles by finishing this screen.
        setHomeUpEnabled(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the WebView's resources once the activity will not be shown again.
        webView.destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Pausing the WebView with the activity stops its page processing while the screen is
        // hidden.
        webView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
    }
}
