/*
 * One class serving several callback roles, where kind picks what apply does: 2 lists the
 * transport contexts that have events, 3 gathers byte blobs from a cursor, and any other value
 * returns its input as a byte array. Its feature callback, bundle factory and JSON reader act the
 * same for every kind.
 */
package app.sdk.core;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.JsonReader;
import android.util.SparseBooleanArray;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.event2.Encoding;
import app.event2.Transformer;
import bundles.BundleConvertible;
import bundles.PlayerState;
import flags.IntFlags;
import guard.Logger;
import json.JsonParser;
import monitor.EventMonitor;
import storage.CursorMapper;
import storage.EventStore;
import support.FeatureManager;

public final class DatabaseAdapter implements FeatureManager.Callback, EventStore.Query, BundleConvertible.Factory, JsonParser.ValueReader, Transformer {
   public final int kind;
   public DatabaseAdapter(int kind) {
      this.kind = kind;
   }

   public final Object apply(Object input) {
      switch (this.kind) {
         case 2:
            SQLiteDatabase database = (SQLiteDatabase)input;
            Encoding encoding = EventStore.ENCODING;
            return (List)EventStore.withCursor(
               database.rawQuery(
                  "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]
               ),
               new CursorMapper(0)
            );
         case 3:
            Cursor cursor = (Cursor)input;
            Encoding cursorEncoding = EventStore.ENCODING;
            ArrayList<byte[]> chunks = new ArrayList<>();

            int total = 0;
            // Reads column 0 of each row in order, and total becomes the combined length.
            while (cursor.moveToNext()) {
               byte[] blob = cursor.getBlob(0);
               chunks.add(blob);
               total += blob.length;
            }

            // Joins all blobs into one array
            byte[] bytes = new byte[total];
            int offset = 0;

            for (int index = 0; index < chunks.size(); index++) {
               byte[] chunk = chunks.get(index);
               // Blobs of 3 and 5 bytes give an 8-byte array, with the second copied from offset
               // 3; a cursor with no rows yields an empty array.
               System.arraycopy(chunk, 0, bytes, offset, chunk.length);
               offset += chunk.length;
            }

            return bytes;
         default:
            return (byte[])input;
      }
   }

   public final void onResult(boolean enabled) {
      switch (this.kind) {
         default:
            // Starts EventMonitor when the feature is enabled and Logger has not disabled it; a
            // failure to start is logged, not thrown.
            if (enabled) {
               EventMonitor monitor = EventMonitor.INSTANCE;
               boolean disabled = Logger.isDisabled(EventMonitor.class);
               if (disabled) {
                  return;
               }

               try {
                  EventMonitor.enabled = true;
                  EventMonitor.INSTANCE.start();
                  return;
               } catch (Throwable error) {
                  Logger.logException(EventMonitor.class, error);
               }
            }
      }
   }

   public final BundleConvertible createFromBundle(Bundle bundle) {
      ArrayList<Integer> values = bundle.getIntegerArrayList(PlayerState.Commands.KEY);
      if (values == null) {
         // A missing list gives the shared empty command set rather than null.
         return PlayerState.Commands.EMPTY;
      } else {
         SparseBooleanArray array = new SparseBooleanArray();

         for (int index = 0; index < values.size(); index++) {
            int value = values.get(index).intValue();
            // A repeated value sets the same key again, so [2, 5, 2] yields flags 2 and 5.
            array.append(value, true);
         }

         return new PlayerState.Commands(new IntFlags(array));
      }
   }

   public final Object readJson(JsonReader reader) throws IOException {
      return JsonParser.readValue(reader);
   }
}
