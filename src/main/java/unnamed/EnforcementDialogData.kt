package unnamed

/** What an enforcement dialog tells: its title and text. */
data class EnforcementDialogData(val title: String, val message: String)
