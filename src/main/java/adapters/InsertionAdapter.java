package adapters;

public abstract class InsertionAdapter<T> extends androidx.room.SharedSQLiteStatement {
    public InsertionAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    public abstract void bind(androidx.sqlite.db.SupportSQLiteStatement statement, T entity);

    /**
     * Binding happens before executeInsert. A throwable from either step goes through release(statement)
     * and is rethrown unchanged.
     */
    public final void insert(T entity) {
        androidx.sqlite.db.SupportSQLiteStatement statement = acquire();
        try {
            bind(statement, entity);
            statement.executeInsert();
        } catch (Throwable t) {
            release(statement);
            throw t;
        }
        // Release the shared statement so it can be acquired again.
        release(statement);
    }
}
