/*
 * Contract for a closeable database connection. It covers raw and cancellable queries, statement
 * compilation, plain SQL execution, and explicit transactions: begin, mark successful, end, plus
 * status checks.
 */
package database;

import android.database.Cursor;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface DatabaseConnection extends Closeable {

	Cursor rawQuery(SqlQuery query);

	SqlStatement compileStatement(String sql);

	Cursor query(SqlQuery query, CancellationSignal cancellationSignal);

	void beginTransaction();

	void execSQL(String sql);

	void setTransactionSuccessful();

	void endTransaction();

	boolean inTransaction();

	boolean isDbLockedByCurrentThread();

	boolean isOpen();

	void yieldIfContended();
}
