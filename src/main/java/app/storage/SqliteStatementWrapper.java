/*
 * Extends the program wrapper for SQLiteStatement, exposing its update/delete and insert execution
 * through L0.f_2; statement is the same object passed up as the bind delegate.
 */
package app.storage;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends SqliteProgramWrapper implements L0.f_2 {
   public final SQLiteStatement statement;

   public SqliteStatementWrapper(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
   }

   @Override
   public final int C() {
      return this.statement.executeUpdateDelete();
   }

   @Override
   public final long P0() {
      return this.statement.executeInsert();
   }
}
