package zallavel.track.caller.location;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {
    private static String databaseName = "shubhmobimn.sqlite";
    /**
     * The folder where SQLiteOpenHelper keeps this app's databases, so the copy lands where it looks.
     */
    private final String databasePath;
    private final Context context;
    private SQLiteDatabase database;

    public DatabaseHelper(Context context) {
        super(context, databaseName, null, 1);
        this.context = context;
        this.databasePath = context.getDatabasePath(databaseName).getParent() + "/";
    }

    private boolean databaseExists() {
        boolean exists = false;
        SQLiteDatabase checkDB = null;
        try {
            // An exception here counts as "missing", which makes the copy run.
            checkDB = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
        }
        if (checkDB != null) {
            checkDB.close();
        }
        if (checkDB != null) {
            exists = true;
        }
        return exists;
    }

    // Copies the database bundled in the assets into the app's database folder
    private void copyDatabaseFromAssets() throws IOException {
        InputStream mInput = this.context.getAssets().open(databaseName);
        OutputStream mOutput = new FileOutputStream(databasePath + databaseName);
        byte[] mBuffer = new byte[1024];
        while (true) {
            int mLength = mInput.read(mBuffer);
            // read returns -1 at end of stream, which ends the loop and closes both streams.
            if (mLength > 0) {
                mOutput.write(mBuffer, 0, mLength);
            } else {
                mOutput.flush();
                mOutput.close();
                mInput.close();
                return;
            }
        }
    }

    public void prepareDatabase() throws IOException {
        if (!databaseExists()) {
            // Opening a readable database first creates the databases folder, so the
            // FileOutputStream can open its path. The helper is closed before the copy overwrites
            // that file, so the next getWritableDatabase opens the copy, not the empty database.
            getReadableDatabase();
            close();
            try {
                copyDatabaseFromAssets();
            } catch (IOException e) {
                // An IOException becomes an Error, which a catch of Exception will not stop.
                throw new Error("Error copying database");
            }
        }
    }

    public void openDatabase() {
        this.database = SQLiteDatabase.openDatabase(databasePath + databaseName, null, SQLiteDatabase.OPEN_READONLY);
    }

    public synchronized void close() {
        if (this.database != null) {
            this.database.close();
        }
        super.close();
    }

    /**
     * Tables come from the copied asset, so nothing is created here.
     */
    public void onCreate(SQLiteDatabase db) {
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
