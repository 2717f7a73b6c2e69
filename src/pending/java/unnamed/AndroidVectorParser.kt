/*
 * Wraps an XmlPullParser so that float attributes can be read from a TypedArray while config
 * collects the changing-configuration flags of each array passed in. Equality and hashing use only
 * the parser and config, never state.
 */
package unnamed

import android.content.res.TypedArray

import org.xmlpull.v1.XmlPullParser

public class AndroidVectorParser(
    public val xmlParser: XmlPullParser,
    public var config: Int = 0,
) {
    public val state: ParserState = ParserState()

    public fun getFloatAttr(
        array: TypedArray,
        name: String,
        idx: Int,
        value: Float,
    ): Float {
        // The array's default is used only when the parser reports the attribute; otherwise value
        // comes back unchanged.
        val newValue =
            if (xmlParser.hasAttribute(name)) {
                array.getFloat(idx, value)
            } else {
                value
            }
        // Flags are merged even when the attribute is absent.
        addConfigurations(array.changingConfigurations)
        return newValue
    }

    public fun addConfigurations(configurations: Int) {
        // OR only adds bits: config 0b01 merged with 0b10 becomes 0b11, and nothing here clears
        // them.
        config = config or configurations
    }

    override fun equals(other: Any?): Boolean =
        when {
            this === other -> true
            other !is AndroidVectorParser -> false
            xmlParser != other.xmlParser -> false
            config != other.config -> false
            else -> true
        }

    override fun hashCode(): Int = xmlParser.hashCode() * 31 + config.hashCode()

    override fun toString(): String = "AndroidVectorParser(" + "xmlParser=$xmlParser, config=$config)"
}
