/*
 * Groups static helpers with one factory method. a builds a SqliteDatabase from an L0.c_2.b_2
 * config. socketSink and socketSource wrap a Socket's output or input stream with a timeout object
 * built from that socket, and inputSource wraps a plain InputStream with a fresh A_2. readMetadata
 * walks a big-endian table directory in a mapped buffer to a little-endian data block.
 * isSocketNameError tests an AssertionError's cause and message.
 */
package app.storage;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.util.logging.Logger;

import oe.A_2;
import oe.n_2;
import oe.o_2;
import oe.s_2;
import oe.x_2;
import oe.y_2;

import ud.Intrinsics;

public final class SocketIoFactory implements L0.c_2.c_3 {
   @Override
   public L0.c_2 a(L0.c_2.b_2 config) {
      String name = config.b;
      L0.c_2.a_2 callback = config.c;
      Context context = config.a;
      boolean useWal = config.d;
      boolean circuitBreakerEnabled = config.e;
      return new SqliteDatabase(context, name, callback, useWal, circuitBreakerEnabled);
   }

   public static final re.a_2 parseName(String value) {
      return re.b_2.e(value);
   }

   public static final s_2 socketBuffer(x_2 delegate) {
      Intrinsics.f(delegate, "<this>");
      return new s_2(delegate);
   }

   public static final boolean isSocketNameError(AssertionError error) {
      Logger logger = o_2.a;
      Throwable cause = error.getCause();
      // An error without a cause returns false whatever its message says.
      if (cause == null) {
         return false;
      } else {
         String message = error.getMessage();
         boolean contains;
         if (message != null) {
            contains = Cd.q_2.t(message, "getsockname failed", false);
            if (contains) {
               return true;
            }
         }

         return false;
      }
   }

   public static j0.b_2 readMetadata(MappedByteBuffer buffer) throws IOException {
      // duplicate shares the content but keeps its own position and byte order, so the caller's
      // buffer keeps its position and order.
      ByteBuffer bb = buffer.duplicate();
      bb.order(ByteOrder.BIG_ENDIAN);
      ((Buffer) bb).position(bb.position() + 4);
      // The mask reads the count as unsigned: 0xFFFF gives 65535, which is over 100 and throws.
      int count = bb.getShort() & 0xffff;
      if (count > 100) {
         throw new IOException("Cannot read metadata.");
      }
      ((Buffer) bb).position(bb.position() + 6);
      // After skipping 4, 2 and 6 bytes the records start at offset 12, each 16 bytes long, so
      // record i begins at 12 + 16 * i.
      int entry = 0;
      int i = 0;
      long metadataOffset;
      while (true) {
         if (i >= count) {
            metadataOffset = -1L;
            break;
         }
         int tag = bb.getInt();
         ((Buffer) bb).position(bb.position() + 4);
         // The mask keeps offsets at or above 2^31 positive as a long.
         metadataOffset = bb.getInt() & 0xffffffffL;
         ((Buffer) bb).position(bb.position() + 4);
         // 'meta' table tag
         if (1835365473 == tag) {
            break;
         }
         i++;
      }

      if (metadataOffset != -1L) {
         // This relative skip lands on the absolute metadataOffset; the next 12 bytes lead to the
         // entry count.
         int skip = (int) (metadataOffset - bb.position());
         ((Buffer) bb).position(bb.position() + skip);
         ((Buffer) bb).position(bb.position() + 12);
         long entryCount = bb.getInt() & 0xffffffffL;
         // Each entry is 12 bytes: a tag, an offset from metadataOffset, and a third int that is
         // read and dropped.
         while (entry < entryCount) {
            int nameOffset = bb.getInt();
            long offset = bb.getInt() & 0xffffffffL;
            bb.getInt();
            // 'Emji' and 'emji' data tags
            if (1164798569 != nameOffset && 1701669481 != nameOffset) {
               entry++;
               continue;
            }
            ((Buffer) bb).position((int) (offset + metadataOffset));
            j0.b_2 table = new j0.b_2();
            bb.order(ByteOrder.LITTLE_ENDIAN);
            // The absolute getInt leaves the position at the data start. For example, data at 1000
            // holding 16 gives a table at 1016, and if the int at 1016 is 8, the final short is
            // read at 1008.
            int pos = bb.getInt(bb.position());
            int tablePosition = bb.position() + pos;
            table.b = bb;
            table.a = tablePosition;
            int vtableStart = table.c = tablePosition - bb.getInt(tablePosition);
            table.d = table.b.getShort(vtableStart);
            return table;
         }
      }

      // Reached when no 'meta' record exists or when none of its entries has either data tag.
      throw new IOException("Cannot read metadata.");
   }

   public static final oe.b_2 socketSink(Socket socket) throws IOException {
      Logger logger = o_2.a;
      // The same y_2 goes into both the stream wrapper and the returned oe.b_2, so the two share
      // one timeout object.
      y_2 timeout = new y_2(socket);
      OutputStream outputStream = socket.getOutputStream();
      Intrinsics.e(outputStream, "getOutputStream()");
      oe.q_2 sink = new oe.q_2(outputStream, timeout);
      return new oe.b_2(timeout, sink);
   }

   public static final oe.c_2 socketSource(Socket socket) throws IOException {
      Logger logger = o_2.a;
      // As in socketSink, one y_2 is shared by the n_2 source and the returned oe.c_2.
      y_2 timeout = new y_2(socket);
      InputStream inputStream = socket.getInputStream();
      Intrinsics.e(inputStream, "getInputStream()");
      n_2 source = new n_2(inputStream, timeout);
      return new oe.c_2(timeout, source);
   }

   public static final n_2 inputSource(InputStream stream) {
      Logger logger = o_2.a;
      Intrinsics.f(stream, "<this>");
      return new n_2(stream, new A_2());
   }
}
