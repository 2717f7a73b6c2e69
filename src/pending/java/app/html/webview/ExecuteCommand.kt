/*
 * Wraps a UrlCommand as a ToggleSource action so the view can run it.
 */
package app.html.webview

import app.paywall.UrlCommand

public data class ExecuteCommand(
  public val command: UrlCommand,
) : ToggleSource()
