/*
 * Sorts all stored chats with ChatInfoComparator and files each one under a section title taken
 * from its updated time: today, yesterday, previous 7 days, previous 30 days, a month name, or a
 * year. groupChatsByDate runs the date checks in a fixed order, and each later check relies on the
 * earlier ones having already claimed newer chats. Because mutableMapOf keeps insertion order,
 * sections appear in the order their first chat appears after sorting. The locale property
 * supplies the language for month names.
 */
package app.chat.usecase

import android.os.LocaleList
import app.billing.ChatInfoComparator
import com.cyridex.chat.R
import storage.KeyValueStorage
import unnamed.PreferenceKey
import app.system.ContextProvider
import app.system.DateFormatFactory
import com.cyridex.lib_open_ai.client.ChatInfo
import history.GroupedHistoryItem
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class ChatHistoryGrouper(
  private val dateFormatProvider: DateFormatFactory,
  private val getHistoryUseCase: GetChatHistoryUseCase,
  private val keyValueStorage: KeyValueStorage,
  private val contextProvider: ContextProvider,
) {

  /**
   * Read again on each access: a stored app language wins, and an empty value falls back to the
   * first entry of the adjusted system locale list.
   */
  val locale: Locale
    get() {
      val appLanguage = keyValueStorage.getString(PreferenceKey.APP_LANGUAGE)

      return if (appLanguage.isNotEmpty()) {
        Locale.forLanguageTag(appLanguage)
      } else {
        LocaleList.getAdjustedDefault().get(0)
      }
    }

  suspend fun groupChatsByDate(): MutableList<GroupedHistoryItem> {
    val result = getHistoryUseCase.getChats().sortedWith(ChatInfoComparator())

    val groupedItems: MutableMap<String, MutableList<ChatInfo>> = mutableMapOf()

    for (chatInfo in result) {
      // A fresh "now" is taken for each chat, so every check compares against the current moment.
      val chatListCalendar = Calendar.getInstance()
      val chatCalendar = Calendar.getInstance().apply {
        // updated is treated as epoch milliseconds.
        time = Date(chatInfo.updated)
      }

      // Order matters because isLast7Days is also true for today and yesterday. For example, a
      // chat from 3 days ago fails the first two checks and then lands in the week group.
      val key = when {
        isSameDay(chatListCalendar, chatCalendar) -> {
          // Сегодня
          contextProvider.context.getString(R.string.history_group_today)
        }

        isYesterday(chatCalendar) -> {
          // Вчера
          contextProvider.context.getString(R.string.history_group_yesterday)
        }

        isLast7Days(chatCalendar) -> {
          // Предыдущие 7 дней
          contextProvider.context.getString(R.string.history_group_week)
        }

        isLast30Days(chatCalendar) -> {
          // Предыдущие 30 дней
          contextProvider.context.getString(R.string.history_group_month)
        }

        // For example, on 15 January 2024 the date 30 days earlier is 16 December 2023, so a chat
        // from 1 November 2023 gets the title "November", while a chat from 2022 falls through to
        // its year.
        isEarlierThisYear(chatCalendar) -> {
          // Месяц
          SimpleDateFormat("LLLL", locale).format(chatCalendar.time).replaceFirstChar {
            it.titlecase(locale)
          }
        }

        else -> {
          // Год
          dateFormatProvider.createDateFormat("yyyy").format(chatCalendar.time)
        }
      }

      groupedItems.getOrPut(key) { mutableListOf() }.add(chatInfo)
    }

    return groupedItems.map { (title, items) ->
      GroupedHistoryItem(
        groupTitle = title,
        chats = items,
      )
    }.toMutableList()
  }

  /**
   * Both fields must match, because a DAY_OF_YEAR value repeats every year.
   */
  private fun isSameDay(chatListCalendar: Calendar, chatCalendar: Calendar): Boolean {
    val isSameYear =
      chatListCalendar.get(Calendar.YEAR) == chatCalendar.get(Calendar.YEAR)

    val isSameDay =
      chatListCalendar.get(Calendar.DAY_OF_YEAR) == chatCalendar.get(Calendar.DAY_OF_YEAR)

    return isSameYear && isSameDay
  }

  private fun isYesterday(chatCalendar: Calendar): Boolean {
    val chatListCalendar = Calendar.getInstance()

    // Calendar.add rolls over the year, so on 1 January this becomes 31 December of the previous
    // year.
    chatListCalendar.add(Calendar.DAY_OF_YEAR, -1)

    val isSameYear =
      chatListCalendar.get(Calendar.YEAR) == chatCalendar.get(Calendar.YEAR)

    val isSameDay =
      chatListCalendar.get(Calendar.DAY_OF_YEAR) == chatCalendar.get(Calendar.DAY_OF_YEAR)

    return isSameYear && isSameDay
  }

  private fun isLast7Days(chatCalendar: Calendar): Boolean {
    val chatListCalendar = Calendar.getInstance()

    // This is a rolling window back from the current instant, not whole calendar days, and the
    // boundary instant itself is excluded.
    chatListCalendar.add(Calendar.DAY_OF_YEAR, -7)

    return chatCalendar.time.after(chatListCalendar.time)
  }

  private fun isLast30Days(chatCalendar: Calendar): Boolean {
    val chatListCalendar = Calendar.getInstance()

    chatListCalendar.add(Calendar.DAY_OF_YEAR, -30)

    return chatCalendar.time.after(chatListCalendar.time)
  }

  // Older than 30 days, but still in the same year as the date 30 days ago
  private fun isEarlierThisYear(chatCalendar: Calendar): Boolean {
    val chatListCalendar = Calendar.getInstance()

    chatListCalendar.add(Calendar.DAY_OF_YEAR, -30)

    val isSameYear =
      chatCalendar.get(Calendar.YEAR) == chatListCalendar.get(Calendar.YEAR)

    // The year is the one from 30 days ago, not the current year, which is why early-January chats
    // from last autumn still get month titles.
    return isSameYear && chatListCalendar.after(chatCalendar)
  }
}
