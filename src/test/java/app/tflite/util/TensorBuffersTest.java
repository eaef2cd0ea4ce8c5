/*
 * Tests the Kotlin helpers in TensorBuffersKt. They sort IndexedBuffers by tensor index, build an
 * index-to-buffer map, and copy one native buffer into another measured from their marks.
 */
package app.tflite.util;

import static app.tflite.util.TensorBuffersKt.*;
import static org.junit.Assert.*;

import java.nio.*;
import java.util.Map;
import org.junit.Test;

public class TensorBuffersTest {
    @Test
    public void buffersAreOrderedAndKeyedByTensorIndex() {
        IndexedBuffer a = new IndexedBuffer(2, newNativeBuffer(4)), b = new IndexedBuffer(0, newNativeBuffer(4)),
                c = new IndexedBuffer(1, newNativeBuffer(4)), d = new IndexedBuffer(0, newNativeBuffer(4));
        assertArrayEquals(new ByteBuffer[] {b.getBuffer(), c.getBuffer(), a.getBuffer()}, getSortedBuffers(a, b, c));
        Map<Integer, ByteBuffer> map = toBufferMap(a, b, c, d);
        assertEquals(3, map.size());
        // Both b and d carry index 0, and the map keeps the later one, d, so four inputs give
        // three entries.
        assertSame(d.getBuffer(), map.get(0));
    }

    @Test
    public void copyFromRewindsBothBuffersToTheirMark() {
        ByteBuffer source = newNativeBuffer(4), target = newNativeBuffer(4);
        for (int value : new int[] {7, 9}) {
            // Each pass rewinds to the mark before writing, so the four-byte int starts at the
            // same place both times and the second copy must overwrite the first.
            source.reset();
            source.putInt(value);
            copyFrom(target, source);
            target.reset();
            assertEquals(value, target.getInt());
        }
        // A two-byte target cannot hold the four-byte source, so the copy overflows instead of
        // truncating.
        assertThrows(BufferOverflowException.class, () -> copyFrom(newNativeBuffer(2), source));
    }
}
