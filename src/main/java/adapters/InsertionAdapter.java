package adapters;

public abstract class InsertionAdapter<T> extends h_2 {
    public InsertionAdapter(e_2 database) {
        super(database);
    }

    public abstract void bind(e1.e_2 statement, T entity);

    /**
     * Binding happens before executeInsert. A throwable from either step goes through c(statement)
     * and is rethrown unchanged.
     */
    public final void insert(T entity) {
        e1.e_2 statement = a();
        try {
            bind(statement, entity);
            statement.b.executeInsert();
        } catch (Throwable t) {
            c(statement);
            throw t;
        }
        // Release the shared statement so it can be acquired again.
        if (statement == c) {
            a.set(false);
        }
    }
}
