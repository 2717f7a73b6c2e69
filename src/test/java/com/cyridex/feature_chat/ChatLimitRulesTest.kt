package com.cyridex.feature_chat

import com.cyridex.feature_chat.domain.models.ChatType
import com.cyridex.lib_api_core.client.LLM
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import storage.KeyValueStorage
import testing.StartedApp
import testing.subscribe
import unnamed.ChatLimitChecker
import unnamed.EventLogger3
import unnamed.LimitCheckResult
import unnamed.PreferenceKey
import unnamed.ProMessageCounter

/**
 * The gate before a chat send (`ChatLimitChecker`, as the chat's module builds it): a pro model is
 * for subscribers up to its daily cap, and assistant and photo chats count their own uses.
 */
@RunWith(RobolectricTestRunner::class)
class ChatLimitRulesTest {
    @After
    fun stop() = stopKoin()

    private val koin get() = GlobalContext.get()
    private val storage get() = koin.get<KeyValueStorage>()
    /** The checker as the chat's module builds it, once the app has started (its billing client included). */
    private fun checker() = StartedApp.start().let { ChatLimitChecker(koin.get(), koin.get(), koin.get(), koin.get(), EventLogger3(koin.get()), ProMessageCounter(koin.get())) }

    @Test
    fun aProModelIsForSubscribersUpToItsDailyCap() = runBlocking {
        val free = LLM.getDefault()
        val pro = free.copy(modelName = "claude-sonnet", isPro = true, isDefault = false, proDailyMessages = 2)
        val checker = checker()
        assertEquals(LimitCheckResult.PRO_MODEL_FREE_LIMIT, checker.checkLimit(pro, false, ChatType.EMPTY_FREE_CHAT))
        assertEquals(LimitCheckResult.COMMON_FILE_CHAT_LIMIT, checker.checkLimit(pro, true, ChatType.DOC_MASTER))

        subscribe("user-1")
        repeat(2) {
            assertEquals(LimitCheckResult.PASS_PRO, checker.checkLimit(pro, false, ChatType.EMPTY_FREE_CHAT))
            checker.onSent(LimitCheckResult.PASS_PRO, pro, ChatType.EMPTY_FREE_CHAT)
        }
        assertEquals(LimitCheckResult.PRO_MODEL_DAILY_LIMIT, checker.checkLimit(pro, false, ChatType.EMPTY_FREE_CHAT))

        // A subscriber's free model has no cap and uses up no free message.
        val freeLeft = storage.getInt(PreferenceKey.FREE_MESSAGES)
        assertEquals(LimitCheckResult.PASS_PRO, checker.checkLimit(free, false, ChatType.EMPTY_FREE_CHAT))
        checker.onSent(LimitCheckResult.PASS_PRO, free, ChatType.EMPTY_FREE_CHAT)
        assertEquals(freeLeft, storage.getInt(PreferenceKey.FREE_MESSAGES))
    }

    @Test
    fun assistantAndPhotoChatsCountTheirOwnUses() = runBlocking {
        val llm = LLM.getDefault()
        storage.putInt(PreferenceKey.FREE_MESSAGES, 3)
        storage.putInt(PreferenceKey.FREE_ASSISTANTS, 1)
        val checker = checker()
        assertEquals(LimitCheckResult.PASS_FREE, checker.checkLimit(llm, false, ChatType.ASSISTANT))
        checker.onSent(LimitCheckResult.PASS_FREE, llm, ChatType.ASSISTANT)
        assertEquals(LimitCheckResult.ASSISTANT_FREE_LIMIT, checker.checkLimit(llm, false, ChatType.ASSISTANT))
        assertEquals(3, storage.getInt(PreferenceKey.FREE_MESSAGES))
        // Photo chats are for subscribers only, counted by the day's photo scans.
        assertEquals(LimitCheckResult.IMAGE_UPLOAD_FREE_LIMIT, checker.checkLimit(llm, false, ChatType.IMAGE_UPLOAD))

        subscribe("user-2")
        storage.putInt(PreferenceKey.PRO_IMAGE_UPLOADS, 1)
        assertEquals(LimitCheckResult.PASS_PRO, checker.checkLimit(llm, false, ChatType.IMAGE_UPLOAD))
        checker.onSent(LimitCheckResult.PASS_PRO, llm, ChatType.IMAGE_UPLOAD)
        assertEquals(LimitCheckResult.IMAGE_UPLOAD_PRO_LIMIT, checker.checkLimit(llm, false, ChatType.IMAGE_UPLOAD))
    }
}
