/*
 * Converts service-layer chat messages into client API messages, with one static function per
 * message kind that copies the matching getters into the client constructor.
 */
package unnamed;

import com.cyridex.feature_chat.service.model.ServiceMessage;
import com.cyridex.lib_api_core.client.Message;

public abstract class ServiceMessageMapper {
   /**
    * Fields after the finish reason are not taken from the service message. They receive null, or
    * EmptySet in one case.
    */
   public static final Message.BotAnswer toBotAnswer(ServiceMessage.BotAnswer $this$toBotAnswer) {
      return new Message.BotAnswer($this$toBotAnswer.getId(), $this$toBotAnswer.getChatId(), $this$toBotAnswer.getTimestamp(), $this$toBotAnswer.getText(), $this$toBotAnswer.getRemoteTimestamp(), $this$toBotAnswer.getReasoningText(), $this$toBotAnswer.getFinished(), $this$toBotAnswer.getFinishReason(), null, EmptySet.INSTANCE, null, null, 3072, null);
   }

   public static final Message.WebSourcesAnswer toWebSourcesAnswer(ServiceMessage.WebSourcesAnswer $this$toWebSourcesAnswer) {
      // Only the chat id, timestamp and web sources are carried over for this kind.
      return new Message.WebSourcesAnswer($this$toWebSourcesAnswer.getChatId(), $this$toWebSourcesAnswer.getTimestamp(), $this$toWebSourcesAnswer.getWebSources());
   }

   public static final Message.AnalyticsAnswer toAnalyticsAnswer(ServiceMessage.AnalyticsAnswer $this$toAnalyticsAnswer) {
      // The properties object is passed through exactly as the getter returns it.
      return new Message.AnalyticsAnswer($this$toAnalyticsAnswer.getChatId(), $this$toAnalyticsAnswer.getTimestamp(), $this$toAnalyticsAnswer.getText(), $this$toAnalyticsAnswer.getProperties());
   }
}
