package app.price

import format.formatWithSeparators
import java.text.NumberFormat
import java.util.Locale

// The variant selects which grouping and decimal separators a price uses.
class PriceFormat(
    private val variant: Int
) : PriceFormatter {

    override fun parsePrice(price: String): Double? =
        when (variant) {
            0 -> {
                // Commas are treated as grouping, so "1,234.56" becomes "1234.56" and parses to
                // 1234.56.
                price.replace(",", "").toDoubleOrNull()
            }
            1 -> {
                // Dots are removed before commas become dots; in the reverse order the decimal
                // mark would be deleted too. So "1.234,56" gives 1234.56.
                price.replace(".", "").replace(",", ".").toDoubleOrNull()
            }
            2 -> {
                // Only commas change here, so "12,5" gives 12.5, while a string holding both a dot
                // and a comma gives null.
                price.replace(",", ".").toDoubleOrNull()
            }
            else -> {
                // Any other variant, including 3, drops spaces and no-break spaces first, so "1
                // 234,5" gives 1234.5.
                Regex("[ \u00a0]")
                    .replace(price, "")
                    .replace(",", ".")
                    .toDoubleOrNull()
            }
        }

    override fun formatPrice(originalPrice: String, amount: Double): String =
        when (variant) {
            0 -> {
                amount.formatWithSeparators(
                    thousandsSeparator = ',',
                    decimalSeparator = '.'
                )
            }
            1 -> {
                amount.formatWithSeparators(
                    thousandsSeparator = '.',
                    decimalSeparator = ','
                )
            }
            2 -> {
                // Formats with US symbols and at most two fraction digits, then swaps separators
                // to match originalPrice. 1234.5 becomes "1,234.5" and then "1.234,5" when the
                // original has a comma, or stays "1,234.5" when it does not.
                NumberFormat.getNumberInstance(Locale.US).apply {
                    isGroupingUsed = true
                    maximumFractionDigits = 2
                }.format(amount).let { formatted ->
                    if (originalPrice.contains(",")) {
                        formatted.map { if (it == ',') '.' else if (it == '.') ',' else it }.joinToString("")
                    } else {
                        formatted
                    }
                }
            }
            else -> {
                val thousandsSeparator = '\u00a0'
                // The decimal mark copies originalPrice: a comma there gives a comma, and anything
                // else gives a dot.
                val decimalSeparator =
                    if (originalPrice.contains(',')) {
                        ','
                    } else {
                        '.'
                    }

                amount.formatWithSeparators(
                    thousandsSeparator = thousandsSeparator,
                    decimalSeparator = decimalSeparator
                )
            }
        }

    companion object {
        val DOT_GROUPED: PriceFormat = PriceFormat(0)
        val COMMA_GROUPED: PriceFormat = PriceFormat(1)
        val PLAIN_COMMA_DECIMAL: PriceFormat = PriceFormat(2)
        val SPACE_GROUPED: PriceFormat = PriceFormat(3)
    }
}
