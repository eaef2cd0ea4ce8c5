/*
 * Pairs TensorFlow Lite tensor indices with native-order heap buffers, copies data into them, and
 * arranges them by index as an array or a map for the interpreter. Each buffer is marked at
 * position zero when created, so copyFrom can rewind both buffers before copying.
 */
package app.tflite.util

import org.tensorflow.lite.Interpreter
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.nio.ByteBuffer
import java.nio.ByteOrder

fun getInputBuffer(
  interpreter: Interpreter,
  name: String
): IndexedBuffer {
  val tensorIndex = interpreter.getInputIndex(name)
  val tensor = interpreter.getInputTensor(tensorIndex)
  // Input buffers take their size from the tensor's byte count, while output buffers use the size
  // the caller passes in.
  return IndexedBuffer(tensorIndex, tensor.numBytes().newNativeBuffer())
}

fun getOutputBuffer(
  interpreter: Interpreter,
  name: String,
  size: Int
): IndexedBuffer {
  val tensorIndex = interpreter.getOutputIndex(name)
  return IndexedBuffer(tensorIndex, size.newNativeBuffer())
}

fun Int.newNativeBuffer(): ByteBuffer{
  val buffer = ByteBuffer.allocate(this)
    .order(ByteOrder.nativeOrder())
  // 标记起始位置，供copyFrom中的reset使用
  buffer.mark()
  return buffer
}

// 读取文件中的所有行
fun readLines(file: File): List<String> {
  val reader = BufferedReader(FileReader(file))
  return reader.readLines()
}

fun ByteBuffer.copyFrom(
  buffer: ByteBuffer
) {
  // Both buffers must already be marked, or reset throws InvalidMarkException. Put throws
  // BufferOverflowException if the source holds more bytes than this buffer has room for.
  this.reset()
  buffer.reset()
  put(buffer)
}

// 按顺序将提供的ByteBuffer收集到值的数组中
fun getSortedBuffers(
  vararg buffers: IndexedBuffer
): Array<ByteBuffer> {
  return buffers.sortedWith(BufferIndexComparator())
    .map { it.buffer }
    .toTypedArray()
}

// 以索引为键包装[ByteBuffer]来创建[Map]<Int, ByteBuffer>
fun toBufferMap(
  vararg buffers: IndexedBuffer
): Map<Int, ByteBuffer> {
  // If two buffers share an index, toMap keeps the one that comes later.
  return buffers.map { it.index to it.buffer }.toMap()
}
