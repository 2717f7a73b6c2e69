/*
 * Packs many small one-argument lambdas into one class: each instance holds a captured value and
 * an id, and invoke switches on the id to cast both the captured value and the argument to the
 * types that branch needs. Branches cover collection and map rendering, chat state updates,
 * credential error forwarding, edit command formatting, future completion, link opening and
 * fullscreen setup. A mismatched id and captured type fails with a ClassCastException at the first
 * cast. Branch 23 creates new instances of itself to walk nested sections.
 */
package unnamed

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.view.View
import android.view.WindowInsets

import androidx.credentials.playservices.controllers.identityauth.beginsignin.CredentialProviderBeginSignInController
import androidx.credentials.playservices.controllers.identityauth.createpassword.CredentialProviderCreatePasswordController
import androidx.credentials.playservices.controllers.identityauth.createpublickeycredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.credentials.playservices.controllers.identityauth.getsigninintent.CredentialProviderGetSignInIntentController
import androidx.credentials.playservices.controllers.identitycredentials.createdigitalcredential.CreateDigitalCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpasswordcredential.CreatePasswordCredentialController
import androidx.credentials.playservices.controllers.identitycredentials.createpublickeycredential.CreatePublicKeyCredentialController

import com.cyridex.feature_chat.presentation.chat.ChatFragment
import com.cyridex.feature_chat.presentation.chat.ChatItem
import com.cyridex.feature_chat.presentation.chat.ChatViewModel
import com.cyridex.lib_api_core.client.LLM
import com.cyridex.lib_api_core.client.Message
import com.kursx.parser.fb2.Element
import com.kursx.parser.fb2.Section

import java.util.concurrent.CompletableFuture

import kotlinx.coroutines.flow.update

public class DispatchingFunction(val captured: Any?, val id: Int) : (Any?) -> Any? {

    /**
     * Builds the edit command formatter of branch 24, with the given command captured as the
     * current one; the processor is not stored.
     */
    public constructor(command: EditCommand, processor: EditCommandProcessor) : this(command, 24)

    @Suppress("UNCHECKED_CAST")
    override public fun invoke(p1: Any?): Any? = when (id) {
        // A placeholder replaces the collection itself when it appears as an element, so rendering
        // never recurses into itself.
        0 ->
            if (p1 === captured) "(this Collection)" else "$p1"
        // Renders one entry as key=value, using the same self-reference placeholder for a key or
        // value that is the map itself.
        1 ->
            buildString {
                val e = p1 as Map.Entry<*, *>
                append(if (e.key === captured) "(this Map)" else e.key)
                append('=')
                append(if (e.value === captured) "(this Map)" else e.value)
            }
        2 -> {
            val node = captured as CallbackNode
            // The callback gets the event plus the result of NodeLookup.require for this node and
            // the IO dispatcher.
            node.callback.invoke(p1 as CallbackEvent, NodeLookup.require(node, IoSources.ioDispatcher))
            Unit
        }
        3 -> {
            (p1 as AnnotatedStringBuilder).set(
                SemanticKeys.handleInfo,
                HandleInfo(HandleType.Cursor, (captured as CursorHandleState).position(), HandleAnchor.Middle, true),
            )
            Unit
        }
        4 -> {
            val viewModel = captured as ChatImagesViewModel
            // The URI is appended only while the state is SelectedImagesState; any other state
            // leaves images alone and skips onImagesChanged.
            val uri = p1 as Uri
            (viewModel.state().value as? SelectedImagesState)?.let { content ->
                val newChatImages = ImageLists.append(content.images, uri)
                viewModel.mutableState().update { SelectedImagesState(newChatImages) }
                viewModel.onImagesChanged(newChatImages)
            }
            Unit
        }
        // Entries match on key alone, so entries with equal keys but other differing fields count
        // as the same.
        5 -> (p1 as KeyedEntry).key == (captured as KeyedEntry).key
        // Branches 6, 7 and 10 return a disposal object wrapping the captured resource.
        6 ->
            ObservedSourceDisposal(captured as ObservedSource)
        7 ->
            TrackedSessionDisposal(captured as TrackedSession)
        8 -> {
            val fragment = captured as ChatFragment
            val raw = p1 as String
            runCatching {
                val uri = Uri.parse(raw).let { declaredUri ->
                    if (declaredUri.scheme == null) {
                        Uri.parse("https://$raw")
                    } else {
                        declaredUri
                    }
                }
                ContextLinks.openUri(fragment.requireContext(), uri)
            }
            Unit
        }
        // Gives true only for a row holding a bot answer whose id equals the captured answer's id.
        9 ->
            ((p1 as ChatListRow.MessageRow).message as? Message.BotAnswer)?.id == (captured as Message.BotAnswer).id
        10 ->
            ConnectionHandleDisposal(captured as ConnectionHandle)
        11 ->
            (p1 as ChatViewModel.ViewState).copy(llm = captured as LLM)
        // Branches 11, 12 and 16 return a copied view state, changing only llm or items and
        // keeping every other field.
        12 ->
            (p1 as ChatViewModel.ViewState).copy(items = (captured as ChatItem.Block.Entry) + p1.items)
        // Branches 13 to 15 and 18 to 21 pass the error to a helper on the captured credential
        // controller and return its result.
        13 ->
            CreateDigitalCredentialController.`$r8$lambda$NdEOl_joMLAMc5d7oW9mmtxBZxM`(
                captured as CreateDigitalCredentialController,
                p1 as CreateCredentialError,
            )
        14 ->
            CreatePasswordCredentialController.`$r8$lambda$WH6ECyYb6jc96HjwWqEpztpN57k`(
                captured as CreatePasswordCredentialController,
                p1 as CreateCredentialError,
            )
        15 ->
            CreatePublicKeyCredentialController.`$r8$lambda$TIoKY2xikd5hwSIbqw_Kayv1nqw`(
                captured as CreatePublicKeyCredentialController,
                p1 as CreateCredentialError,
            )
        16 ->
            (p1 as ChatViewModel.ViewState).copy(items = (captured as ChatItem.Notice) + p1.items)
        // Registers the given function, wrapped as a NavigationCallback, under a fixed photo
        // result key.
        17 -> {
            (captured as Navigation).registerListener(
                "TAKE_PHOTO_RECIPIENT_CREATIVE_STUDIO_TRANSFORM",
                1,
                NavigationCallback(p1 as Function1<*, *>, 0),
            )
            Unit
        }
        18 ->
            CredentialProviderBeginSignInController.`$r8$lambda$n7aSE3U_rjxKeAFoZqoUaZPIb7o`(
                captured as CredentialProviderBeginSignInController,
                p1 as GetCredentialError,
            )
        19 ->
            CredentialProviderCreatePasswordController.`$r8$lambda$ZDcjyBeBdr5__IwZB_yDEoQsuUU`(
                captured as CredentialProviderCreatePasswordController,
                p1 as CreateCredentialError,
            )
        20 ->
            CredentialProviderCreatePublicKeyCredentialController.`$r8$lambda$hFe_9y1VyKDgbIJEMfGGnLnEIuE`(
                captured as CredentialProviderCreatePublicKeyCredentialController,
                p1 as CreateCredentialError,
            )
        21 ->
            CredentialProviderGetSignInIntentController.`$r8$lambda$jsxFV4hfKXuy2KU6J4DRhMGwtcM`(
                captured as CredentialProviderGetSignInIntentController,
                p1 as GetCredentialError,
            )
        22 -> {
            // A null cause still produces a log entry, built from a null message.
            val cause = p1 as Throwable?
            (captured as DecorLoader).logger.logError(LogSource.DECOR, ErrorDetails.from(cause?.message).build())
            Unit
        }
        // Flattens a section to text: its elements one per line, then each nested section
        // flattened recursively. The two parts are concatenated with no separator between them, so
        // the last element line and the first nested line run together.
        23 ->
            (p1 as Section).let { docSection ->
                docSection.elements.joinToString(
                    separator = "\n",
                    transform = StaticFunction(27) as (Element) -> CharSequence,
                ).plus(
                    docSection.sections.joinToString(
                        separator = "\n",
                        transform = DispatchingFunction(captured as SectionTextBuilder, 23) as (Section) -> CharSequence,
                    ),
                )
            }
        24 -> {
            // Produces one line of a command list, prefixed with " > " when this is the captured
            // current command. The text commands report only text length and cursor position,
            // never the text itself.
            val cur = p1 as EditCommand
            (if (captured === cur) " > " else "   ") + when (cur) {
                is CommitTextCommand ->
                    "CommitTextCommand(text.length=${cur.annotatedString.text.length}, newCursorPosition=${cur.newCursorPosition})"
                is SetComposingTextCommand ->
                    "SetComposingTextCommand(text.length=${cur.annotatedString.text.length}, newCursorPosition=${cur.newCursorPosition})"
                is SetComposingRegionCommand ->
                    cur.toString()
                is DeleteSurroundingTextCommand ->
                    cur.toString()
                is DeleteSurroundingTextInCodePointsCommand ->
                    cur.toString()
                is SetSelectionCommand ->
                    cur.toString()
                is FinishComposingTextCommand ->
                    "FinishComposingTextCommand()"
                is BackspaceCommand ->
                    "BackspaceCommand()"
                is MoveCursorCommand ->
                    cur.toString()
                is DeleteAllCommand ->
                    "DeleteAllCommand()"
                else ->
                    "Unknown EditCommand: " + (cur::class.simpleName ?: "{anonymous EditCommand}")
            }
        }
        25 -> {
            val listOfItems = (captured as ItemsHolder).items.value as List<*>
            if (listOfItems.size <= 0) {
                Unit
            } else {
                listOfItems[0]!!
                Failures.unsupported()
                null
            }
        }
        // Calls reset on the first size entries of the backing array; slots at or past size are
        // not visited.
        26 -> {
            val callbacks = captured as CallbackList
            val simpleArray = callbacks.items
            val size = callbacks.size
            repeat(size) {
                (simpleArray[it] as Resettable).reset()
            }
        }
        // Bridges a completion callback to a future: a null cause completes it normally, any other
        // cause completes it exceptionally.
        27 -> {
            val future = captured as CompletableFuture<Unit>
            val cause = p1 as Throwable?
            if (cause == null) {
                future.complete(Unit)
            } else {
                future.completeExceptionally(cause)
            }
            Unit
        }
        28 -> {
            DrawHelpers.draw(p1 as DrawTarget, captured as DrawSource)
            Unit
        }
        else -> {
            // Hides status and navigation bars for the view's activity and returns a disposable
            // holding the window, which is null when the context is not an Activity.
            val view = captured as View
            val activity = view.context as? Activity
            val window = activity?.window
            if (window != null) {
                // WindowInsetsController exists from API 30; older releases fall back to system UI
                // visibility flags.
                if (Build.VERSION.SDK_INT >= 30) {
                    val insetsController = window.insetsController
                    if (insetsController != null) {
                        insetsController.hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                        SystemBarsHelper.configure(insetsController)
                    }
                } else {
                    // Immersive sticky mode with status and navigation bars hidden.
                    window.decorView.systemUiVisibility = 4102
                }
            }
            FullscreenDisposable(window)
        }
    }
}
