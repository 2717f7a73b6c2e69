/*
 * Holds the length and tone option lists for one page. equals and hashCode cover both lists, so a
 * change in either makes pagesDiff report new contents and rebind the page.
 */
package app.chatsettings

class ResponsesPage(
    val lengthSettings: List<ResponseLengthItem>,
    val toneSettings: List<ResponseToneItem>
) : ConfigHolder() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponsesPage) return false

        if (lengthSettings != other.lengthSettings) return false
        if (toneSettings != other.toneSettings) return false

        return true
    }

    override fun hashCode(): Int {
        var result = lengthSettings.hashCode()
        result = 31 * result + toneSettings.hashCode()
        return result
    }

    override fun toString(): String {
        return "ResponsesPage(lengthSettings=${lengthSettings}, toneSettings=${toneSettings})"
    }

}
