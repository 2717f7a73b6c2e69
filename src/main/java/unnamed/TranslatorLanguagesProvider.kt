package unnamed

/** The translator chat's languages. */
class TranslatorLanguagesProvider
