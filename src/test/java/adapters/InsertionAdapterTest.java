/*
 * Tests that InsertionAdapter inserts rows into a Room database through a statement its subclass
 * binds, and that it reuses the same compiled statement after a bind throws. openNamesDatabase
 * builds the database by hand, with one names table. The test inserts a row, forces a failed bind,
 * inserts another row and then reads the rows back.
 */
package adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InsertionAdapterTest {

    /** An in-memory database with one table, names(name). */
    static RoomDatabase openNamesDatabase() {
        // The anonymous RoomDatabase supplies only what init needs: an open helper whose version-1
        // callback creates the table, a plain invalidation tracker and an empty clearAllTables.
        RoomDatabase database = new RoomDatabase() {
            protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
                return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE names (name TEXT NOT NULL)");
                            }

                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {}
                        }).build());
            }

            protected InvalidationTracker createInvalidationTracker() {
                return new InvalidationTracker(this);
            }

            public void clearAllTables() {}
        };
        // The null name makes the framework helper open an in-memory database, so each call starts
        // empty. True allows queries on the test's own thread, and Runnable::run runs query work
        // inline.
        database.init(new DatabaseConfiguration(RuntimeEnvironment.getApplication(), null, new FrameworkSQLiteOpenHelperFactory(),
                new RoomDatabase.MigrationContainer(), null, true, RoomDatabase.JournalMode.TRUNCATE, Runnable::run, false, null));
        return database;
    }

    @Test
    public void insertsRowsAndReleasesTheStatementAfterAFailedBind() {
        RoomDatabase database = openNamesDatabase();
        List<SupportSQLiteStatement> used = new ArrayList<>();
        // The adapter records every statement it is asked to bind, so the test can compare them by
        // identity afterwards.
        InsertionAdapter<String> adapter = new InsertionAdapter<String>(database) {
            @Override
            protected String createQuery() {
                return "INSERT INTO names (name) VALUES (?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, String name) {
                used.add(statement);
                // An empty name throws before anything is bound, so insert("") fails while the
                // adapter still has the statement acquired.
                if (name.isEmpty()) throw new IllegalArgumentException("empty name");
                statement.bindString(1, name);
            }
        };
        adapter.insert("ada");
        // The failed insert must still give the statement back, so the third bind sees the first
        // statement again; used then holds three entries, with indexes 0 and 2 the same object.
        assertThrows(IllegalArgumentException.class, () -> adapter.insert(""));
        adapter.insert("bob");
        // A statement still held would make acquire compile a new one.
        assertSame(used.get(0), used.get(2));

        // Only two rows exist because the failed bind inserted nothing, and ordering by rowid puts
        // bob last.
        Cursor rows = database.query("SELECT name FROM names ORDER BY rowid", null);
        assertEquals(2, rows.getCount());
        rows.moveToLast();
        assertEquals("bob", rows.getString(0));
        rows.close();
        database.close();
    }
}
