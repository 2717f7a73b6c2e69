package app.chat.ui

import app.chat3.TimestampedItem

// Content type lookup by index for lazy lists; mode 2 yields the item's class, the others none
class ItemAccessor(
    private val items: List<*>,
    private val mode: Int
) : (Int) -> Any? {

    /**
     * Every branch reads items[index], so an index out of range throws in all modes.
     */
    override fun invoke(index: Int): Any? {
        when (mode) {
            0 -> {
                items[index]
                return null
            }
            1 -> {
                items[index]
                return null
            }
            2 -> {
                // Throws ClassCastException if an entry in mode 2 is not a TimestampedItem.
                return (items[index] as TimestampedItem)::class
            }
            3 -> {
                items[index]
                return null
            }
            else -> {
                items[index]
                return null
            }
        }
    }
}
