package unnamed

/** The types that an answer can be reported for. */
class AnswersRepository {
    fun getReclamationTypes(): List<ReclamationType> = ContentCategories.CATEGORIES
}
