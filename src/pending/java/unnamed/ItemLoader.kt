/*
 * Fetches one response from api and flattens its sections into style sections, returning an empty
 * list when fetchValue gives no value.
 */
package unnamed

class ItemLoader(
    val api: LocaleSource,
) : LocaleRepository {
    override suspend fun loadAll(): List<PromoEventStyleSection> {
        val response = api
            .fetchValue()
            .getOrNull()
            ?: return emptyList()
        // Titles are keys into the string table; unknown keys are used as they are
        val strings = response.strings
        // Sections whose id is in excludedSectionIds() are skipped. Each entry of a kept section
        // becomes its own section with the id "sectionId:entryId". Entries whose mapped items come
        // out empty are dropped at the end.
        return response.sections
            .filter { section -> !excludedSectionIds().contains(section.id) }
            .flatMap { section ->
                section.entries.map { entry ->
                    PromoEventStyleSection(
                        "${section.id}:${entry.id}",
                        strings[entry.title] ?: entry.title,
                        entry.items.map { item ->
                            PromoEventStyle(
                                item.id,
                                strings[item.title] ?: item.title,
                                item.value,
                            )
                        },
                    )
                }
            }
            .filter { section -> section.styles.isNotEmpty() }
    }
}
