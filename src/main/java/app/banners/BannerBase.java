/*
 * Empty abstract base so banner types can be passed around as ViewAction values.
 */
package app.banners;

import app.mvi.base.ViewAction;

public abstract class BannerBase implements ViewAction {
}
