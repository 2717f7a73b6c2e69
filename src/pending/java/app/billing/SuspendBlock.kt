/*
 * Packs many small suspend callbacks into one function object: the `type` fixed at construction
 * picks one branch of `invoke`, and that branch casts `subject`, `payload` and the call-time
 * `receiver` to the types it needs. Most branches update a view model's state, log analytics or
 * emit an action, then return `Unit`. Others return a Boolean, an `AuthData` or whatever a wrapped
 * block yields. Nothing is shared between instances, and each call reads only the three stored
 * values and its receiver.
 */
package app.billing

import android.app.Activity
import android.net.Uri
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.room.coroutines.RawConnectionAccessor
import app.chat.NavigateToChatAction
import app.chat.NavigateToChatAction2
import app.chat.NavigateToTranslatorChatAction
import app.chat.PromptsViewModel
import app.chat3.ChatLambdaDispatch
import app.chat3.ChatViewModel
import app.chatsettings.ChatSettingsViewModel
import app.intent.PendingIntentFactory
import app.language.list.LanguageChangedAction
import app.language.list.LanguageItem
import app.language.list.LanguageListViewModel
import app.prompts2.PromptItem
import app.ralvilia.PromptCategoriesViewModel
import app.ralvilia.SetPromptResultAction
import app.speech.TtsManager
import app.tasks.AnalyticsEvent
import auth.AppleSignInHandler
import auth2.AuthData
import auth2.AuthException
import com.cyridex.feature_chat.service.ChatForegroundService
import com.cyridex.feature_html_banners.domain.Placement
import com.cyridex.feature_html_banners.service.DownloadHTMLsService
import com.cyridex.lib_chat_settings.model.ChatSettings
import com.cyridex.lib_image_settings.model.ImageSettings
import com.cyridex.lib_open_ai.client.LLM
import com.cyridex.lib_prompts.model.CustomAction
import com.cyridex.lib_prompts.model.Prompt
import com.google.android.gms.tasks.Tasks
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import locale.LanguageAction
import logging.Logger
import playback.InitTask
import settings.SettingKey
import translation.language.CloseLanguageListAction
import translation.language.LanguageItem2
import translation.language.TranslationLanguageListViewModel
import voice.VoiceInputViewModel
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * `subject` and `payload` are untyped, so the pairing of `type` with matching objects is kept only
 * by the callers; the branches for 0 to 21 are explicit and any other value runs the final
 * blocking branch.
 */
class SuspendBlock(val subject: Any?, val payload: Any?, val type: Int) : suspend (Any?) -> Any? {

  /**
   * Fixes type 0 with no subject, so the result is whatever the action returns for the receiver's
   * raw connection.
   */
  constructor(action: jj.a_2) : this(null, action, 0)

  /**
   * Leaves `subject` null, which fits only branches that never read it.
   */
  constructor(payload: Any?, type: Int) : this(null, payload, type)

  /**
   * Type 22 has no branch of its own and falls through to `else`.
   */
  constructor(block: suspend CoroutineScope.() -> Any?) : this(null, block, 22)

  @OptIn(DelicateCoroutinesApi::class, ExperimentalCoroutinesApi::class)
  override suspend fun invoke(receiver: Any?): Any? {
    // Every branch casts before acting, so a mismatched object throws `ClassCastException` before
    // any state changes or events are sent.
    return when (type) {
      0 -> {
        val connection = (receiver as RawConnectionAccessor).rawConnection
        (payload as jj.a_2).invoke(connection)
      }
      1 -> {
        val viewModel = subject as TranslationLanguageListViewModel
        val item = payload as LanguageItem2

        // The selection is stored before the close action is emitted, so the state already holds
        // the new item when the action goes out.
        viewModel.updateState { copy(currentSelectedLanguageItem = item) }

        val chatKey = item.details.key
        viewModel.emitAction(CloseLanguageListAction(chatKey))

        Unit
      }
      2 -> {
        val viewModel = subject as TranslationLanguageListViewModel
        val chatKey = payload as String

        // Only records the key; unlike type 1 it emits no action.
        viewModel.updateState { copy(newChatKey = chatKey) }

        Unit
      }

      3 -> {
        val viewModel = subject as PromptsViewModel
        val analyticsTracker = viewModel.analytics
        val item = payload as NavigateToChatAction2
        val assistant = item.assistant

        val assitantName = assistant.analyticsName
        // With no selected category, `orEmpty` logs an empty string instead of null.
        val categoryName = viewModel.state.value.selectedCategory()?.analyticsName.orEmpty()

        analyticsTracker.logEvent(
          "assistant_click",
          "category" to categoryName,
          "assistant_title" to assitantName,
          "screen" to "assitants_tab",
        )

        // For category "writing" and assistant "email" this reads "assistants - writing - email";
        // the category name is looked up again rather than reusing `categoryName`.
        val message = "assistants - ${viewModel.state.value.selectedCategory()?.analyticsName.orEmpty()} - ${assistant.analyticsName}"
        // Only the translator assistant gets its own navigation action, which carries just the
        // message and not the assistant.
        if (assistant.id == CustomAction.TRANSLATOR.promptId) {
          viewModel.emitAction(
            NavigateToTranslatorChatAction(message)
          )
        } else {
          viewModel.emitAction(
            NavigateToChatAction(assistant, message),
          )
        }
        Unit
      }

      4 -> {
        val remote = receiver as J1.d0_2
        val local = payload as J1.d0_2
        // Any receiver that is not `J1.c_2` gives false, whatever the compared values.
        remote is J1.c_2 && remote.a <= local.a
      }

      5 -> {
        val viewModel = subject as VoiceInputViewModel
        val event = payload as LanguageAction

        viewModel.selector.select(event.value)
        Unit
      }

      6 -> {
        // True when any requested key is missing from the stored keys, or when all keys are requested
        val existingLinkIds = (receiver as N1.b_2).a().keys.map { it.a }
        val myLinkIds = payload as Set<String>
        // The check uses reference identity, so an equal but separate set still takes the first
        // branch.
        if (myLinkIds !== M1.j.a) {
          // Example: stored ids {x, y} and requested {y, z} give true; an empty requested set
          // gives false.
          myLinkIds.any { !existingLinkIds.contains(it) }
        } else {
          true
        }
      }
      7 -> {
        // Runs the block on this thread and interrupts it if the job gets cancelled meanwhile
        val context = (receiver as CoroutineScope).coroutineContext
        val block = payload as bh.s_2
        try {
          val threadState = Oi.L0_2()
          // Registers `threadState` with the current job before the block runs, so a cancellation
          // can reach this thread.
          threadState.f = Oi.I_2.r(context.job, true, threadState)
          val updater = Oi.L0_2.i
          while (true) {
            val state = updater.get(threadState)
            // State 0 is confirmed with `compareAndSet` before the block runs, and states 2 or 3
            // run it directly; any other value goes to `Oi.L0_2.k` and then throws.
            if (state != 0) {
              if (state != 2 && state != 3) {
                Oi.L0_2.k(state)
                throw NullPointerException()
              }
            } else if (!updater.compareAndSet(threadState, state, 0)) {
              continue
            }
            try {
              return block.invoke()
            } finally {
              // Runs whether the block returns or throws, so the registration made above is always
              // handled after the block.
              threadState.j()
            }
          }
        } catch (e: InterruptedException) {
          // The interruption is turned into a cancellation with the interrupt kept as its cause,
          // so callers handle it like any coroutine cancellation.
          throw CancellationException("Blocking call was interrupted due to parent cancellation").initCause(e)
        }
      }

      8 -> {
        val pendingResult = runCatching {
          // `Tasks.await` blocks the calling thread until the pending task finishes.
          FirebaseAuth.getInstance().pendingAuthResult?.let { Tasks.await(it) }
        }
        // A failed pending result is only reported; control still falls through to a fresh sign-in
        // below.
        if (pendingResult.exceptionOrNull() != null) {
          Logger.report()
        }
        // Without a pending result, start the Apple sign-in flow from the current activity
        val authResult: AuthResult = pendingResult.getOrNull() ?: run {
          val signIn = payload as AppleSignInHandler
          // The activity is read through a reference that can be cleared, and sign-in cannot start
          // without it.
          val activity = signIn.activityProvider.holder.value.activityRef?.get() as Activity?
            ?: throw AuthException("Activity detached")
          val provider = OAuthProvider.newBuilder("apple.com", FirebaseAuth.getInstance()).apply {
            setScopes(listOf("email", "name"))
            // The locale parameter is added only when an app language is stored; `Locale.ROOT`
            // keeps the lowercasing independent of the device locale.
            if (signIn.preferences.contains(SettingKey.APP_LANGUAGE)) {
              addCustomParameter(
                "locale",
                signIn.preferences.getString(SettingKey.APP_LANGUAGE).lowercase(Locale.ROOT),
              )
            }
          }
          FirebaseAuth.getInstance()
            .startActivityForSignInWithProvider(activity, provider.build())
            .let { Tasks.await(it) }
        }
        val result = authResult as td.F_2
        val credential = result.c
        if (credential != null) {
          val userId = credential.b
          if (userId != null) {
            val user = result.a
            val userEmail = if (user != null) user.b.e else null
            val userName = if (user != null) user.b.c else null
            // A missing name becomes an empty string, while a missing email stays null.
            return AuthData(userId, userName ?: "", userEmail)
          }
        }
        // Reached when either the credential or its user id is null.
        throw AuthException("No user id in auth result")
      }

      9 -> {
        val viewModel = subject as PromptCategoriesViewModel
        val item = payload as PromptItem

        val analyticsName = item.prompt.analyticsName
        val categoryName = viewModel.state.value.selectedCategory()?.analyticsName.orEmpty()
        viewModel.analytics.logEvent(
          "prompt_tap",
          "category" to categoryName,
          "prompt_title" to analyticsName,
        )

        val newPrompt = item.prompt
        viewModel.emitAction(SetPromptResultAction(newPrompt))
        Unit
      }

      10 -> {
        val effect = receiver as CoroutineScope
        val viewModel = payload as ChatViewModel

        // Both coroutines start in the receiver's scope and run side by side; neither is awaited,
        // so this branch returns at once.
        effect.launch(block = ChatLambdaDispatch(viewModel, 0))
        effect.launch(block = ChatLambdaDispatch(viewModel, 1))
        Unit
      }

      11 -> {
        val handler = subject as ChatViewModel
        val imageResultHandler = handler.imageResultHandler
        val newImageSettings = payload as ImageSettings

        // The analytics event is logged before the new settings are applied.
        imageResultHandler.analytics.logEvent(
          "image_settings_apply",
          "size" to newImageSettings.size.analyticsName,
          "style" to newImageSettings.style.analyticsName,
        )

        imageResultHandler.dispatch {
          copy(imageSettings = newImageSettings)
        }
        Unit
      }

      12 -> {
        val viewModel = subject as ChatViewModel

        viewModel.chatAnalytics.logEvent(
          "chat_prompts_open",
          "chat_id" to viewModel.state.value.chatId,
        )

        val selectedPrompt = payload as Prompt
        val newPrompt = selectedPrompt
        viewModel.updateState {
          copy(prompt = newPrompt)
        }

        // The prompt text is copied into the input field after the state update, so both show the
        // same prompt.
        viewModel.setInputText(selectedPrompt.text)
        Unit
      }

      13 -> {
        val viewModel = subject as ChatViewModel
        val text = payload as String

        viewModel.updateState {
          copy(systemMessage = text)
        }
        Unit
      }
      14 -> {
        val flowCollector = payload as androidx.lifecycle.r
        val lifecycle = flowCollector.a

        // Lifecycle states are ordered, so only `DESTROYED` fails this test and cancels the
        // receiver's coroutine context instead of adding the observer.
        if (lifecycle.currentState >= Lifecycle.State.INITIALIZED) {
          lifecycle.addObserver(flowCollector)
        } else {
          (receiver as CoroutineScope).coroutineContext.cancel(null)
        }
        Unit
      }

      15 -> {
        val service = subject as DownloadHTMLsService
        val placements = payload as Array<Placement>

        // The spread operator passes the array's elements as separate varargs.
        service.downloadPlacements(*placements)
        Unit
      }

      16 -> {
        val service = subject as ChatForegroundService
        val messageId = payload as String

        val notification = service.createNotification(
          2132017283,
          2132017282,
          true,
          PendingIntentFactory.create(
            service,
            PendingIntentFactory.extras("open_chat", messageId),
          ),
        )

        // 0 is `PackageManager.PERMISSION_GRANTED`; without the permission the notification is
        // built but never posted.
        if (ContextCompat.checkSelfPermission(service, "android.permission.POST_NOTIFICATIONS") == 0) {
          // The same message id always yields the same notification id, so posting again for one
          // message replaces its notification; for example a hash of -5 gives 105.
          val nid = Math.abs(messageId.hashCode()) + 100
          NotificationManagerCompat.from(service).notify(nid, notification)
        }
        Unit
      }

      17 -> {
        val manager = subject as TtsManager
        val tts = manager.player
        val text = payload as String

        // The text reaches playback only through this callback object; the string itself is never
        // handed to the player.
        val successCallback = InitTask(23, manager, text)

        val taskFutureTask = y2.m_2()
        val onCompleteListener = ij.a_2(taskFutureTask, 20)

        ad.p_2()

        val voice = Cg.c_2(25)
        val uri = Uri.EMPTY

        val resultCodeAsyncHandler = d2.w_2.a()

        tts.b1(
          r2.B_2(
            resultCodeAsyncHandler,
            successCallback,
            onCompleteListener,
            voice,
            1048576,
          ),
        )
        // Runs after the built object is passed to `b1`, on the same player.
        manager.player.Z0()

        Unit
      }

      18 -> {
        throw NullPointerException()
      }

      19 -> {
        val viewModel = subject as ChatSettingsViewModel
        val newModel = payload as LLM

        viewModel.updateState {
          // Only the model field changes; the other chat settings stay as they were.
          copy(model = newModel)
        }
        Unit
      }
      20 -> {
        val viewModel = subject as ChatSettingsViewModel
        val newChatSettings = payload as ChatSettings

        viewModel.updateState {
          copy(chatSettings = newChatSettings)
        }

        Unit
      }

      21 -> {
        val viewModel = payload as LanguageListViewModel
        // Here the roles are swapped: `payload` holds the view model and `subject` the item.
        val item = subject as LanguageItem

        // Example: "System language" stores an empty string, while any other item stores its code.
        val item2 = if (item.analyticsName == "System language") "" else item.code

        val event = AnalyticsEvent("settings_language_changed")
        event.putParam("type", item.analyticsName)
        viewModel.analytics.client.track(event)
        viewModel.languageRepository.preferences.putString(SettingKey.APP_LANGUAGE, item2)
        // Emitted last, after the new language has been written to preferences.
        viewModel.emitAction(LanguageChangedAction)
        Unit
      }

      else -> {
        // Runs the block in an undispatched coroutine and blocks this thread until it completes
        val coroutineScope1 = receiver as CoroutineScope
        // `!!` throws when the receiver's context has no dispatcher.
        val dispatcher = coroutineScope1.coroutineContext[ContinuationInterceptor]!!
        val deferred = CompletableDeferred<Any?>()
        val block = payload as suspend CoroutineScope.() -> Any?

        GlobalScope.launch(dispatcher, CoroutineStart.UNDISPATCHED) {
          // `runCatching` keeps a thrown exception inside the deferred, so it is rethrown by
          // `await` or `getCompleted` rather than lost in `GlobalScope`.
          deferred.completeWith(runCatching { block() })
        }
        // When an interruption breaks the blocking wait, the loop waits again instead of giving
        // up.
        while (!deferred.isCompleted) {
          try {
            return runBlocking(dispatcher) { deferred.await() }
          } catch (e: InterruptedException) {
            continue
          }
        }
        // Reached only when the block finished before the loop started, for example when it never
        // suspended during the undispatched start.
        deferred.getCompleted()
      }
    }
  }
}
