package unnamed

/**
 * With the default size of 8, a buffer is always created.
 */
class BufferConfig(size: Int = 8) {
    // A size of one means no buffer is created.
    val buffer: SizedBuffer? = if (size != 1) SizedBuffer(size) else null

    var primarySource: BufferSource? = null

    var listener: VerticalLayout? = null
}
