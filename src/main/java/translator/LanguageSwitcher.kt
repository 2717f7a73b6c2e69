package translator

/** What shows the translator's chosen languages: the presenter hands it each one's name. */
interface LanguageSwitcher {
    fun setFromButtonCaption(caption: String?)

    fun setToButtonCaption(caption: String?)
}
