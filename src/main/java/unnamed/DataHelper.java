/*
 * Bundles small, unrelated strategy implementations: SQL argument binding, a parenthesis-aware
 * string match, extraction of an animated image's encoded bytes, opening and closing file
 * descriptors, media data-source setup, a WorkSpec table update and fixed-value stubs. The kind
 * field is read only by handleError, and every other instance method behaves the same for all
 * kinds. The static helpers need no instance.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class DataHelper implements ResourceDecoder, FailureHandler, ResourceCloser, MediaSourceSetter, BufferAccessor, SizeProvider, FloatSource, RequestTargetFactory {
   /**
    * Set to 15 by the no-argument constructor and to 24 by the Object one; only the value 20
    * changes behaviour.
    */
   public int kind;

   public DataHelper(int kind) {
      this.kind = kind;
   }

   /**
    * Binds each element by its runtime type at a 1-based index, so args[0] goes to index 1. A null
    * array binds nothing, and a null element binds SQL NULL.
    */
   public static void bindArgs(SqlStatementBinder stmt, Object[] args) {
      if(args != null) {
         int count = args.length;

         for(int position = 0; position < count; ++position) {
            Object arg = args[position];
            int index = position + 1;
            if (arg == null) {
               stmt.bindNull(index);
            } else if (arg instanceof byte[]) {
               stmt.bindBlob(index, (byte[])arg);
            } else if (arg instanceof Float) {
               // Float is bound as a double; bindDouble takes the value before the index, unlike
               // the other bind calls.
               stmt.bindDouble(((Number)arg).floatValue(), index);
            } else if (arg instanceof Double) {
               stmt.bindDouble(((Number)arg).doubleValue(), index);
            } else if (arg instanceof Long) {
               stmt.bindLong(index, ((Number)arg).longValue());
            } else if (arg instanceof Integer) {
               // Integer, Short and Byte are all widened to long.
               stmt.bindLong(index, ((Number)arg).intValue());
            } else if (arg instanceof Short) {
               stmt.bindLong(index, ((Number)arg).shortValue());
            } else if (arg instanceof Byte) {
               stmt.bindLong(index, ((Number)arg).byteValue());
            } else if (arg instanceof String) {
               stmt.bindString(index, (String)arg);
            } else {
               // Boolean is the last accepted type; anything else, such as a Character, throws
               // with the value and its 1-based index in the message.
               if (!(arg instanceof Boolean)) {
                  StringBuilder message = new StringBuilder("Cannot bind ");
                  message.append(arg);
                  message.append(" at index ");
                  message.append(index);
                  message.append(" Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                  throw new IllegalArgumentException(message.toString());
               }

               // true is stored as 1 and false as 0.
               long value;
               if (((Boolean)arg).booleanValue()) {
                  value = 1L;
               } else {
                  value = 0L;
               }

               stmt.bindLong(index, value);
            }
         }

      }
   }

   // Also matches when current is the expected value wrapped in one outer pair of parentheses.
   public static boolean equalsUnwrapped(String current, String expected) {
      Preconditions.checkNotNullParameter(current, "current");
      boolean wrapped;
      if(Preconditions.areEqual(current, expected)) {
         wrapped = true;
      } else if(current.length() != 0) {
         // Scans current once. The first character must be '(' (code 40); each '(' raises depth
         // and each ')' (code 41) lowers it. If depth returns to zero before the last character,
         // the outer pair does not enclose the whole string: "(a)(b)" stops at index 2. Reaching
         // the end with depth zero marks "(a)" as wrapped.
         int position = 0;
         int index = 0;
         int depth = 0;

         do {
            if(index >= current.length()) {
               if(depth == 0) {
                  wrapped = true;
               } else {
                  wrapped = false;
               }
               break;
            }

            char ch = current.charAt(index);
            int next = position + 1;
            if(position == 0 && ch != 40) {
               wrapped = false;
               break;
            }

            if(ch == 40) {
               depth += 1;
            } else if(ch == 41 && (depth = depth - 1) == 0 && position != current.length() - 1) {
               wrapped = false;
               break;
            }

            ++index;
            position = next;
         } while(true);
      } else {
         // An empty current is never wrapped.
         wrapped = false;
      }

      if(wrapped) {
         // Strips the outer pair, trims the rest and compares it with expected, so "(a)" matches
         // "a".
         String inner = current.substring(1, current.length() - 1);
         Preconditions.checkNotNullExpressionValue(inner, "this as java.lang.String\u2026ing(startIndex, endIndex)");
         return Preconditions.areEqual(TextUtilsKt.trim(inner).toString(), expected);
      } else {
         return false;
      }
   }

    /**
     * Returns the encoded bytes of an animated drawable's source data. If the buffer's backing
     * array spans exactly from 0 to its end, that array is returned directly; otherwise the bytes
     * from 0 up to the limit go into a new array. Reading through a separate read-only view with
     * its position set to 0 leaves the decoder buffer's own position untouched.
     */
    @Override
    public final ResourceContainer wrapBufferBytes(ResourceContainer resource, DecodeOptions options) {
        ByteBuffer buffer = ((FrameDecoder) ((AnimatedDrawable) resource.get()).state.frameLoader.decoder).rawData.asReadOnlyBuffer();
        ByteArraySlice slice;
        if (!buffer.isReadOnly() && buffer.hasArray()) {
            slice = new ByteArraySlice(buffer.array(), buffer.arrayOffset(), buffer.limit());
        } else {
            slice = null;
        }
        byte[] bytes;
        if (slice != null && slice.offset == 0 && slice.end == slice.array.length) {
            bytes = buffer.array();
        } else {
            ByteBuffer copy = buffer.asReadOnlyBuffer();
            bytes = new byte[copy.limit()];
            ((Buffer) copy).position(0);
            copy.get(bytes);
        }

        return new ByteArrayData(bytes);
    }

    @Override
    public final Class getDataClass() {
        return ParcelFileDescriptor.class;
    }

    @Override
    public final boolean setVolumeLevel(float level) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final void closeDescriptor(Object descriptor) throws IOException {
        ((ParcelFileDescriptor) descriptor).close();
    }

    /**
     * Order matters: rows that were already enqueued get period_count 1 first, then rows never
     * enqueued get last_enqueue_time set to now. Reversing the two would let the first statement
     * also hit the rows just stamped. Both statements touch only rows whose interval_duration is
     * nonzero.
     */
    @Override
    public final void resetPeriodCount(SupportDatabase db) {
        db.execSQL("UPDATE workspec SET period_count = 1 WHERE last_enqueue_time <> 0 AND interval_duration <> 0");
        ContentValues initialValues = new ContentValues(1);
        initialValues.put("last_enqueue_time", System.currentTimeMillis());
        db.update("WorkSpec", 3, initialValues, "last_enqueue_time = 0 AND interval_duration <> 0 ", new Object[0]);
    }

    @Override
    public final RequestManagerComponent createComponent(com.bumptech.glide.Glide glide, RequestOptionsHolder options, RequestTargetFactory targetFactory, Context context) {
        return new AppRequestManager(glide, options, targetFactory, context);
    }

    @Override
    public final AnimationKeyframe getUnsupported() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final boolean acceptsFloat(float value) {
        return false;
    }

    @Override
    public final float getScale() {
        return 1.0F;
    }

    @Override
    public final Object openFileDescriptor(File file) throws FileNotFoundException {
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final float getMinValue() {
        return 0.0F;
    }

    /**
     * Passes the asset's offset and length so that only that asset's range of the shared
     * descriptor is read.
     */
    @Override
    public final void setExtractorSource(MediaExtractor extractor, Object fd) throws IOException {
        extractor.setDataSource(((AssetFileDescriptor) fd).getFileDescriptor(), ((AssetFileDescriptor) fd).getStartOffset(), ((AssetFileDescriptor) fd).getLength());
    }

    /**
     * Kind 20 drops the error; any other kind rethrows it inside a RuntimeException with e as the
     * cause.
     */
    @Override
    public final void handleError(Throwable e) {
        switch (kind) {
            case 20:
                return;
            default:
                throw new RuntimeException("Request threw uncaught throwable", e);
        }
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever retriever, Object fd) {
        retriever.setDataSource(((AssetFileDescriptor) fd).getFileDescriptor(), ((AssetFileDescriptor) fd).getStartOffset(), ((AssetFileDescriptor) fd).getLength());
    }

    public DataHelper() {
        this(15);
    }

    /**
     * The argument is ignored.
     */
    public DataHelper(Object value) {
        this(24);
    }

}
