package app.database

import app.language2.AppLanguage

/** The app's languages for the language list, the system entry first. */
interface AppLanguagesSource {
    fun getLanguages(): List<AppLanguage>
}
