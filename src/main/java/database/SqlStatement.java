/*
 * Adds two execute methods, returning int and long, to StatementBinder's parameter binding.
 */
package database;

public interface SqlStatement extends StatementBinder {

    int executeUpdateDelete();
    long executeInsert();
}
