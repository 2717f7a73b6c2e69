/*
 * Turns a restriction type string, an optional title and message, and an optional expiry instant
 * into a RestrictionState. The expiry is converted to the device's zone and formatted as a
 * date-time string and a UTC offset label. These two strings fill the {valid_until} and {timezone}
 * placeholders in the message, and the raw expiry string is passed through unchanged.
 */
package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.math.abs

class RestrictionInfoFactory : RestrictionInfoSource {
    override fun createRestriction(type: String, title: String?, message: String?, validuntil: String?): RestrictionState {
        // Unrecognised type strings fall back to BANNED, so the later when expressions over
        // RestrictionType always have a case.
        val restrictionType = when (type) {
            "banned" -> RestrictionType.BANNED
            "restricted_image_message" -> RestrictionType.RESTRICTED_IMAGE_MESSAGE
            "restricted_any_message" -> RestrictionType.RESTRICTED_ANY_MESSAGE
            else -> RestrictionType.BANNED
        }

        val (dateStr, timeStr) = if (validuntil == null) {
            null to null
        } else {
            try {
                val instant = Instant.parse(validuntil)
                // The conversion uses the JVM default zone, so the same instant can render
                // differently on differently configured devices.
                val localDateTime = instant.atZone(ZoneId.systemDefault())
                val datePart = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm").format(localDateTime)

                val offset = localDateTime.offset
                val timeZone = if (offset.totalSeconds == 0) {
                    "UTC"
                } else {
                    // For example, +05:30 is 19800 seconds, which gives 5 hours and abs(1800 / 60)
                    // = 30 minutes, shown as UTC+5:30. An offset of -03:00 gives -3 hours and 0
                    // minutes and is shown as UTC-3, because the number itself carries the minus
                    // sign.
                    val offsetHours = offset.totalSeconds / 3600
                    val offsetMinutes = abs((offset.totalSeconds % 3600) / 60)

                    if (offsetMinutes == 0) {
                        "UTC${if (offsetHours > 0) "+" else ""}$offsetHours"
                    } else {
                        "UTC${if (offsetHours > 0) "+" else ""}${String.format("%d:%02d", offsetHours, offsetMinutes)}"
                    }
                }

                datePart to timeZone
            } catch (e: Exception) {
                null to null
            }
        }

        val restrictionTitle = title ?: when (restrictionType) {
            RestrictionType.BANNED -> "Account Blocked"
            RestrictionType.RESTRICTED_IMAGE_MESSAGE -> "Restricted image"
            RestrictionType.RESTRICTED_ANY_MESSAGE -> "Restricted any message"
        }

        // Placeholders left in a supplied or default message are filled with the parsed date and time zone.
        val restrictionMessage = (message ?: when (restrictionType) {
            RestrictionType.BANNED -> "You violated our service rules. Your ability to send messages has been permanently disabled."
            RestrictionType.RESTRICTED_ANY_MESSAGE -> "Due to a violation of our rules, you cannot send messages until ${dateStr ?: "{valid_until}"} (${timeStr ?: "{timezone}"})."
            RestrictionType.RESTRICTED_IMAGE_MESSAGE -> "Due to a violation of our rules, you cannot send messages containing images until ${dateStr ?: "{valid_until}"} (${timeStr ?: "{timezone}"}). Text messages are still available."
        }).replace("{valid_until}", dateStr ?: "{valid_until}")
            .replace("{timezone}", timeStr ?: "{timezone}")

        return RestrictionState(restrictionType, restrictionTitle, restrictionMessage, validuntil)
    }
}
