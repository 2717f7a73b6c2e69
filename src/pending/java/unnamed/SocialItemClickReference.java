/*
 * Bound reference to SettingsViewModel.onSocialItemClick. For a tapped social item it logs
 * settings_social_media_tap with the item's type, then dispatches an action to open the item's
 * link as a parsed URI.
 */
package unnamed;

import com.cyridex.feature_settings.presentation.SettingsViewModel;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SocialItemClickReference extends BoundFunctionRef implements Function1 {
    public SocialItemClickReference(Object obj) {
        super(1, obj, SettingsViewModel.class, "onSocialItemClick", "onSocialItemClick(Lcom/cyridex/feature_settings/presentation/SocialNetworkItem;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        SocialNetworkItem item = (SocialNetworkItem) obj;
        item.getClass();
        // The receiver is the object passed to the constructor, cast to the view model on every
        // call.
        SettingsViewModel settingsViewModel = (SettingsViewModel) this.receiver;
        settingsViewModel.getClass();
        EventLogger eventLogger = settingsViewModel.analyticsManager;
        String type = item.type;
        eventLogger.getClass();
        type.getClass();
        // The tap is logged before the open action is dispatched.
        eventLogger.logEvent("settings_social_media_tap", new Pair<>("type", type));
        settingsViewModel.dispatchAction(new SettingsViewModel.SettingsAction.OpenUriAction(SettingsViewModel.parseUri(item.link), null, 2, null));
        return Unit.a;
    }
}
