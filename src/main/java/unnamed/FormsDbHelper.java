/*
 * SQLite helper for forms.db at schema version 1, holding one table of downloaded forms.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FormsDbHelper extends SQLiteOpenHelper {

    public FormsDbHelper(Context context) {
        super(context, "forms.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column is NOT NULL; timestamp is declared DATETIME but receives the long value the
        // repository writes.
        db.execSQL("CREATE TABLE form(_id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "region TEXT NOT NULL," +
                "title TEXT NOT NULL," +
                "url TEXT NOT NULL," +
                "local_file TEXT NOT NULL," +
                "type INTEGER NOT NULL," +
                "timestamp DATETIME NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Any version change drops the table, discarding all saved rows, then recreates it.
        db.execSQL("DROP TABLE IF EXISTS form");
        onCreate(db);
    }
}
