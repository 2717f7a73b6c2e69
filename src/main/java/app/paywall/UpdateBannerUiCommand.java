/*
 * Stateless command whose URL is a javascript: call to updateTextElements(). All instances are
 * equal and hash to the same constant.
 */
package app.paywall;

public final class UpdateBannerUiCommand implements UrlCommand {
    public boolean equals(Object other) {
        return this == other || (other instanceof UpdateBannerUiCommand);
    }

    @Override // app.paywall.UrlCommand
    public String getUrl() {
        return "javascript:updateTextElements();";
    }

    public int hashCode() {
        return -412037824;
    }

    public String toString() {
        return "UpdateBannerUiCommand(url=" + getUrl() + ")";
    }
}
