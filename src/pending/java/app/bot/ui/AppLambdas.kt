/*
 * Packs many small one-argument functions into one class. Each instance holds an integer id, and
 * invoke runs the branch for that id on its single argument, returning Any?. The branches cover
 * paywall state changes on BannerState, Koin module registrations, whole-table SQLite reads and
 * deletes on a SQLiteConnection, Compose text and semantics helpers, and restoring saved text
 * styles. Branches share no state beyond the id fixed at construction, so each caller must pair an
 * id with the argument type its branch casts to. The suppression lets the code below reference
 * declarations that Kotlin visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bot.ui

import analytics.WebApiAnalytics
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotationRangeListSaver
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.TextLinkStyles
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.chat.db.TextFileEntity
import auth.AuthRepository
import binding.Binding
import definitions.ModuleDefinitions
import app.env.EnvironmentProvider
import app.webapi.TokenRefreshInterceptor
import app.webapi.WebApiHostInterceptor
import network.WebApiDefinitionFactory
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import preferences.SettingsStorage
import premium.PremiumViewModel
import providers.RepositoryProviders
import repository.RawRepository
import repository.WebRepository
import repository.WebRepositoryImpl
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import presentation.voiceinput.SettingsViewModel
import text.IndexRange
import usecases.SettingsUseCase
import webapi.WebApi

// Each id selects one of the bundled function bodies.
class AppLambdas(val `$id`: Int) : (Any?) -> Any? {
  /**
   * Picks a branch by the constructor id. Each branch casts p1 to its expected type, so a
   * mismatched argument throws ClassCastException. Any id below 0 or above 28 falls through to the
   * else branch.
   */
  public override fun invoke(p1: Any?): Any? {
        when (`$id`) {
            0 -> {
                // Resets the paywall to the yearly plan with the non-trial header and body and no
                // text arguments. It also clears the trial flag and leaves all other fields
                // unchanged.
                val uiState = p1 as BannerState
                return uiState.copy(isTrialChecked = false, selectedSubscription = uiState.yearlyAccessSubscription, headerText = R.string.paywall_title, bodyText = R.string.paywall_body, bodyTextArgs = emptyList())
            }
            1 -> {
                val uiState = p1 as BannerState
                // Toggles the trial option, which turns on only if it is currently off and the
                // trial has not expired. For example, isTrialChecked=false with
                // isTrialExpired=false gives true, and once the trial has expired the result is
                // always false.
                val isTrial = !uiState.isTrialChecked && !uiState.isTrialExpired
                val chosen = if (isTrial) uiState.weeklyAccessSubscription else uiState.yearlyAccessSubscription
                val headerText = if (isTrial) R.string.paywall_title_trial else R.string.paywall_title
                val bodyText = if (isTrial) R.string.paywall_body_trial else R.string.paywall_body
                // Falls back to "3" when there is no weekly subscription or it has no trialDays.
                // The value is stored in bodyTextArgs even when the trial ends up unselected.
                val ctaText = uiState.weeklyAccessSubscription?.trialDays ?: "3"
                return uiState.copy(isTrialChecked = isTrial, selectedSubscription = chosen, headerText = headerText, bodyText = bodyText, bodyTextArgs = listOf(ctaText))
            }
            2 -> {
                val `$this$module` = p1 as Module
                // The WebRepositoryImpl singleton is also bound to WebRepository, so resolving
                // either type yields the same instance.
                `$this$module`.single<RawRepository>(definition = ModuleDefinitions(24))
                `$this$module`.single<WebRepositoryImpl>(definition = RepositoryProviders(0)) bind WebRepository::class
                return Unit
            }
            3 -> {
                // Adapts the Sequence to its Iterator, so the sequence is traversed only as the
                // iterator is advanced.
                val it = p1 as Sequence<*>
                return it.iterator()
            }
            4 -> {
                // Identity function: the argument comes back unchanged, null included.
                return p1
            }
            5 -> {
                // Yields a Boolean that is true only for a null argument.
                return (p1 == null) as Any
            }
            6 -> {
                val `$this$viewModel` = p1 as Module
                // A factory registration builds a new PremiumViewModel each time it is resolved,
                // unlike a single.
                `$this$viewModel`.factory<PremiumViewModel>(definition = ModuleDefinitions(25))
                return Unit
            }
            7 -> {
                val `$this$module` = p1 as Module
                `$this$module`.factory<SettingsViewModel>(definition = ModuleDefinitions(26))
                // SettingsStorage is a single, so every resolution shares one instance. The view
                // model and use case around it are factories, built anew on each resolution.
                `$this$module`.single<SettingsStorage>(definition = ModuleDefinitions(27))
                `$this$module`.factory<SettingsUseCase>(definition = ModuleDefinitions(28))
                return Unit
            }
            8 -> {
                val stmt = p1 as SQLiteConnection
                // Collects each distinct chatId in bot_answers. An empty table yields an empty
                // list.
                var sql = "SELECT DISTINCT chatId FROM bot_answers"
                var scatchStmt = stmt.prepare(sql)
                try {
                    val result = ArrayList<String>()
                    while (scatchStmt.step()) {
                        // Index 0 is used because chatId is the only selected column.
                        val chatId = scatchStmt.getText(0)
                        result.add(chatId)
                    }
                    return result
                } finally {
                    // Closing in finally releases the prepared statement after the return inside
                    // try and also when step or getText throws.
                    scatchStmt.close()
                }
            }
            9 -> {
                val stmt = p1 as SQLiteConnection
                // Removes every row of bot_answers, since there is no WHERE clause. A single step
                // call runs the statement because a DELETE returns no rows, and its Boolean result
                // is ignored.
                var sql = "DELETE FROM bot_answers"
                var scatchStmt = stmt.prepare(sql)
                try {
                    scatchStmt.step()
                } finally {
                    scatchStmt.close()
                }
                return Unit
            }
            10 -> {
                val stmt = p1 as SQLiteConnection
                // Follows the same pattern as the bot_answers delete: the statement is closed even
                // if step throws.
                var sql = "DELETE FROM chat_details"
                var scatchStmt = stmt.prepare(sql)
                try {
                    scatchStmt.step()
                } finally {
                    scatchStmt.close()
                }
                return Unit
            }
            11 -> {
                val stmt = p1 as SQLiteConnection
                var sql = "DELETE FROM chat_settings"
                var scatchStmt = stmt.prepare(sql)
                try {
                    scatchStmt.step()
                } finally {
                    scatchStmt.close()
                }
                return Unit
            }
            12 -> {
                val stmt = p1 as SQLiteConnection
                // Clears the whole table on whatever connection the caller supplies.
                var sql = "DELETE FROM code_interpreter"
                var scatchStmt = stmt.prepare(sql)
                try {
                    scatchStmt.step()
                } finally {
                    scatchStmt.close()
                }
                return Unit
            }
            13 -> {
                val stmt = p1 as SQLiteConnection
                var sql = "DELETE FROM follow_up_questions"
                var scatchStmt = stmt.prepare(sql)
                try {
                    scatchStmt.step()
                } finally {
                    scatchStmt.close()
                }
                return Unit
            }
            14 -> {
                val stmt = p1 as SQLiteConnection
                var sql = "DELETE FROM image_payload"
                var scatchStmt = stmt.prepare(sql)
                try {
                    scatchStmt.step()
                } finally {
                    scatchStmt.close()
                }
                return Unit
            }
            15 -> {
                val stmt = p1 as SQLiteConnection
                var sql = "DELETE FROM user_image"
                var scatchStmt = stmt.prepare(sql)
                try {
                    scatchStmt.step()
                } finally {
                    scatchStmt.close()
                }
                return Unit
            }
            16 -> {
                val stmt = p1 as SQLiteConnection
                var sql = "DELETE FROM operation_answers"
                var scatchStmt = stmt.prepare(sql)
                try {
                    scatchStmt.step()
                } finally {
                    scatchStmt.close()
                }
                return Unit
            }
            17 -> {
                val stmt = p1 as SQLiteConnection
                // Reads every text_file row into TextFileEntity objects. An empty table yields an
                // empty list.
                var sql = "SELECT * FROM text_file"
                var scatchStmt = stmt.prepare(sql)
                try {
                    // Column indices are looked up by name once, before the loop, so the mapping
                    // does not depend on the column order that SELECT * returns.
                    // getColumnIndexOrThrow throws if any of these columns is missing.
                    val _columnIndexOfAutogeneratedId = getColumnIndexOrThrow(scatchStmt, "autogeneratedId")
                    val _columnIndexOfTimestamp = getColumnIndexOrThrow(scatchStmt, "timestamp")
                    val _columnIndexOfTextId = getColumnIndexOrThrow(scatchStmt, "textId")
                    val _columnIndexOfFileName = getColumnIndexOrThrow(scatchStmt, "fileName")
                    val _columnIndexOfChatId = getColumnIndexOrThrow(scatchStmt, "chatId")
                    val _columnIndexOfSource = getColumnIndexOrThrow(scatchStmt, "source")
                    val _columnIndexOfTokens = getColumnIndexOrThrow(scatchStmt, "tokens")
                    val result = ArrayList<TextFileEntity>()
                    while (scatchStmt.step()) {
                        val _tmpAutogeneratedId = scatchStmt.getLong(_columnIndexOfAutogeneratedId)
                        val _tmpTimestamp = scatchStmt.getLong(_columnIndexOfTimestamp)
                        val _tmpTextId = scatchStmt.getText(_columnIndexOfTextId)
                        val _tmpFileName = scatchStmt.getText(_columnIndexOfFileName)
                        val _tmpChatId = scatchStmt.getText(_columnIndexOfChatId)
                        val _tmpSource = scatchStmt.getText(_columnIndexOfSource)
                        // tokens is read as a 64-bit value and narrowed with toInt, which keeps
                        // only the low 32 bits of values outside the Int range.
                        val _tmpTokens = scatchStmt.getLong(_columnIndexOfTokens).toInt()
                        val _item = TextFileEntity(_tmpTokens,_tmpAutogeneratedId,_tmpTimestamp,_tmpTextId,_tmpFileName,_tmpChatId,_tmpSource)
                        result.add(_item)
                    }
                    return result
                } finally {
                    scatchStmt.close()
                }
            }
            18 -> {
                val stmt = p1 as SQLiteConnection
                var sql = "DELETE FROM user_requests"
                var scatchStmt = stmt.prepare(sql)
                try {
                    scatchStmt.step()
                } finally {
                    scatchStmt.close()
                }
                return Unit
            }
            19 -> {
                val stmt = p1 as SQLiteConnection
                // Reads the distinct chatIds of user_requests the same way as for bot_answers.
                var sql = "SELECT DISTINCT chatId FROM user_requests"
                var scatchStmt = stmt.prepare(sql)
                try {
                    val result = ArrayList<String>()
                    while (scatchStmt.step()) {
                        val chatId = scatchStmt.getText(0)
                        result.add(chatId)
                    }
                    return result
                } finally {
                    scatchStmt.close()
                }
            }
            20 -> {
                val stmt = p1 as SQLiteConnection
                // Clears user_requests_sending_info independently of the user_requests delete,
                // which is a separate branch and a separate statement.
                var sql = "DELETE FROM user_requests_sending_info"
                var scatchStmt = stmt.prepare(sql)
                try {
                    scatchStmt.step()
                } finally {
                    scatchStmt.close()
                }
                return Unit
            }
            21 -> {
                val stmt = p1 as SQLiteConnection
                var sql = "DELETE FROM web_source"
                var scatchStmt = stmt.prepare(sql)
                try {
                    scatchStmt.step()
                } finally {
                    scatchStmt.close()
                }
                return Unit
            }
            22 -> {
                val `$this$module` = p1 as Module
                // Retrofit, GsonConverterFactory and OkHttpClient are registered under the
                // named("web_api") qualifier, so they must be resolved with that qualifier. The
                // other six registrations are unqualified singletons.
                `$this$module`.single<Retrofit>(named("web_api"), definition = ModuleDefinitions(29))
                `$this$module`.single<WebApi>(definition = WebApiDefinitionFactory(0))
                `$this$module`.single<GsonConverterFactory>(named("web_api"), definition = WebApiDefinitionFactory(1))
                `$this$module`.single<OkHttpClient>(named("web_api"), definition = WebApiDefinitionFactory(2))
                `$this$module`.single<WebApiHostInterceptor>(definition = WebApiDefinitionFactory(3))
                `$this$module`.single<TokenRefreshInterceptor>(definition = WebApiDefinitionFactory(4))
                `$this$module`.single<EnvironmentProvider>(definition = WebApiDefinitionFactory(5))
                `$this$module`.single<AuthRepository>(definition = WebApiDefinitionFactory(6))
                `$this$module`.single<WebApiAnalytics>(definition = WebApiDefinitionFactory(7))
                return Unit
            }
            23 -> {
                // Casts the argument to a nullable Binding and returns Unit. A null argument
                // passes, and any other type throws ClassCastException.
                val `$this$module` = p1 as Binding?
                return Unit
            }
            24 -> {
                val rangedStyle = p1 as AnnotatedString.Range<*>
                val annotation = rangedStyle.item
                // A LinkAnnotation range counts as styled when any of its four styles is set.
                if (annotation is LinkAnnotation && (annotation.styles?.style != null || annotation.styles?.focusedStyle != null || annotation.styles?.hoveredStyle != null || annotation.styles?.pressedStyle != null)) {
                    // The added SpanStyle range uses the plain style, or an empty SpanStyle when
                    // only the focused, hovered or pressed styles exist. For example, a link over
                    // 5..10 with only a hoveredStyle yields the link range plus Range(SpanStyle(),
                    // 5, 10).
                    val defaultStyle = (rangedStyle.item as LinkAnnotation).styles?.style ?: SpanStyle()
                    return listOf(rangedStyle, AnnotatedString.Range(defaultStyle, rangedStyle.start, rangedStyle.end))
                } else {
                    // Non-link annotations, and links with no styles, pass through as a
                    // single-element list.
                    return listOf(rangedStyle)
                }
            }
            25 -> {
                val `$this$onImeAction` = p1 as SemanticsPropertyReceiver
                // Marks the semantics node as a selectable group by setting SelectableGroup to
                // Unit.
                `$this$onImeAction`[SemanticsProperties.SelectableGroup] = Unit
                return Unit
            }
            26 -> {
                // Predicate that is true for any annotation that is not a ParagraphStyle.
                return ((p1 as AnnotatedString.Annotation) !is ParagraphStyle) as Any
            }
            27 -> {
                val it = p1 as IndexRange
                // Formats a half-open range; for example, start 2 and end 5 gives "[2, 5)".
                return "[${it.start}, ${it.end})"
            }
            28 -> {
                val params = p1 as List<Any?>
                val fontWeight = params[0]
                val focusedStyle = params[1]
                val fontSize = params[2]
                val pressedStyle = params[3]
                // Rebuilds TextLinkStyles from a saved list of four entries, passed to the
                // constructor in list order. An entry that is false or null becomes null, and any
                // other entry is restored with SpanStyleSaver.
                val resStyle = TextLinkStyles(if (fontWeight == false || fontWeight == null) null else SpanStyleSaver.restore(fontWeight),
                    if (focusedStyle == false || focusedStyle == null) null else SpanStyleSaver.restore(focusedStyle),
                    if (fontSize == false || fontSize == null) null else SpanStyleSaver.restore(fontSize),
                    if (pressedStyle == false || pressedStyle == null) null else SpanStyleSaver.restore(pressedStyle))
                return resStyle
            }
            else -> {
                // Any remaining id restores an AnnotatedString from a two-element saved list: the
                // text, then the annotation ranges.
                val params = p1 as List<Any?>
                val text = params[0]
                val annotations = params[1]
                // Annotations saved as false or null restore as no annotations. The text must be
                // non-null, or the !! throws NullPointerException.
                return AnnotatedString(if (annotations == false || annotations == null) null else AnnotationRangeListSaver.restore(annotations) as List<AnnotatedString.Range<out AnnotatedString.Annotation>>?, (text as String?)!!)
            }
        }
  }
}
