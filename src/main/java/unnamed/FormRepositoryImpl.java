/*
 * Keeps downloaded copies of form documents in a SQLite table and fetches the form list from a
 * remote API. getForms downloads the JSON list, saves the raw JSON, clears the form cache and
 * parses the list. findForm looks a form up in the table by url and region. It downloads the form
 * again when no row exists or when the given collection holds a newer timestamp, and replaces the
 * row with the new local file. formCollection is shared state: findForm overwrites it, then
 * needsUpdate reads it.
 */
package unnamed;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;

public class FormRepositoryImpl implements FormRepository {

    private Context appContext;
    private Retrofit apiClient;
    private OkHttpClient httpClient;
    private FormsDbHelper dbHelper;
    private FormStore formCollection;

    public FormRepositoryImpl(Context context, Retrofit formApi, OkHttpClient httpClient, FormStore formCollection) {
        this.appContext = context.getApplicationContext();
        this.apiClient = formApi;
        this.httpClient = httpClient;
        this.dbHelper = new FormsDbHelper(context);
        this.formCollection = formCollection;
    }

    private String getStringColumn(Cursor cursor, String name) {
        return cursor.getString(cursor.getColumnIndex(name));
    }

    private FormItem findSavedForm(FormItem toFind) {
        FormItem result = null;
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            // A form is keyed by url plus its category, which is stored in the region column; only
            // the first match is used.
            cursor = db.rawQuery("SELECT * FROM form WHERE url = ? AND region = ?",
                    new String[]{toFind.getUrl(), toFind.getCategory()});
            if (cursor.moveToFirst()) {
                result = cursorToForm(cursor);
            }
        } catch (Exception e) {
            // A failed query is logged and treated as not saved, so findForm downloads the form.
            Log.e("FormRepositoryImpl", "getForm: error getting form from db", e);
        } finally {
            closeCursor(cursor);
        }
        return result;
    }

    private void closeCursor(Cursor cursor) {
        if (cursor != null) cursor.close();
    }

    private long  getLongColumn(Cursor cursor, String name) {
        return cursor.getLong(cursor.getColumnIndex(name));
    }

    private FormItem cursorToForm(Cursor cursor) {
        FormItem form = new FormItem();
        form.setCategory(getStringColumn(cursor, "region"));
        form.setTitle(getStringColumn(cursor, "title"));
        // The detail field carries the local file reference stored in local_file.
        form.setDetail(getStringColumn(cursor, "local_file"));
        form.setUrl(getStringColumn(cursor, "url"));
        form.setTimestamp(getLongColumn(cursor, "timestamp"));
        // type holds the FormKind ordinal written by findForm, so reordering the FormKind
        // constants would remap rows already stored.
        form.setType(FormItem.FormKind.values()[getIntColumn(cursor, "type")]);
        return form;
    }

    private boolean needsUpdate(FormItem form) {
        try {
            // If the lookup or reading its timestamp throws, the error is logged and false is
            // returned, which keeps the saved copy.
            FormItem fromCollection = formCollection.findForm(form);
            Date collectionTime = new Date(fromCollection.getTimestamp());
            Date timestamp = new Date(form.getTimestamp());
            // Only a strictly newer timestamp counts: a saved 1000 against a collection 2000 needs
            // an update, but equal timestamps do not.
            return collectionTime.after(timestamp);
        } catch (Exception e) {
            Log.e("FormRepositoryImpl", "needsUpdate: ", e);
        }
        return false;
    }

    private int getIntColumn(Cursor cursor, String name) {
        return cursor.getInt(cursor.getColumnIndex(name));
    }

    @Override
    public List<FormItem> getSavedForms() {
        List<FormItem> formList = new ArrayList<>();
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor cursor = null;
        try {
            cursor = db.rawQuery("SELECT * FROM form", null);
            // An empty table yields an empty list; rows come back in query order.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    formList.add(cursorToForm(cursor));
                } while (cursor.moveToNext());
            }
        } finally {
            closeCursor(cursor);
        }
        return formList;
    }

    @Override
    public FormItem findForm(FormItem form, FormStore formCollection) {
        this.formCollection = formCollection;
        FormItem fromDb = findSavedForm(form);
        // A form with no saved row always needs downloading.
        boolean updateRequired = true;
        if (fromDb != null) {
            updateRequired = needsUpdate(fromDb);
            form.setDetail(fromDb.getDetail());
        }
        if (updateRequired) {
            String localFile = FormDownloader.downloadFile(appContext, form.getUrl(), httpClient);
            // On a failed download the form keeps the saved file reference, if any, and the table
            // is left unchanged.
            if (localFile != null) {
                form.setDetail(localFile);
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                ContentValues values = new ContentValues();
                values.put("region", form.getCategory());
                values.put("title", form.getTitle());
                values.put("url", form.getUrl());
                values.put("local_file", localFile);
                values.put("timestamp", form.getTimestamp());
                values.put("type", form.getType().ordinal());
                // The saved row, if any, is replaced, so each form keeps one row.
                db.delete("form", "url = ? AND region = ?", new String[]{form.getUrl(), form.getCategory()});
                // insertOrThrow throws when a NOT NULL column gets null, for example a form
                // without a title; the new row id becomes the form's id.
                form.setId(db.insertOrThrow("form", null, values));
            }
        } else {
            form.setDetail(fromDb.getDetail());
        }
        return form;
    }

    @Override
    public FormStore getForms() {
        FormStore forms;
        try {
            FormListApi formListApi = apiClient.create(FormListApi.class);
            Response<ResponseBody> response = formListApi.fetchForms().execute();
            FormDownloader.checkApiResponse(response);
            String json = response.body().string();
            // Parsing comes before saving, so a body that is not a JSON array is never written and
            // cannot clear the cache.
            JSONArray array = new JSONArray(json);
            PdfUtils.saveJson(appContext, json);
            FormCache.clear(appContext);
            forms = FormsParser.parseFormStore(array);
        } catch (Exception e) {
            Log.e("FormRepositoryImpl", "getForms: ", e);
            // Any failure, including a non-2xx reply or invalid JSON, gives an empty store instead
            // of an exception.
            forms = new FormStore();
        }
        return forms;
    }

    /**
     * Retrofit interface for the fixed list path; the leading slash resolves the path against the
     * host of the Retrofit base URL.
     */
    interface FormListApi {
        @GET("/vaccineconsentapp/Consent+Form+PDFs/vaccine.json")
        Call<ResponseBody> fetchForms();
    }
}
