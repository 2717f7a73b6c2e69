/*
 * A subscription length given as a count of a unit, with value equality on both fields.
 */
package app.billing5

class Period(val count: Int, val unit: PeriodUnit) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Period) {
            return false
        }
        if (count != other.count) {
            return false
        }
        return unit == other.unit
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier fold; for example count 3 gives 93 plus the unit's hash.
        val result = count.hashCode() * 31
        return unit.hashCode() + result
    }

    override fun toString(): String {
        return "Period(count=$count, unit=$unit)"
    }
}
