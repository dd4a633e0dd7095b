/*
 * Network helpers: downloadFile fetches a URL synchronously with OkHttp and stores the body
 * through PdfUtils, returning what saveFile gives back, or null on any I/O failure or non-2xx
 * reply. The two check methods turn an unsuccessful OkHttp or Retrofit response into an
 * IOException.
 */
package unnamed;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Response;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.URLEncoder;

public class FormDownloader {

    public static String downloadFile(Context context, String url, OkHttpClient httpClient) {
        String localFile;
        try (okhttp3.Response response = httpClient.newCall(new Request.Builder().url(url).build()).execute()) {
            checkResponse(response);
            String fileName = URLEncoder.encode(url, "UTF-8");
            localFile = PdfUtils.saveFile(context, fileName, response.body().byteStream());
        } catch (IOException e) {
            localFile = null;
            Log.e("HttpHelper", "Error while downloading file from " + url, e);
        }
        return localFile;
    }

    public static void checkResponse(okhttp3.Response response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("Error response code " + response.code());
        }
    }

    public static void checkApiResponse(Response<ResponseBody> response) throws IOException {
        if (!response.isSuccessful()) {
            throw new IOException("Error response code " + response.code());
        }
    }
}
