/*
 * Pairs tensor buffers with their indices and sorts them by index.
 */
package app.tflite.util

import java.nio.ByteBuffer

/** A tensor's buffer together with the tensor's index in the interpreter. */
class IndexedBuffer(val index: Int, val buffer: ByteBuffer)

/** Orders buffers by their tensor index, lowest first. */
class BufferIndexComparator : Comparator<IndexedBuffer> {
  /**
   * Using compareTo avoids the overflow that subtracting two indices could hit.
   */
  override fun compare(a: IndexedBuffer, b: IndexedBuffer): Int = a.index.compareTo(b.index)
}
