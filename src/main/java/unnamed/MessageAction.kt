/*
 * Enumerates message actions, each pairing an icon drawable, an optional title string resource, a
 * label string and an icon-only flag. Because it is Parcelable through @Parcelize, a value can be
 * written to a Parcel or Bundle.
 */
package unnamed

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.cyridex.chat.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class MessageAction(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int?, val label: String, val iconOnly: Boolean = false) : Parcelable {
    /**
     * The two feedback prompts have no title resource, so only their icon and label are available.
     */
    FEEDBACK_LIKE(R.drawable.ic_thumbs_up, null, "good"),
    FEEDBACK_DISLIKE(R.drawable.ic_thumbs_down, null, "bad"),
    /**
     * The active feedback states have an empty label and set iconOnly to true, leaving the
     * highlighted icon as their only content.
     */
    FEEDBACK_LIKED(R.drawable.ic_thumbs_up_active, null, "", true),
    FEEDBACK_DISLIKED(R.drawable.ic_thumbs_down_active, null, "", true),
    REPORT(R.drawable.ic_flag, R.string.action_title_report, "report"),
    COPY(R.drawable.ic_action_copy, R.string.action_title_copy, "copy"),
    PIN(R.drawable.ic_action_pin, R.string.chat_action_pin, "pin"),
    UNPIN(R.drawable.ic_action_unpin, R.string.chat_action_unpin, "unpin"),
    SOUND_ON(R.drawable.ic_sound_on, R.string.action_title_sound_on, "listen"),
    SOUND_OFF(R.drawable.ic_sound_off, R.string.action_title_sound_off, "stop"),
    COMPARE(R.drawable.ic_compare, R.string.action_title_compare, "compare"),
    SHARE(R.drawable.ic_action_share, R.string.action_title_share, "share"),
    /**
     * RE_ASK and REGENERATE use the same icon and differ only by title and label.
     */
    RE_ASK(R.drawable.ic_undo_compare, R.string.action_title_re_ask, "re_ask"),
    REGENERATE(R.drawable.ic_undo_compare, R.string.action_title_regenerate, "regenerate"),
    MAKE_IT_LONGER(R.drawable.ic_make_longer, R.string.action_title_make_longer, "longer"),
    MAKE_IT_SHORTER(R.drawable.ic_make_shorter, R.string.action_title_make_shorter, "shorter"),
    MORE(R.drawable.ic_more, R.string.action_title_more, "more"),
    SELECT_TEXT(R.drawable.ic_select, R.string.action_title_select_text, "select_text"),
    SHOW_SUBTITLES(
        R.drawable.ic_subtitles,
        R.string.action_title_show_subtitles,
        "show_subtitles"
    ),
    WATCH_VIDEO(R.drawable.ic_youtube, R.string.action_title_watch_video, "open_video")
}
