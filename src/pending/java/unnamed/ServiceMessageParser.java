/*
 * Turns raw text into a chat Message by testing it against the labels BotAnswer:,
 * WebSourcesAnswer: and AnalyticsAnswer:, in that order. For a matching label it decodes the
 * derived JSON into the matching ServiceMessage type and maps the result through
 * ServiceMessageMapper. If the text matches no label, or its JSON decodes to null, the method
 * returns null.
 */
package unnamed;

import com.cyridex.feature_chat.service.model.ServiceMessage;
import com.cyridex.lib_api_core.client.Message;

import kotlin.text.StringsKt;

public final class ServiceMessageParser implements MessageParser {
    public final CmsJsonProvider jsonDecoder;

    public ServiceMessageParser(CmsJsonProvider jsonDecoder) {
        // Throws NullPointerException at construction if the decoder is null.
        jsonDecoder.getClass();
        this.jsonDecoder = jsonDecoder;
    }

    @Override
    public final Message parse(String text) {
        text.getClass();
        // Only the first matching label is tried. If its decode gives null, the method returns
        // null without testing the later labels.
        if (kotlin.text.e.o(text, "BotAnswer:", false)) {
            String json = StringsKt.Q(text, "BotAnswer:", text);
            ServiceMessage.BotAnswer botAnswer = (ServiceMessage.BotAnswer) ((JsonDecoder) this.jsonDecoder).decode(ServiceMessage.BotAnswer.class, json);
            if (botAnswer != null) {
                return ServiceMessageMapper.toBotAnswer(botAnswer);
            }
        } else if (kotlin.text.e.o(text, "WebSourcesAnswer:", false)) {
            String json2 = StringsKt.Q(text, "WebSourcesAnswer:", text);
            ServiceMessage.WebSourcesAnswer webSourcesAnswer = (ServiceMessage.WebSourcesAnswer) ((JsonDecoder) this.jsonDecoder).decode(ServiceMessage.WebSourcesAnswer.class, json2);
            if (webSourcesAnswer != null) {
                return ServiceMessageMapper.toWebSourcesAnswer(webSourcesAnswer);
            }
        } else if (kotlin.text.e.o(text, "AnalyticsAnswer:", false)) {
            String json3 = StringsKt.Q(text, "AnalyticsAnswer:", text);
            ServiceMessage.AnalyticsAnswer analyticsAnswer = (ServiceMessage.AnalyticsAnswer) ((JsonDecoder) this.jsonDecoder).decode(ServiceMessage.AnalyticsAnswer.class, json3);
            if (analyticsAnswer != null) {
                return ServiceMessageMapper.toAnalyticsAnswer(analyticsAnswer);
            }
        }
        return null;
    }
}
