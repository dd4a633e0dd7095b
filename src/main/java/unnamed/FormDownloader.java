package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.net.URLEncoder;

public class FormDownloader {

    public static String downloadFile(Context context, String url, HttpClient httpClient) {
        String localFile;
        try {
            HttpResponse response = httpClient.newCall(new Request.Builder().url(url).build()).execute();
            checkResponse(response);
            String fileName = URLEncoder.encode(url, "UTF-8");
            localFile = PdfUtils.saveFile(context, fileName, response.body().byteStream());
            response.body().close();
        } catch (IOException e) {
            localFile = null;
            Log.e("HttpHelper", "Error while downloading file from " + url, e);
        }
        return localFile;
    }

    public static void checkResponse(HttpResponse response) throws IOException {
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
