/*
 * A two-argument callback for one ChatFragment whose kind picks one of eight branches: rendering
 * content, saving or sharing a generated image from a bot answer, and handling fragment results
 * for voice input, text recognition, tool selection, photo capture and prompt selection. The
 * result branches read their value from the result Bundle, using the typed getter on SDK 33 and
 * later and an instanceof-checked getParcelable before that. They then hand the work to the view
 * model by launching a coroutine job in its scope or by dispatching an action. Afterwards they
 * pass the same request key either to clearFragmentResultListener or to the parent fragment
 * manager.
 */
package unnamed;

import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import com.cyridex.feature_chat.presentation.chat.ChatFragment;
import com.cyridex.feature_chat.presentation.chat.ChatViewModel;
import com.cyridex.feature_chat.presentation.chat.ImageAttachJob;
import com.cyridex.feature_chat.presentation.chat.SaveImageJob;
import com.cyridex.feature_chat.presentation.chat.SelectPromptAction;
import com.cyridex.feature_chat.presentation.chat.ShareImageJob;
import com.cyridex.feature_chat.presentation.tools.ToolItem;
import com.cyridex.lib_api_core.client.Message;
import com.cyridex.lib_prompts.model.Prompt;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ChatFragmentHandler implements Function2 {
    public final int kind;
    public final ChatFragment fragment;

    /**
     * The marker argument is neither stored nor read; kind is kept exactly as given.
     */
    public ChatFragmentHandler(ChatFragment fragment, int kind, byte marker) {
        this.kind = kind;
        this.fragment = fragment;
    }

    // This constructor always selects the first handler.
    public ChatFragmentHandler(ChatFragment fragment, int kind) {
        this.kind = 0;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ChatFragment chatFragment = this.fragment;
        switch (this.kind) {
            case 0: {
                // Only the first argument is used; the rendered content goes through the
                // fragment's renderContent.
                ContentComposer composer = (ContentComposer) obj;
                chatFragment.renderContent(composer, ComposeFlags.updateChangedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                File file = (File) obj;
                Message.BotAnswer answer = (Message.BotAnswer) obj2;
                Message.BotAnswer.Visualization visualization = answer.getVisualization();
                // A bot answer without a visualization saves nothing and leaves pendingImageSave
                // as it was.
                if (visualization == null) {
                    return Unit.INSTANCE;
                }
                // Stored before the version check, so the file and visualization are kept even
                // when only a permission request is issued.
                chatFragment.pendingImageSave = new Pair<>(file, visualization);
                String imageSource = visualization.getImageSource();
                // On SDK 28 and below, the storage permission callback runs instead of a save, and
                // if the request or its callback is null nothing happens. On newer versions, a
                // SaveImageJob tagged image_generation is launched directly.
                if (Build.VERSION.SDK_INT <= 28) {
                    PermissionRequest request = chatFragment.storagePermissionRequest;
                    if (request != null) {
                        Function0 onRequest = request.onRequest;
                        if (onRequest != null) {
                            onRequest.invoke();
                        }
                    }
                } else {
                    ChatViewModel viewModel = chatFragment.viewModel();
                    CoroutineBuilders.launch(ViewModelScopes.of(viewModel), viewModel.dispatcher, null,
                            new SaveImageJob(viewModel, "image_generation", imageSource, file, null), 2);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                File file = (File) obj;
                Message.BotAnswer answer = (Message.BotAnswer) obj2;
                ChatViewModel viewModel = chatFragment.viewModel();
                Message.BotAnswer.Visualization visualization = answer.getVisualization();
                // Unlike saving, sharing still launches when there is no visualization, passing a
                // null image source.
                String imageSource = visualization != null ? visualization.getImageSource() : null;
                CoroutineBuilders.launch(ViewModelScopes.of(viewModel), viewModel.dispatcher, null,
                        new ShareImageJob(viewModel, "image_generation", imageSource, file, null), 2);
                return Unit.INSTANCE;
            }
            case 3: {
                Bundle bundle = (Bundle) obj2;
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleParcelables.getVoiceInputResult(bundle);
                } else {
                    Parcelable stored = bundle.getParcelable("VOICE_INPUT_REQUEST_KEY");
                    parcelable = stored instanceof VoiceInputResult ? stored : null;
                }
                // Null when the bundle lacks the key or, before SDK 33, holds a value of another
                // type.
                VoiceInputResult voiceInputResult = (VoiceInputResult) parcelable;
                if (voiceInputResult != null) {
                    ChatViewModel viewModel = chatFragment.viewModel();
                    String text = voiceInputResult.text.toString();
                    // Empty text is ignored. When willSend is set the text is sent as a message;
                    // otherwise it is placed in the input field without being sent.
                    if (text.length() != 0) {
                        if (voiceInputResult.willSend) {
                            ChatViewModel.sendMessage(viewModel, text, 6);
                        } else {
                            viewModel.dispatch(new ChatViewModel.ChatAction.SetInputAction(text, true));
                        }
                    }
                }
                // The listener is cleared whether or not a usable result arrived.
                CommonUtilsKt.clearFragmentResultListener(chatFragment, "VOICE_INPUT_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 4: {
                BaseBundle bundle = (Bundle) obj2;
                String text = bundle.getString("TEXT_RECOGNITION_REQUEST_KEY");
                if (text != null) {
                    MutableStateFlow flow = chatFragment.recognizedTextState;
                    Object current;
                    int version;
                    // A compare-and-set retry loop: each attempt reads the current value and
                    // stores the new text with the version raised by one, for example 3 to 4. It
                    // repeats if another update changed the value in between, so no increment is
                    // lost.
                    do {
                        current = flow.getValue();
                        version = ((RecognizedText) current).version + 1;
                    } while (!flow.compareAndSet(current, new RecognizedText(text, version)));
                }
                // Cleared even when the bundle has no text.
                CommonUtilsKt.clearFragmentResultListener(chatFragment, "TEXT_RECOGNITION_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 5: {
                Bundle bundle = (Bundle) obj2;
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleParcelables.getToolItem(bundle);
                } else {
                    Parcelable stored = bundle.getParcelable("CHAT_TOOL_REQUEST_KEY");
                    parcelable = stored instanceof ToolItem ? stored : null;
                }
                ToolItem toolItem = (ToolItem) parcelable;
                if (toolItem == null) {
                    // Returning here skips the request key call below, so a missing tool item
                    // leaves the key unhandled.
                    return Unit.INSTANCE;
                }
                ChatViewModel viewModel = chatFragment.viewModel();
                ToolsHandler toolsHandler = viewModel.toolsHandler;
                TaskScope scope = toolsHandler.scope();
                // When the tools handler has no scope, the selection is dropped, but the key is
                // still passed on.
                if (scope != null) {
                    CoroutineBuilders.launch(scope, toolsHandler.dispatcher, null,
                            new ToolSelectionJob(toolsHandler, toolItem, null), 2);
                }
                chatFragment.getParentFragmentManager().e("CHAT_TOOL_REQUEST_KEY");
                return Unit.INSTANCE;
            }
            case 6: {
                Bundle bundle = (Bundle) obj2;
                // The listener is cleared before reading, so it is removed even if no URI comes
                // back.
                CommonUtilsKt.clearFragmentResultListener(chatFragment, "TAKE_PHOTO_REQUEST_KEY");
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleParcelables.getProcessedPhotoUri(bundle);
                } else {
                    Parcelable stored = bundle.getParcelable("TAKE_PHOTO_PROCESSED_URI");
                    parcelable = stored instanceof Uri ? stored : null;
                }
                Uri uri = (Uri) parcelable;
                // A missing or wrongly typed URI attaches nothing.
                if (uri != null) {
                    ChatViewModel viewModel = chatFragment.viewModel();
                    CoroutineBuilders.launch(ViewModelScopes.of(viewModel), viewModel.dispatcher, null,
                            new ImageAttachJob(viewModel, uri, null), 2);
                }
                return Unit.INSTANCE;
            }
            default: {
                Bundle bundle = (Bundle) obj2;
                Parcelable parcelable;
                if (Build.VERSION.SDK_INT >= 33) {
                    parcelable = (Parcelable) BundleParcelables.getPrompt(bundle);
                } else {
                    Parcelable stored = bundle.getParcelable("PROMPT_SELECTION_REQUEST_KEY");
                    parcelable = stored instanceof Prompt ? stored : null;
                }
                Prompt prompt = (Prompt) parcelable;
                // As with tools, a missing prompt returns before the request key is passed to the
                // fragment manager.
                if (prompt == null) {
                    return Unit.INSTANCE;
                }
                ChatViewModel viewModel = chatFragment.viewModel();
                // The prompt is applied asynchronously by a SelectPromptAction job in the view
                // model's scope.
                CoroutineBuilders.launch(ViewModelScopes.of(viewModel), viewModel.dispatcher, null,
                        new SelectPromptAction(viewModel, prompt, null), 2);
                chatFragment.getParentFragmentManager().e("PROMPT_SELECTION_REQUEST_KEY");
                return Unit.INSTANCE;
            }
        }
    }
}
