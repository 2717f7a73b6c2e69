/*
 * An immutable modal in-app message holding a title, body, primary action image data, action and
 * campaign id. The MODAL type and the app data are passed to the parent. The public constructor
 * takes an extra access argument and delegates to the private one, so every instance goes through
 * the same initializer. equals and hashCode use the same five fields, so equal messages share a
 * hash. The nested Builder only holds mutable copies of those fields.
 */
package unnamed;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public class ModalMessage2 extends InAppMessage {
    public final MessageText title;
    public final MessageText body;
    public final ImageData2 primaryAction;
    public final Action action;
    public final String campaignId;

    public ModalMessage2(CampaignMetadata metadata,
                         MessageText title,
                         MessageText body,
                         ImageData2 primaryAction,
                         Action action,
                         String campaignId,
                         Map appData,
                         ModalMessageAccess access) {
        this(metadata, title, body, primaryAction, action, campaignId, appData);
    }

    private ModalMessage2(CampaignMetadata metadata,
                         MessageText title,
                         MessageText body,
                         ImageData2 primaryAction,
                         Action action,
                         String campaignId,
                         Map<String, String> appData) {
        super(metadata, MessageType.MODAL, appData);
        this.title = title;
        this.body = body;
        this.primaryAction = primaryAction;
        this.action = action;
        this.campaignId = campaignId;
    }

    @Override
    public final ImageData2 getPrimaryAction() {
        return primaryAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ModalMessage2)) {
            return false;
        }

        ModalMessage2 dynModal = (ModalMessage2) obj;
        // The hash check rejects most unequal messages cheaply. The paired null checks then
        // require body, action and primary action to be both null or equal, while title and
        // campaign id are compared directly.
        return dynModal.hashCode() == this.hashCode()
                && (this.body != null || dynModal.body == null)
                && (this.body == null || this.body.equals(dynModal.body))
                && (this.action != null || dynModal.action == null)
                && (this.action == null || this.action.equals(dynModal.action))
                && (this.primaryAction != null || dynModal.primaryAction == null)
                && (this.primaryAction == null || this.primaryAction.equals(dynModal.primaryAction))
                && this.title.equals(dynModal.title)
                && this.campaignId.equals(dynModal.campaignId);
    }

    @Override
    public final int hashCode() {
        // Sums the field hashes and counts an absent body, action or primary action as 0. Because
        // it is a sum, swapping title and body gives the same hash, and equals tells such messages
        // apart.
        int hashBody = body != null ? body.hashCode() : 0;
        int hashAction = action != null ? action.hashCode() : 0;
        int hashPrimaryAction = primaryAction != null ? primaryAction.hashCode() : 0;
        return hashBody + hashAction + hashPrimaryAction + title.hashCode() + campaignId.hashCode();
    }

    public static class Builder {
        public MessageText title;
        public MessageText body;
        public ImageData2 primaryAction;
        public Action action;
        public String campaignId;
    }
}
