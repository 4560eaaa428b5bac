/*
 * Adapts an Android SQLiteProgram to the L0.d_2 interface, passing each bind and close on to the
 * wrapped program. Argument order differs by method: A0 and n0 take the index first, while B and
 * D0 take the value first and swap it back for the delegate.
 */
package app.storage;

import android.database.sqlite.SQLiteProgram;

import ud.Intrinsics;

public class SqliteProgramWrapper implements L0.d_2 {
   public final SQLiteProgram delegate;

   public SqliteProgramWrapper(SQLiteProgram delegate) {
      Intrinsics.f(delegate, "delegate");
      this.delegate = delegate;
   }

   @Override
   public final void A0(int index, byte[] value) {
      this.delegate.bindBlob(index, value);
   }

   @Override
   public final void B(double value, int index) {
      this.delegate.bindDouble(index, value);
   }

   @Override
   public final void n0(int index, long value) {
      this.delegate.bindLong(index, value);
   }

   @Override
   public final void G(int index) {
      this.delegate.bindNull(index);
   }

   @Override
   public final void D0(String value, int index) {
      Intrinsics.f(value, "value");
      this.delegate.bindString(index, value);
   }

   @Override
   public final void close() {
      this.delegate.close();
   }
}
