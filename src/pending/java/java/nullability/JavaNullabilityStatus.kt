/*
 * Value type pairing a nullability report level in force before sinceVersion with the level that
 * applies from then on. Equality and hashing cover all three fields, so two statuses built from
 * the same values compare equal.
 */
package java.nullability

import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import versioning.ApiVersion

public class JavaNullabilityStatus(
    public val reportLevelBefore: ReportLevel,
    public val sinceVersion: ApiVersion? = ApiVersion(0, 0),
    public val reportLevelAfter: ReportLevel = reportLevelBefore,
) {
    override fun equals(other: Any?): Boolean = other is JavaNullabilityStatus &&
            reportLevelBefore == other.reportLevelBefore &&
            sinceVersion == other.sinceVersion &&
            reportLevelAfter == other.reportLevelAfter

    /**
     * A null sinceVersion contributes 0 to the hash.
     */
    override fun hashCode(): Int = 31 * (31 * reportLevelBefore.hashCode() + (sinceVersion?.version ?: 0)) +
            reportLevelAfter.hashCode()

    override fun toString(): String =
        "JavaNullabilityAnnotationsStatus(reportLevelBefore=$reportLevelBefore, sinceVersion=$sinceVersion, reportLevelAfter=$reportLevelAfter)"

    public companion object {
        /**
         * Strict both before and after, with the default version.
         */
        public val DEFAULT: JavaNullabilityStatus = JavaNullabilityStatus(ReportLevel.STRICT)
    }
}
