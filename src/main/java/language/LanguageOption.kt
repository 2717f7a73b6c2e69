package language

/** One language of a language list: its name, its label, its code and whether it is the chosen one. */
data class LanguageOption(
    val name: String,
    val languageLabel: String,
    val languageCode: String,
    val isSelected: Boolean,
)
