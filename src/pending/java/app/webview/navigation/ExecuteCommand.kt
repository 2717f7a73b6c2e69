/*
 * Wraps a UrlCommand as a WebViewAction with value equality, so actions carrying equal commands
 * compare and hash the same.
 */
package app.webview.navigation

import app.banner.UrlCommand

public class ExecuteCommand(
    public val command: UrlCommand,
) : WebViewAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        other as ExecuteCommand

        if (command != other.command) return false

        return true
    }

    override fun hashCode(): Int = command.hashCode()

    override fun toString(): String = "ExecuteCommand(command=$command)"
}
