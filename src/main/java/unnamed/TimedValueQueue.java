/*
 * Each constructor decides what the four fields hold. They may be a circular timestamp/value
 * buffer (kind 4), a view with a base height and padding for window insets, a transport-stream
 * seek helper, or arrays of curve knots and values. Each method casts the fields to the types its
 * matching constructor stored, so it is only usable on instances built that way. In the buffer,
 * head indexes the oldest entry and size counts the entries, with entry k at (head + k) modulo
 * capacity.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.TintTypedArray;

import java.io.IOException;
import java.util.Arrays;

/** A queue that maintains values for timestamps in an ordered buffer. */
public final class TimedValueQueue implements SeekPointFinder, OnApplyInsetsListener {

  public int size;
  public int head;
  public Object timestamps;
  public Object values;

  /**
   * The default is the timestamp buffer with room for 10 entries.
   */
  public TimedValueQueue() {
    this(10, 4);
  }

  public TimedValueQueue(int initialBufferSize, int kind) {
    // Kind 4 gives parallel long timestamps and Object values. Kind 9 sets head to the size and
    // shares one array of size+1 between both fields. Any other kind allocates a BufferEntry
    // array.
    if(kind != 4) {
      if (kind != 9) {
        timestamps = new BufferEntry[initialBufferSize];
        size = 0;
      } else {
        this.head = initialBufferSize;
        values = timestamps = new Object[initialBufferSize + 1];
      }
    } else {
      timestamps = new long[initialBufferSize];
      values = new Object[initialBufferSize];
    }
  }

  /**
   * Seek setup: head is passed to readPcrFromPacket for each packet, timestamps holds the
   * adjuster, size caps the bytes searched, and values is the packet buffer.
   */
  public TimedValueQueue(int timestampAdjuster, TimestampAdjuster reader, int positionMarker) {
    this.head = timestampAdjuster;
    timestamps = reader;
    size = positionMarker;
    values = new TsPacketBuffer();
  }

  public TimedValueQueue(int size, float[] knots, float[] values, int kind)  {
    this.head = size;
    // Knots and values must be in a 3 to 2 length ratio; for example, 6 knots need 4 values.
    Assertions.checkArgument((long)(knots.length) * 2 == (long)(values.length) * 3);
    this.timestamps = knots;
    this.values = values;
    this.size = kind;
  }

  public TimedValueQueue(com.google.android.material.datepicker.m owner, int hintColor, View hintView, int layoutResId)  {
    values = owner;
    head = hintColor;
    timestamps = hintView;
    size = layoutResId;
  }

  public TimedValueQueue(TimedValueQueue source) {
    Object knotsAndValues = source.timestamps;
    // head becomes the knot count divided by 3, and both arrays are copied through
    // Curve.createFloatBuffer; source size 1 maps to 5, 2 maps to 6, and anything else maps to 4.
    head = ((float[]) knotsAndValues).length / 3;
    this.timestamps = Curve.createFloatBuffer((float [])knotsAndValues);
    values = Curve.createFloatBuffer((float [])source.values);
    switch (source.size) {
    case 1:
      this.size = 5;
      break;
    case 2:
      this.size = 6;
      break;
    default:
      this.size = 4;
      break;
    }
  }

  public TimedValueQueue(EndIconLayout animation, TintTypedArray attrs)  {
    timestamps = new SparseArray<>();
    values = animation;
    head = attrs.getResourceId(StyleableResources.TextInputLayout_endIconDrawable, 0);
    // head and size take the end-icon and password-toggle drawable ids, or 0 when an attribute is
    // unset.
    size = attrs.getResourceId(StyleableResources.TextInputLayout_passwordToggleDrawable, 0);
  }

  public final synchronized void add(long timestamp, Object value) {
    if (size > 0) {
        // A timestamp not greater than the newest stored one clears the queue first; for example,
        // adding 50 after 60 leaves only the 50 entry.
        int last = (head + size - 1) % ((Object[]) values).length;
        if (timestamp <= ((long[]) timestamps)[last]) {
            clear();
        }
    }
    grow();
    // tail is the slot after the newest entry, which grow has just made sure is free.
    int tail = (head + size) % ((Object[]) values).length;
    ((long[]) timestamps)[tail] = timestamp;
    ((Object[]) values)[tail] = value;
    size++;
  }

  public final synchronized void clear() {
    head = 0;
    size = 0;
    // Only values are nulled, to release references; stale timestamps remain but are unreachable
    // once size is 0.
    Arrays.fill((Object[]) values, null);
  }

  public final void grow() {
    int capacity = ((Object[]) values).length;
    // Grows only when full, doubling capacity and unrolling the ring so head becomes 0. Example:
    // with capacity 4 and head 2, slots 2-3 move to 0-1 and slots 0-1 move to 2-3, and capacity
    // becomes 8.
    if (size < capacity) {
      return;
    }
    int newCapacity = capacity * 2;
    long[] newTimestamps = new long[newCapacity];
    Object[] newValues = new Object[newCapacity];
    int length = capacity - head;
    System.arraycopy(((long[]) timestamps), head, newTimestamps, 0, length);
    System.arraycopy(((Object[]) values), head, newValues, 0, length);
    if (head > 0) {
        System.arraycopy(((long[]) timestamps), 0, newTimestamps, length, head);
        System.arraycopy(((Object[]) values), 0, newValues, length, head);
    }
    timestamps = newTimestamps;
    values = newValues;
    head = 0;
  }

  public final Object pollBefore(long timestamp, boolean onlyOlder) {
    Object value = null;
    long earliestTimeDiff = Long.MAX_VALUE;
    while (size > 0) {
        long timeDiff = timestamp - ((long[]) timestamps)[head];
        // Polls every entry at or before the timestamp. When onlyOlder is false, it also takes one
        // later entry that is strictly closer than the last polled one, or the first later entry
        // if nothing was polled. Example: for target 100 and entries 90, 95, 110, the 110 entry is
        // 10 away, not closer than 5, so 95's value is returned.
        if (timeDiff < 0 && (onlyOlder || -timeDiff >= earliestTimeDiff)) {
            break;
        }
        value = poll();
        earliestTimeDiff = timeDiff;
    }
    return value;
  }

  public final synchronized Object pollFloor(long timestamp) {
    return pollBefore(timestamp, true);
  }

  public final Object poll() {
    // Requires a non-empty queue; the freed slot is nulled and head wraps to 0 past the end.
    Assertions.checkState(size > 0);
    Object result = ((Object[]) values)[head];
    ((Object[]) values)[head] = null;
    head = (head + 1) % ((Object[]) values).length;
    size--;
    return result;
  }

  @Override
  public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
    int topInset = insets.getInsets(7).top;
    // head is the base height and size the base top padding, and each is increased by the top
    // inset; a negative head leaves the height unchanged. Setting the layout params again makes
    // the view apply the new height.
    if (head >= 0) {
      ((View) timestamps).getLayoutParams().height = head + topInset;
      View tv = ((View) timestamps);
      tv.setLayoutParams(tv.getLayoutParams());
    }
    View tv2 = ((View) timestamps);
    tv2.setPadding(tv2.getPaddingLeft(), size + topInset, ((View) timestamps).getPaddingRight(), ((View) timestamps).getPaddingBottom());
    return insets;
  }

  @Override
  public final void startSeek() {
    ((TsPacketBuffer) values).setData(Sha1Padding.PADDING.length, Sha1Padding.PADDING);
  }

  @Override
  public final SeekPosition getSeekPoint(ExtractorInput input, long targetTimestampUs) throws IOException {
    long inputPosition = input.getPosition();
    // Peeks at most size bytes, or fewer near the end of the input, without advancing the input.
    int limit = (int) Math.min(size, input.getLength() - inputPosition);
    ((TsPacketBuffer) values).reset(limit);
    input.peekFully(0, limit, ((TsPacketBuffer) values).data);
    TsPacketBuffer tsPacketBuffer = ((TsPacketBuffer) values);
    int limit2 = tsPacketBuffer.limit;
    long lastPacketEnd = -1;
    long lastPcrPacketStart = -1;
    long timeUs = -9223372036854775807L;
    while (true) {
        TsPacketBuffer tsPacketBuffer2 = ((TsPacketBuffer) values);
        if ((tsPacketBuffer2.limit - tsPacketBuffer2.position) >= 188) {
            byte[] data2 = tsPacketBuffer2.data;
            int packetStart = tsPacketBuffer2.position;
            // Skip ahead to the next sync byte (0x47).
            while (packetStart < limit2 && data2[packetStart] != 71) {
                packetStart++;
            }
            // Packets are 188 bytes, and a packet that would run past the peeked data ends the
            // scan.
            int packetEnd = packetStart + 188;
            if (packetEnd <= limit2) {
                long pcrValue = PermissionUtils.readPcrFromPacket(tsPacketBuffer2, packetStart, head);
                // This constant is used both for "no PCR in this packet" and as the initial timeUs
                // meaning none found yet.
                if (pcrValue != -9223372036854775807L) {
                    long adjustedTimeUs = ((TimestampAdjuster) timestamps).adjustTimestamp(pcrValue);
                    // A PCR past the target, with no earlier PCR seen, returns type -1 with that
                    // time and the input position. Otherwise the result is the start of the last
                    // PCR packet at or before the target.
                    if (adjustedTimeUs > targetTimestampUs) {
                        if (timeUs == -9223372036854775807L) {
                            return new SeekPosition(-1, adjustedTimeUs, inputPosition);
                        }
                        return SeekPosition.atPosition(inputPosition + lastPcrPacketStart);
                    } else if (100000 + adjustedTimeUs > targetTimestampUs) {
                        return SeekPosition.atPosition(inputPosition + packetStart);
                    }
                    timeUs = adjustedTimeUs;
                    lastPcrPacketStart = packetStart;
                }
                tsPacketBuffer2.setPosition(packetEnd);
                lastPacketEnd = packetEnd;
            } else {
                // When the data runs out, the last PCR time seen is returned as type -2 at the end
                // of the last full packet; with no PCR at all the result is NONE.
                if (timeUs != -9223372036854775807L) {
                    return new SeekPosition(-2, timeUs, inputPosition + lastPacketEnd);
                }
                return SeekPosition.NONE;
            }
        } else {
            if (timeUs != -9223372036854775807L) {
                return new SeekPosition(-2, timeUs, inputPosition + lastPacketEnd);
            }
            return SeekPosition.NONE;
        }
    }
}
}
