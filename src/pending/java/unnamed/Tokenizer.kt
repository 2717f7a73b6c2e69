package unnamed

class Tokenizer : Codec {

    companion object {

        /** Expanded from (count, value) char pairs: each value is repeated count times. */
        @JvmField
        val charRunTable: IntArray = run {
            val table = IntArray(555)
            var i = 0
            var j = 0
            while (i < 92) {
                var count = ""[i].code
                val value = ""[i + 1].code
                i += 2
                do {
                    table[j++] = value
                    count--
                } while (count > 0)
            }
            table
        }

        /** Each entry joins two chars: the first gives the high 16 bits, the second the low 16 bits. */
        @JvmField
        val maskTable: IntArray = run {
            val table = IntArray(555)
            var i = 0
            var j = 0
            while (i < 1110) {
                val high = ""[i].code shl 16
                table[j] = ""[i + 1].code or high
                i += 2
                j++
            }
            table
        }

        /** Expanded from (count, value + 1) char pairs. */
        @JvmField
        val offsetTable: IntArray = run {
            val table = IntArray(19080)
            var i = 0
            var j = 0
            while (i < 12672) {
                var count = ""[i].code
                val value = ""[i + 1].code - 1
                i += 2
                do {
                    table[j++] = value
                    count--
                } while (count > 0)
            }
            table
        }

        @JvmField
        val stringTable: Array<String> = arrayOf(
            "",
            "",
            ""
        )

        /** Expanded from (count, value) char pairs: each value is repeated count times. */
        @JvmField
        val flagTable: IntArray = run {
            val table = IntArray(555)
            var i = 0
            var j = 0
            while (i < 82) {
                var count = ""[i].code
                val value = ""[i + 1].code
                i += 2
                do {
                    table[j++] = value
                    count--
                } while (count > 0)
            }
            table
        }
    }
}
