/*
 * Measures path roots and joins and cleans up paths held as bytes, accepting both '/' and '\' as
 * separators along with UNC and drive-letter prefixes. resolve returns a rooted child unchanged.
 * Otherwise it writes parent, separator and child into one ByteBuf and hands it to normalize.
 * normalize first consumes the prefix, then pushes the remaining segments onto a stack, then
 * rejoins them with one separator. The separator comes from the parent's bytes, then the child's,
 * then a5e.separator.
 */
package unnamed

internal val slash: PathBytes = PathBytes.encode("/")

internal val backslash: PathBytes = PathBytes.encode("\\")

internal val slashes: PathBytes = PathBytes.encode("/\\")

internal val dot: PathBytes = PathBytes.encode(".")

internal val dotDot: PathBytes = PathBytes.encode("..")

/**
 * Length of the root prefix, or -1 when the path is relative. For example "/usr" gives 1, "\foo"
 * gives 1, "C:\x" gives 3, and "C:x" gives -1 because a drive letter counts only when a backslash
 * follows it.
 */
public val a5e.rootLength: Int
    get() {
        return when {
            bytes.size == 0 -> -1

            bytes[0] == '/'.code.toByte() -> 1

            bytes[0] == '\\'.code.toByte() -> {
                when {
                    // For a UNC path the root runs up to the backslash after the host, so
                    // "\\host\share" gives 6. With no further backslash the whole path is the
                    // root.
                    bytes.size > 2 && bytes[1] == '\\'.code.toByte() -> {
                        val index = bytes.indexOf(backslash, 2)
                        if (index == -1) bytes.size else index
                    }

                    else -> 1
                }
            }

            bytes.size > 2 &&
                    bytes[1] == ':'.code.toByte() &&
                    bytes[2] == '\\'.code.toByte() -> {
                when (bytes.get(0).toInt().toChar()) {
                    in 'a'..'z', in 'A'..'Z' -> 3
                    else -> -1
                }
            }

            else -> -1
        }
    }

public fun a5e.resolve(child: a5e, normalize: Boolean): a5e {
    return when {
        child.rootLength != -1 -> child
        // A child with a volume root is also kept whole rather than joined.
        child.volumeRoot != null -> child
        else -> {
            val fullPath =
                ByteBuf().run {
                    val slash = (volumeRootSeparator ?: child.volumeRootSeparator ?: a5e.separator.toSeparator())
                    write(this@resolve.bytes)
                    // An empty parent adds no separator, so a relative child stays relative.
                    if (size > 0) write(slash)
                    write(child.bytes)
                    this
                }

            normalize(fullPath, normalize)
        }
    }
}

internal val a5e.volumeRootSeparator: PathBytes?
    get() = when {
        // A '/' anywhere wins, even when backslashes also appear.
        bytes.indexOf(slash) != -1 -> slash
        bytes.indexOf(backslash) != -1 -> backslash
        else -> null
    }

internal fun normalize(buf: ByteBuf, normalize: Boolean): a5e {

    // Get the prefix.
    val out = ByteBuf()

    var separator: PathBytes? = null

    // Read the leading slashes and backslashes; the first one sets the separator.
    var slashCount = 0
    // Consumes every leading separator, so "//a" counts 2 but stays a plain rooted path because
    // its first separator is '/'.
    while (buf.rangeEquals(0, slash) || buf.rangeEquals(0, backslash)) {
        val slash = buf.readByte()
        if (separator == null) {
            separator = slash.toSeparator()
        }
        slashCount++
    }
    val isUncPath = slashCount >= 2 && separator == backslash

    when {
        isUncPath -> {
            // 'path' is a UNC path like "\\host\share". Keep both separators.
            out.write(separator!!)
            out.write(separator)
        }

        slashCount > 0 -> {
            // 'path' is rooted like "/foo" or "\foo". Keep a single separator.
            out.write(separator!!)
        }

        else -> {
            val firstSlash = buf.indexOfAny(slashes)
            // Use the first separator in 'path'. Otherwise, use the platform default.
            if (separator == null) {
                separator = when {
                    firstSlash == -1L -> a5e.separator.toSeparator()
                    else -> buf.get(firstSlash).toSeparator()
                }
            }
            // Drive letters are recognized only with backslash separators, so "C:/x" is treated as
            // the relative segments "C:" and "x".
            val hasDriveLetter =
                separator == backslash && buf.size >= 2 && buf.get(1) == ':'.code.toByte() &&
                        when (buf[0].toInt().toChar()) {
                            in 'a'..'z', in 'A'..'Z' -> true
                            else -> false
                        }

            when {
                hasDriveLetter -> {
                    // Move the volume like "C:" into the prefix, with the backslash right after it if any.
                    when (firstSlash) {
                        // The prefix is "C:\" for "C:\x" (first separator at index 2) and "C:" for
                        // "C:x".
                        2L -> out.write(buf, 3L)
                        else -> out.write(buf, 2L)
                    }
                }

                else -> {
                    Unit
                }
            }
        }
    }

    // Read the path segments.
    // 'parts' is a stack of segment references. We skip segments that are empty or ".".
    val prefix = out.size > 0
    val parts = mutableListOf<PathBytes>()
    while (!buf.exhausted()) {
        val end = buf.indexOfAny(slashes)
        val segment = when (end) {
            -1L -> buf.readByteString(buf.size)
            else -> buf.readByteString(end).also { buf.readByte() }
        }

        when (segment) {
            dotDot -> {
                when {
                    // A ".." right after the prefix is dropped.
                    prefix && parts.isEmpty() -> continue
                    // When normalizing, ".." removes the previous segment, but never a UNC host.
                    normalize && (prefix || (parts.isNotEmpty() && parts.last() != dotDot)) -> {
                        // Keeps the host, so "\\host\.." stays "\\host".
                        if (!(isUncPath && parts.size == 1)) {
                            parts.removeLast()
                        }
                    }

                    else -> {
                        // Without a prefix a leading ".." is kept. Normalizing "a/../.." therefore
                        // gives "..", and ".." is appended unchanged whenever normalize is false.
                        parts.add(segment)
                    }
                }
            }

            // Empty segments from doubled separators and "." are dropped even without normalizing,
            // so "a//./b" becomes "a/b".
            dot, PathBytes.EMPTY -> {
                // Do nothing.
            }

            else -> {
                parts.add(segment)
            }
        }
    }

    parts.forEachIndexed { index, part ->
        if (index > 0) out.write(separator!!)
        out.write(part)
    }

    // A path that collapses to nothing, such as "a/.." when normalized, becomes ".".
    if (out.size == 0L) {
        out.write(dot)
    }

    return a5e(out.readByteString(out.size))
}

/**
 * Any byte other than '/' or '\' throws IllegalArgumentException.
 */
internal fun Byte.toSeparator(): PathBytes {
    return when (this) {
        '/'.code.toByte() -> slash
        '\\'.code.toByte() -> backslash
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}

internal fun String.toSeparator(): PathBytes {
    return when (this) {
        "/" -> slash
        "\\" -> backslash
        else -> throw IllegalArgumentException("not a directory separator: $this")
    }
}
