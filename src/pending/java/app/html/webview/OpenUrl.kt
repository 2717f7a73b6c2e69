package app.html.webview

/**
 * Intents
 */
public data class OpenUrl(
  public val url: String,
) : ToggleSource()
