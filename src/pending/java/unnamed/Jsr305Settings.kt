/*
 * Holds JSR-305 report levels and derives an all-ignored flag and a lazily built array of text
 * descriptions.
 */
package unnamed

data class Jsr305Settings(
    val globalLevel: ReportLevel,
    val migrationLevel: ReportLevel? = null,
    val userDefinedLevelForSpecificAnnotation: Map<AnnotationKey, ReportLevel> = emptyMap(),
) {

    /**
     * True when every level is IGNORE and no annotation-specific levels are set.
     */
    val allIgnored: Boolean =
        globalLevel == ReportLevel.IGNORE &&
            migrationLevel == ReportLevel.IGNORE &&
            userDefinedLevelForSpecificAnnotation.isEmpty()


    val description: Array<String> by lazy {
        val res = ArrayList<String>()
        res.add(globalLevel.description)
        migrationLevel?.let { res.add("under-migration:${it.description}") }
        userDefinedLevelForSpecificAnnotation.forEach { (key, value) ->
            res.add("@$key:${value.description}")
        }
        res.toTypedArray()
    }
}
