/*
 * Reports how many successful requests one of eight pro models has made today, and resets that
 * stored count when a new local day has begun. Each model maps to two preference keys, a counter
 * and a last-reset time, and models outside the eight get null. The reset happens while reading,
 * so calling this method is what rolls the counter over.
 */
package app.chat2

import storage.KeyValueStorage
import unnamed.PreferenceKey
import com.cyridex.lib_open_ai.client.LLM
import java.util.Calendar

class DailyRequestCounter(private val keyValueStorage: KeyValueStorage) {
    
    fun getDailyRequestCount(llm: LLM): Long? {
        // Models not listed here have no daily counter, which makes the method return null.
        val dailyLimitSubstitutionKey = when (llm) {
            LLM.GPT4_PRO -> PreferenceKey.GPT4_PRO_SUCCESS_REQUESTS
            LLM.GPT5_MINI_PRO -> PreferenceKey.GPT5_MINI_PRO_SUCCESS_REQUESTS
            LLM.CLAUDE_SONNET_PRO -> PreferenceKey.CLAUDE_SONNET_PRO_SUCCESS_REQUESTS
            LLM.DEEP_SEEK_R1_PRO -> PreferenceKey.DEEP_SEEK_R1_PRO_SUCCESS_REQUESTS
            LLM.SONAR_PRO -> PreferenceKey.SONAR_PRO_SUCCESS_REQUESTS
            LLM.SONAR_DEEP_RESEARCH_PRO -> PreferenceKey.SONAR_DEEP_RESEARCH_PRO_SUCCESS_REQUESTS
            LLM.GPT_O4_MINI_PRO -> PreferenceKey.GPT_O4_MINI_PRO_SUCCESS_REQUESTS
            LLM.GEMINI_25_PRO -> PreferenceKey.GEMINI_25_PRO_SUCCESS_REQUESTS
            else -> null
        }
        
        val dailyLimitResetLastDateKey = when (llm) {
            LLM.GPT4_PRO -> PreferenceKey.GPT4_PRO_DAILY_LIMIT_LAST_RESET_DATE
            LLM.GPT5_MINI_PRO -> PreferenceKey.GPT5_MINI_PRO_DAILY_LIMIT_LAST_RESET_DATE
            LLM.CLAUDE_SONNET_PRO -> PreferenceKey.CLAUDE_SONNET_PRO_DAILY_LIMIT_LAST_RESET_DATE
            LLM.DEEP_SEEK_R1_PRO -> PreferenceKey.DEEP_SEEK_R1_PRO_DAILY_LIMIT_LAST_RESET_DATE
            LLM.SONAR_PRO -> PreferenceKey.SONAR_PRO_DAILY_LIMIT_LAST_RESET_DATE
            LLM.SONAR_DEEP_RESEARCH_PRO -> PreferenceKey.SONAR_DEEP_RESEARCH_PRO_DAILY_LIMIT_LAST_RESET_DATE
            LLM.GPT_O4_MINI_PRO -> PreferenceKey.GPT_O4_MINI_PRO_DAILY_LIMIT_LAST_RESET_DATE
            LLM.GEMINI_25_PRO -> PreferenceKey.GEMINI_25_PRO_DAILY_LIMIT_LAST_RESET_DATE
            else -> null
        }
        
        // Start of today in the default time zone, with hour, minute and second set to zero.
        val todayDate = Calendar.getInstance()
        todayDate.set(Calendar.HOUR_OF_DAY, 0)
        todayDate.set(Calendar.MINUTE, 0)
        todayDate.set(Calendar.SECOND, 0)
        
        if (dailyLimitSubstitutionKey == null || dailyLimitResetLastDateKey == null) {
            return null
        } else {
            val calendar = Calendar.getInstance()
            // With no stored reset time, the default is now, so the first call treats the counter
            // as already reset today.
            calendar.timeInMillis = keyValueStorage.getLong(
                dailyLimitResetLastDateKey,
                calendar.timeInMillis,
            )
            // Writes back the value just read, which stores now as the reset time on first use.
            keyValueStorage.putLong(dailyLimitResetLastDateKey, calendar.timeInMillis)
            // A reset time before today's start means the count is from an earlier day; e.g. a
            // reset at 23:00 yesterday is before 00:00 today, so the count becomes 0, while a
            // reset at 08:00 today keeps it.
            if (todayDate.after(calendar)) {
                keyValueStorage.putLong(dailyLimitSubstitutionKey, 0L)
                keyValueStorage.putLong(dailyLimitResetLastDateKey, Calendar.getInstance().timeInMillis)
            }
            // An absent count reads as 0.
            return keyValueStorage.getLong(dailyLimitSubstitutionKey, 0L)
        }
    }
}
