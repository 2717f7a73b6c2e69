/*
 * Models the entries of a chat list as Parcelable value types that each carry a timestamp. Message
 * items wrap a Message, take their timestamp from it, and build the row's action list once from
 * the message's pinned state and, for bot answers, the speaking flag. Survey, greeting and typing
 * items carry only a timestamp, plus text for survey items. Each concrete item writes its own
 * fields to a Parcel and exposes a Creator to rebuild it, so the write order must match the read
 * order. Equality and hashing use constructor values, never the derived action lists.
 */
package com.cyridex.feature_chat.presentation.chat;

import android.os.Parcel;
import android.os.Parcelable;

import com.cyridex.feature_chat.presentation.action.ActionType;
import com.cyridex.lib_open_ai.client.Message;

import fc.o_2;

import java.util.List;

import qc.Intrinsics;

public abstract class ChatItem implements Parcelable {
  /**
   * Several subclasses keep their own copy of the timestamp and override getTimestamp to return
   * it, so read timestamps through getTimestamp.
   */
  public final long timestamp;

  public ChatItem(long timestamp) {
    this.timestamp = timestamp;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public static abstract class ChatMessageItem extends ChatItem {
    public final Message message;

    /**
     * The base timestamp comes from message.getTimestamp(), so a null message fails in this super
     * call before any subclass null check runs.
     */
    public ChatMessageItem(Message message) {
      super(message.getTimestamp());
      this.message = message;
    }

    public static final class UserMessageItem extends ChatMessageItem {
      public static final Parcelable.Creator<UserMessageItem> CREATOR =
          new UserMessageItemCreator();

      public final Message.UserRequest userRequest;
      /**
       * Built once in the constructor: copy, re-ask, then pin or unpin depending on whether the
       * request is already pinned, then share. Because the field is final, a later pin change
       * shows only in a newly built item.
       */
      public final List actions;

      public UserMessageItem(Message.UserRequest userRequest) {
        super(userRequest);

        Intrinsics.f(userRequest, "userRequest");

        this.userRequest = userRequest;
        this.actions = o_2.e(new ActionType[]{ActionType.COPY, ActionType.RE_ASK,
            userRequest.isPinned() ? ActionType.UNPIN : ActionType.PIN, ActionType.SHARE});
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserMessageItem)) return false;

        UserMessageItem other = (UserMessageItem) o;

        // Only userRequest decides equality and the hash; actions is computed from it.
        if (!Intrinsics.areEqual(userRequest, other.userRequest)) return false;

        return true;
      }

      @Override
      public int hashCode() {
        return userRequest.hashCode();
      }

      @Override
      public String toString() {
        return "UserMessageItem(" + "userRequest=" + userRequest + ")";
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
        Intrinsics.f(out, "out");
        // Only the request is written; actions is not put in the parcel.
        out.writeParcelable(userRequest, flags);
      }
    }

    public static final class BotMessageItem extends ChatMessageItem {
      public static final Parcelable.Creator<BotMessageItem> CREATOR = new BotMessageItemCreator();

      public final Message.BotAnswer botAnswer;
      /**
       * An int resource ID. copy$default resets it to 0 unless its mask bit is set.
       */
      public final int progressTextRes;
      public final boolean isTtsSupport;
      public final boolean isSpeaking;
      public final boolean inProgress;
      public final List actions;

      public BotMessageItem(Message.BotAnswer botAnswer, int progressTextRes, boolean isTtsSupport,
          boolean isSpeaking, boolean inProgress) {
        super(botAnswer);

        Intrinsics.f(botAnswer, "botAnswer");

        this.botAnswer = botAnswer;
        this.progressTextRes = progressTextRes;
        this.isTtsSupport = isTtsSupport;
        this.isSpeaking = isSpeaking;
        this.inProgress = inProgress;
        // The list runs copy, the sound toggle, the pin toggle, then share. For example,
        // isSpeaking true with a pinned answer gives COPY, SOUND_OFF, UNPIN, SHARE. isTtsSupport
        // does not affect the list.
        this.actions = o_2.e(new ActionType[]{ActionType.COPY,
            isSpeaking ? ActionType.SOUND_OFF : ActionType.SOUND_ON,
            botAnswer.isPinned() ? ActionType.UNPIN : ActionType.PIN, ActionType.SHARE});
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof BotMessageItem)) return false;

        BotMessageItem other = (BotMessageItem) o;

        if (!Intrinsics.areEqual(botAnswer, other.botAnswer)) return false;

        if (progressTextRes != other.progressTextRes) return false;

        if (isTtsSupport != other.isTtsSupport) return false;

        if (isSpeaking != other.isSpeaking) return false;

        if (inProgress != other.inProgress) return false;

        return true;
      }

      @Override
      public int hashCode() {
        // Fields are combined with the usual multiplier of 31, with booleans counted as 1 or 0.
        // For example, answer hash h, progressTextRes 0 and flags false, true, false give
        // (((h*31+0)*31+0)*31+1)*31+0.
        int result = botAnswer.hashCode();
        result = 31 * result + Integer.hashCode(progressTextRes);
        result = 31 * result + (isTtsSupport ? 1 : 0);
        result = 31 * result + (isSpeaking ? 1 : 0);
        result = 31 * result + (inProgress ? 1 : 0);
        return result;
      }

      @Override
      public String toString() {
        return "BotMessageItem(" + "botAnswer=" + botAnswer + ", progressTextRes=" + progressTextRes + ", isTtsSupport=" + isTtsSupport + ", isSpeaking=" + isSpeaking + ", inProgress=" + inProgress + ")";
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
        Intrinsics.f(out, "out");
        // The order is answer, progress resource, then the three flags as 0/1 ints; a reader must
        // consume them in this same order.
        out.writeParcelable(botAnswer, flags);
        out.writeInt(progressTextRes);
        out.writeInt(isTtsSupport ? 1 : 0);
        out.writeInt(isSpeaking ? 1 : 0);
        out.writeInt(inProgress ? 1 : 0);
      }

      // Each set bit of mask takes that value from instance; progressTextRes otherwise becomes 0.
      public static BotMessageItem copy$default(BotMessageItem instance,
          Message.BotAnswer botAnswer, boolean isTtsSupport,
          boolean isSpeaking, boolean inProgress, int mask) {
        if ((mask & 1) != 0) {
          botAnswer = instance.botAnswer;
        }
        // progressTextRes has no parameter, so bit 2 is the only way to keep it. For example, mask
        // 10 (2|8) keeps progressTextRes and isSpeaking from instance and uses the passed
        // botAnswer, isTtsSupport and inProgress.
        int progressTextRes = (mask & 2) != 0 ? instance.progressTextRes : 0;
        if ((mask & 4) != 0) {
          isTtsSupport = instance.isTtsSupport;
        }
        if ((mask & 8) != 0) {
          isSpeaking = instance.isSpeaking;
        }
        if ((mask & 16) != 0) {
          inProgress = instance.inProgress;
        }
        // The check runs after the mask is applied, so a null botAnswer argument is accepted when
        // bit 1 takes the instance's answer.
        Intrinsics.f(botAnswer, "botAnswer");
        return new BotMessageItem(botAnswer, progressTextRes, isTtsSupport, isSpeaking, inProgress);
      }
    }
  }

  public static abstract class PromptSurveyItem extends ChatItem {
    public PromptSurveyItem(long timestamp) {
      super(timestamp);
    }

    public static final class PromptQuestionItem extends PromptSurveyItem {
      public static final Parcelable.Creator<PromptQuestionItem> CREATOR =
          new PromptQuestionItemCreator();

      /**
       * This field duplicates the base timestamp with the same value; getTimestamp, equals,
       * hashCode and parceling all use this copy.
       */
      public final long timestamp;
      public final String text;

      public PromptQuestionItem(String text, long timestamp) {
        super(timestamp);

        Intrinsics.f(text, "text");

        this.timestamp = timestamp;
        this.text = text;
      }

      @Override
      public long getTimestamp() {
        return this.timestamp;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PromptQuestionItem)) return false;

        PromptQuestionItem other = (PromptQuestionItem) o;

        // Two questions are equal only when both timestamp and text match.
        if (timestamp != other.timestamp) return false;

        if (!Intrinsics.areEqual(text, other.text)) return false;

        return true;
      }

      @Override
      public int hashCode() {
        int result = Long.hashCode(timestamp);
        result = 31 * result + text.hashCode();
        return result;
      }

      @Override
      public String toString() {
        return "PromptQuestionItem(" + "timestamp=" + timestamp + ", text=" + text + ")";
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
        Intrinsics.f(out, "out");
        // The timestamp is written before the text, so the reader must take a long and then a
        // String.
        out.writeLong(timestamp);
        out.writeString(text);
      }
    }

    /**
     * This class has the same fields and parcel layout as PromptQuestionItem. Because equals
     * checks instanceof, a question and an answer with equal text and time are still unequal.
     */
    public static final class PromptAnswerItem extends PromptSurveyItem {
      public static final Parcelable.Creator<PromptAnswerItem> CREATOR =
          new PromptAnswerItemCreator();

      public final long timestamp;
      public final String text;

      public PromptAnswerItem(String text, long timestamp) {
        super(timestamp);

        Intrinsics.f(text, "text");

        this.timestamp = timestamp;
        this.text = text;
      }

      @Override
      public long getTimestamp() {
        return this.timestamp;
      }

      @Override
      public int describeContents() {
        return 0;
      }

      @Override
      public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PromptAnswerItem)) return false;

        PromptAnswerItem other = (PromptAnswerItem) o;

        if (timestamp != other.timestamp) return false;

        if (!Intrinsics.areEqual(text, other.text)) return false;

        return true;
      }

      @Override
      public int hashCode() {
        int result = Long.hashCode(timestamp);
        result = 31 * result + text.hashCode();
        return result;
      }

      @Override
      public String toString() {
        return "PromptAnswerItem(" + "timestamp=" + timestamp + ", text=" + text + ")";
      }

      @Override
      public void writeToParcel(Parcel out, int flags) {
        Intrinsics.f(out, "out");
        out.writeLong(timestamp);
        out.writeString(text);
      }
    }
  }

  public static final class GreetItem extends ChatItem {
    public static final Parcelable.Creator<GreetItem> CREATOR = new GreetItemCreator();

    /**
     * This field duplicates the base timestamp; equality, hashing and parceling use it.
     */
    public final long timestamp2;

    public GreetItem(long timestamp) {
      super(timestamp);

      this.timestamp2 = timestamp;
    }

    @Override
    public long getTimestamp() {
      return this.timestamp2;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof GreetItem)) return false;

      GreetItem other = (GreetItem) o;

      // Greetings compare by timestamp alone, so two greetings created with the same time are
      // equal.
      if (timestamp2 != other.timestamp2) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return Long.hashCode(timestamp2);
    }

    @Override
    public String toString() {
      return "GreetItem(" + "timestamp=" + timestamp2 + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.f(out, "out");
      out.writeLong(timestamp2);
    }
  }

  public static final class TypingProgressItem extends ChatItem {
    public static final Parcelable.Creator<TypingProgressItem> CREATOR =
        new TypingProgressItemCreator();

    /**
     * This field duplicates the base timestamp and is the only state written to the parcel.
     */
    public final long timestamp3;

    public TypingProgressItem(long timestamp) {
      super(timestamp);

      this.timestamp3 = timestamp;
    }

    @Override
    public long getTimestamp() {
      return this.timestamp3;
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof TypingProgressItem)) return false;

      TypingProgressItem other = (TypingProgressItem) o;

      // Typing items compare by timestamp alone, so two placeholders with the same time are equal.
      if (timestamp3 != other.timestamp3) return false;

      return true;
    }

    @Override
    public int hashCode() {
      return Long.hashCode(timestamp3);
    }

    @Override
    public String toString() {
      return "TypingProgressItem(" + "timestamp=" + timestamp3 + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
      Intrinsics.f(out, "out");
      out.writeLong(timestamp3);
    }
  }
}
