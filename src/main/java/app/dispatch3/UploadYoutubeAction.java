/*
 * Empty abstract ViewAction subtype with no members, usable only as a shared supertype.
 */
package app.dispatch3;

import app.mvi.base.ViewAction;

public abstract class UploadYoutubeAction implements ViewAction {
}
