/*
 * Holds a constant list of one scheme prefix and two host names, built once at class load.
 */
package app.deeplink;

import app.collections.w_2;

import java.util.List;

public final class ChatPresenterFactory implements ChatPresenter {
    public static final List allowedHosts = w_2.i(new String[]{"sampleapp://", "handler.example", "sampleapp.example"});
}
