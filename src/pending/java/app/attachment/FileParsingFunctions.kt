/*
 * Routes a two-argument call to one of many targets chosen by caseIndex, acting on the bound
 * receiver that FunctionReferenceImpl stores. The first three cases turn an input stream into
 * plain text using a generic extractor, a PDF parser or an FB2 ebook reader. The chat cases update
 * view state, log analytics and send navigation actions on a ChatViewModel. Other cases forward
 * message saves and billing transactions as suspend calls, check an element descriptor, or react
 * to a press-state change on a node. Each instance needs a caseIndex and receiver that match,
 * since every branch casts them.
 */
package app.attachment

import androidx.lifecycle.viewModelScope
import app.attachment.settings.data.ConfigHolder
import app.sourcelink.SourceLinkItem
import credential.support.BillingSession
import billing.CheckTask
import app.chat3.BotMessageItem
import app.chat3.ChatCoroutineBlock
import chat.ChatRequestRef
import chat.ChatViewModel
import app.chat3.ChatViewState
import chat.MessageItem
import app.chat3.NavigateToDetailedImageAction
import app.chat3.OpenUrlAction
import app.analytics5.AnalyticsTracker
import chatinteraction.ButtonStyle
import com.cyridex.lib_open_ai.client.Message
import com.bumptech.glide.f_2
import com.kursx.parser.fb2.FictionBook
import coroutines.CoroutineLauncher
import descriptors.EnumDescriptor
import app.ebook.EbookTempDir
import extraction.TextExtractorFactory
import extractionconfig.ExtractorSettings
import focusstate.FocusState
import focusstate.FocusStateImpl
import interactions.Cancelable
import interactions.Disposable
import ioutils.IoUtils
import media.MediaLoader
import messages.MessageRepository
import app.chat2.MessageSaveInteractor
import app.chat2.MessageSaver
import app.chat2.SaveMessageUseCase
import nodes.NodeUtils
import pdfio.ScratchBuffer
import pdfio.ScratchStorage
import pdfmemory.MemorySettings
import pdfparse.PdfParser
import pdftext.PdfTextExtractor
import pinning.NodeReadBlock
import pinning.PinHandle
import transactions.TransactionRunner
import util.sync.MeasureScope
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.G_2

// Several bound function references share this class; caseIndex selects the target.
class FileParsingFunctions(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    /**
     * Each branch casts o1, o2 and the bound receiver to the types its target expects, so a
     * mismatched caseIndex or argument throws ClassCastException. Branches return extracted text,
     * a Boolean, a suspend call's result, or Unit.
     */
    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val stream = o1 as InputStream
                receiver as MediaLoader
                // Case 0 builds an extractor over the raw stream with default settings and returns
                // all of its text.
                val text: String = TextExtractorFactory.create(stream, ExtractorSettings.getDefault()).getText()
                text
            }

            1 -> {
                val stream = o1 as InputStream
                receiver as MessageRepository
                // The scratch storage backs the in-memory copy of the PDF. On an IOException
                // during the copy or the parse, it is closed before the exception is rethrown.
                val storage = ScratchStorage(MemorySettings())
                val document = try {
                    val buffer = ScratchBuffer(storage)
                    val chunk = ByteArray(8192)
                    // Copies the stream in 8192-byte chunks until read reports end of stream with
                    // -1. For example, a 20,000-byte stream read in full chunks gives writes of
                    // 8192, 8192 and 3616 bytes.
                    while (true) {
                        val read = stream.read(chunk)
                        if (read <= -1) {
                            break
                        }
                        buffer.write(chunk, 0, read)
                    }
                    // Rewinds to the start, since the copy loop leaves the position at the end and
                    // the parser must read from byte 0.
                    buffer.seek(0L)
                    val parser = PdfParser(buffer, storage)
                    parser.parse()
                    parser.getDocument()
                } catch (expected: IOException) {
                    IoUtils.closeQuietly(storage)
                    throw expected
                }
                // use closes the document after the text is extracted, also when extraction
                // throws.
                val text: String = document.use { PdfTextExtractor().getText(it) }
                text
            }

            2 -> {
                val stream = o1 as InputStream
                val tempDir = receiver as EbookTempDir
                // The FB2 reader takes a file, so the stream is first copied into temp.txt under
                // the cache directory, and use closes the input stream afterwards.
                val file = File(tempDir.cacheDir, "temp.txt")
                stream.use { input -> f_2.l(input, FileOutputStream(file)) }
                val builder = StringBuilder()
                val fictionBook = FictionBook(file)
                var authorsString: String? = null
                try {
                    // Authors come from the first source whose joinLines result is non-null, in
                    // order: book, title info, document info, then source title info. If anything
                    // throws, authorsString stays null and no author line is written.
                    authorsString = EbookTempDir.joinLines(fictionBook.getAuthors())
                        ?: EbookTempDir.joinLines(fictionBook.getDescription().getTitleInfo().getAuthors())
                                ?: EbookTempDir.joinLines(fictionBook.getDescription().getDocumentInfo().getAuthors())
                                        ?: EbookTempDir.joinLines(fictionBook.getDescription().getSrcTitleInfo().getAuthors())
                } catch (_: Throwable) {
                }
                authorsString?.let { author ->
                    builder.append(author).append('\n')
                }

                var title: String? = null
                try {
                    // The title is the first non-blank value among book title, title info, source
                    // title info and publish info. If a step throws, including from !!, the catch
                    // leaves title null and no title line is added.
                    title = fictionBook.getTitle()!!.takeUnless { it.isBlank() }
                        ?: fictionBook.getDescription().getTitleInfo().getBookTitle()!!.takeUnless { it.isBlank() }
                                ?: fictionBook.getDescription().getSrcTitleInfo().getBookTitle()!!.takeUnless { it.isBlank() }
                                        ?: fictionBook.getDescription().getPublishInfo().getBookName()!!.takeUnless { it.isBlank() }
                } catch (_: Throwable) {
                }
                title?.let { t ->
                    builder.append(t).append('\n')
                }
                // Each body section becomes text through extractText, and sections are joined by
                // newlines. For example, author A, title T and sections s1 and s2 give A, T, s1
                // and s2 on separate lines, with a trailing newline.
                val bodyText = fictionBook.getBody().getSections().joinToString("\n") {
                    tempDir.extractText(
                        it
                    )
                }
                val result: String = builder.append(bodyText).append('\n').toString()
                result
            }

            3 -> {
                val chatTitle = o1 as String
                val emoji = o2 as String
                val viewModel = receiver as ChatViewModel
                // Case 3 replaces only chatTitle and emoji, and copy keeps every other field of
                // the current state.
                viewModel.updateState { currentState ->
                    currentState.copy(
                        chatTitle = chatTitle,
                        emoji = emoji
                    )
                }
                Unit
            }

            4 -> {
                val item = o1 as SourceLinkItem
                val position = (o2 as Number).toInt()
                val viewModel = receiver as ChatViewModel
                // Logs position + 1, so position 0 is logged as "1". The tap then opens the item's
                // web URL.
                viewModel.analyticsAdapter.logEvent("source_tap", "position" to (position + 1).toString())
                viewModel.sendAction(OpenUrlAction(item.webSource.url))
                Unit
            }

            5 -> {
                val chatItem = o1 as MessageItem
                val interactionType: ButtonStyle = o2 as ButtonStyle
                val viewModel = receiver as ChatViewModel
                // Case 5 works asynchronously: the block runs in viewModelScope on the IO
                // dispatcher, and invoke returns Unit before it completes.
                CoroutineLauncher.launch(
                    viewModel.viewModelScope,
                    viewModel.dispatcherIo,
                    null,
                    ChatCoroutineBlock(viewModel, chatItem, interactionType, null, 1),
                    2
                )
                Unit
            }

            6 -> {
                val item = o1 as BotMessageItem
                val isLoaded = o2 as Boolean
                val viewModel = receiver as ChatViewModel
                val authViewModel = viewModel.authViewModel
                val analytics = authViewModel.analyticsAdapter
                val botAnswer = item.botAnswer
                // Image-generation completion is logged only when the answer carries an
                // imageGenerationId and isLoaded is true; otherwise nothing is logged.
                if (botAnswer.visualization?.imageGenerationId != null && isLoaded) {
                    val state = authViewModel.currentState() as ChatViewState?
                    val imageSettings = state?.imageSettings
                    // Size and style come from the current state's image settings. When the state
                    // or its settings are null, both are logged as "default".
                    if (imageSettings != null) {
                        analytics.logImageGenerationFinished(
                            size = imageSettings.size.analyticsName,
                            style = imageSettings.style.analyticsName,
                            visualization = AnalyticsTracker.imageVisualizationName(botAnswer.visualization),
                            imageSource = botAnswer.visualization?.imageSource
                        )
                    } else {
                        analytics.logImageGenerationFinished(
                            size = "default",
                            style = "default",
                            visualization = AnalyticsTracker.imageVisualizationName(botAnswer.visualization),
                            imageSource = botAnswer.visualization?.imageSource
                        )
                    }
                }
                Unit
            }

            7 -> {
                val imageUrl = o1 as String
                val message = o2 as Message?
                val viewModel = receiver as ChatViewModel
                viewModel.analyticsAdapter.logEvent("chat_image_tap")
                // Visualization name and image source are filled only when message is a
                // Message.BotAnswer. For any other message, or for null, both are null.
                viewModel.sendAction(
                    NavigateToDetailedImageAction(
                        imageUrl,
                        (message as? Message.BotAnswer)?.let {
                            AnalyticsTracker.imageVisualizationName(
                                it.visualization
                            )
                        },
                        (message as? Message.BotAnswer)?.visualization?.imageSource
                    )
                )
                Unit
            }

            8 -> {
                val question = o1 as String
                val index = (o2 as Number).toInt()
                val viewModel = receiver as ChatViewModel
                val followUp = viewModel.followUpDelegate
                // Hands the delegate a bound reference to the view model's onTextEnteredInternal,
                // so the delegate can call back into this view model.
                followUp.onTextEntered(question, index, ChatRequestRef(4, 0, ChatViewModel::class.java, viewModel, "onTextEnteredInternal", "onTextEnteredInternal(Ljava/lang/String;Ljava/lang/String;Ljava/util/List;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"))
                Unit
            }

            // Cases 9 to 16 forward to saveMessage on one of three receiver types and return the
            // suspend call's result unchanged, which may be the coroutine suspension marker.
            9 -> {
                (receiver as MessageSaver).saveMessage(o1 as Message, o2 as Continuation<Any?>)
            }

            10 -> {
                (receiver as SaveMessageUseCase).saveMessage(o1 as Message, o2 as Continuation<Any?>)
            }

            11 -> {
                (receiver as MessageSaveInteractor).saveMessage(o1 as Message, o2 as Continuation<Any?>)
            }

            12 -> {
                (receiver as SaveMessageUseCase).saveMessage(o1 as Message, o2 as Continuation<Any?>)
            }

            13 -> {
                (receiver as MessageSaver).saveMessage(o1 as Message, o2 as Continuation<Any?>)
            }

            14 -> {
                (receiver as MessageSaveInteractor).saveMessage(o1 as Message, o2 as Continuation<Any?>)
            }

            15 -> {
                (receiver as SaveMessageUseCase).saveMessage(o1 as Message, o2 as Continuation<Any?>)
            }

            16 -> {
                (receiver as MessageSaver).saveMessage(o1 as Message, o2 as Continuation<Any?>)
            }

            17 -> {
                val descriptor = o1 as EnumDescriptor
                val index = (o2 as Number).toInt()
                val holder = receiver as ConfigHolder
                // True only when the element at index is required and its descriptor is nullable,
                // so an optional element gives false whatever its nullability. The result is
                // stored in holder.isEnabled and also returned.
                val result = !descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable
                holder.isEnabled = result
                result
            }

            18 -> {
                // Cases 18 and 19 both run the given block as a transaction on the bound session
                // and return the suspend result.
                TransactionRunner.runTransaction(receiver as BillingSession, o1 as Function1<*, *>, o2 as Continuation<Any?>)
            }

            19 -> {
                TransactionRunner.runTransaction(receiver as BillingSession, o1 as Function1<*, *>, o2 as Continuation<Any?>)
            }

            else -> {
                // The last case reacts to a change between two focus states. Nothing happens when
                // the node is detached or when the pressed value did not flip.
                val previous = o1 as FocusState
                val current = o2 as FocusState
                val node = receiver as MeasureScope
                if (node.isAttached) {
                    val pressed = (current as FocusStateImpl).isTrue()
                    if (pressed != (previous as FocusStateImpl).isTrue()) {
                        val onPressChanged = node.onChanged
                        onPressChanged?.invoke(pressed)
                        if (pressed) {
                            // On press, a check task is launched in the node's scope, and the
                            // handle, if non-null, is pinned and kept in node.job for the release
                            // branch to release and clear.
                            CoroutineLauncher.launch(node.scope(), null, null, CheckTask(node, null, 4), 3)
                            val ref = G_2(0)
                            NodeUtils.observeReads(node, NodeReadBlock(18, ref, node))
                            val handle = ref.a as PinHandle?
                            handle?.pin()
                            node.job = handle
                            val coordinates = node.coordinates
                            // Bounds observers get the node's coordinates only when they exist and
                            // their tail is attached; on release they receive null.
                            if (coordinates != null && coordinates.tail().isAttached) {
                                node.findBoundsObserver()?.onBoundsChanged(node.coordinates)
                            }
                        } else {
                            node.job?.release()
                            node.job = null
                            node.findBoundsObserver()?.onBoundsChanged(null)
                        }
                        // Semantics are invalidated on every flip, whether press or release.
                        NodeUtils.invalidateSemantics(node)

                        // Interactions are emitted only when node.measurer is set, and
                        // node.pending holds at most one outstanding press.
                        val pointerInputNode = node.measurer
                        if (pointerInputNode != null) {
                            if (pressed) {
                                // A press still pending is cancelled before the new one is emitted
                                // and stored, so two presses are never outstanding at once.
                                val previousPress = node.pending
                                if (previousPress != null) {
                                    node.emitInteraction(pointerInputNode, Cancelable(previousPress)) // cancel previous
                                    node.pending = null
                                }
                                val newPress = Disposable()
                                node.emitInteraction(pointerInputNode, newPress)
                                node.pending = newPress
                            } else {
                                // On release, the pending press is cancelled and cleared; when
                                // nothing is pending, no interaction is emitted.
                                val active = node.pending
                                if (active != null) {
                                    node.emitInteraction(pointerInputNode, Cancelable(active))
                                    node.pending = null
                                }
                            }
                        }

                    }
                }
                Unit
            }
        }
    }
}
