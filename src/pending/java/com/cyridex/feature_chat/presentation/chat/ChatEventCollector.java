/*
 * Turns each ChatAction emitted by the chat view model into a side effect on the owning
 * ChatFragment: navigating to another screen, showing a toast, sharing or copying, requesting a
 * permission, saving to the gallery, or updating one of the fragment's state flows. emit tests the
 * action against each subtype in turn and runs exactly one branch. Most navigation branches first
 * register a fragment-result listener under a request key, then navigate, so the destination's
 * reply comes back to this fragment. Integer flows act as event counters: they are raised by one
 * in compare-and-set loops, so each action gives observers a new value. Any throwable escapes
 * unchanged through sneakyThrow.
 */
package com.cyridex.feature_chat.presentation.chat;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;

import com.cyridex.feature_chat.presentation.tools.ToolItem;
import com.cyridex.lib_api_core.client.LLM;
import com.cyridex.lib_api_core.client.ModelUnavailabilityReason;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.AnchorRect;
import timber.log.Timber;
import unnamed.BannerComposables;
import unnamed.ChatFragmentHandler;
import unnamed.ChatMessageController;
import unnamed.CleanupHolder;
import unnamed.CollectionUtils;
import unnamed.CommonUtilsKt;
import unnamed.ComposeLambdaDispatcher;
import unnamed.Continuation2;
import unnamed.CoroutineErrors;
import unnamed.CoroutineScope2;
import unnamed.DatabaseHelper;
import unnamed.FileAttachment;
import unnamed.FileUtils;
import unnamed.IoUtilsKt;
import unnamed.NavigationController;
import unnamed.NavigationUtils;
import unnamed.RateDialogLauncher;
import unnamed.RateDialogPlace;
import unnamed.RuntimeHelpers;
import unnamed.ScreenshotHelper;
import unnamed.ShareAsTextCoroutine;
import unnamed.UiHelpers;

/**
 * Collects chat view-model actions and performs their navigation and UI side effects.
 */
public final class ChatEventCollector implements FlowCollector {
    /**
     * The fragment that supplies the flows, launchers, context and navigation controller for the
     * handled actions; it is set once in the constructor.
     */
    public final ChatFragment chatFragment;

    public ChatEventCollector(ChatFragment fragment) {
        chatFragment = fragment;
    }

    @Override
    public final Object emit(Object value, Continuation2 continuation) {
        // The whole body sits in one try, so checked exceptions from the stream and
        // content-resolver calls can leave emit without being declared.
        try {
            // A value that is not a ChatAction throws ClassCastException here, and sneakyThrow
            // rethrows it.
            ChatViewModel.ChatAction action = (ChatViewModel.ChatAction) value;
            final ChatFragment c = this.chatFragment;
            MutableStateFlow<Integer> selectedCount = c.selectedCountFlow;
            MutableStateFlow<ChatFragment.ViewState> state = c.screenStateFlow;

            // The new input state takes the action's text and the previous key plus one, so a
            // previous key of 4 gives 5. The loop reads again and retries when another writer
            // changed the value between the read and the set.
            if (action instanceof ChatViewModel.ChatAction.SetInputAction) {
                ChatViewModel.ChatAction.SetInputAction setInput = (ChatViewModel.ChatAction.SetInputAction) action;
                MutableStateFlow<ChatFragment.SetInputState> inputState = c.inputStateFlow;
                while (true) {
                    ChatFragment.SetInputState prev = inputState.getValue();
                    if (inputState.compareAndSet(prev, new ChatFragment.SetInputState(
                        setInput.text,
                        prev.key + 1
                    ))) break;
                }
                // With incrementCounter set, this branch also raises selectedCountFlow by one, the
                // same change that ActivateInputAction makes.
                if (setInput.incrementCounter) {
                    MutableStateFlow<Integer> sc2 = selectedCount;
                    Integer prevCount;
                    // The retry loop unboxes the current Integer, adds one and swaps it in only if
                    // no other write came between the read and the set.
                    while (!sc2.compareAndSet(prevCount = sc2.getValue(), prevCount + 1)) {
                    }
                }

            } else if (action instanceof ChatViewModel.ChatAction.NavigateToSubscriptionAction) {
                // The listener is registered before navigating, so a result that the subscription
                // screen posts under SUBSCRIPTION_REQUEST_KEY reaches the dispatcher built with
                // this action.
                final ChatViewModel.ChatAction.NavigateToSubscriptionAction act = (ChatViewModel.ChatAction.NavigateToSubscriptionAction) action;
                CommonUtilsKt.setFragmentResultListener(c, "SUBSCRIPTION_REQUEST_KEY", new ComposeLambdaDispatcher(14, c, act));
                NavigationController nav = androidx.navigation.fragment.a.a(c);
                NavigationUtils.navigateWithActionAnimations(nav,
                    new ChatNavDirections.OpenHtmlWebViewFeature(act.placement, act.authNavSource));

            } else if (action instanceof ChatViewModel.ChatAction.ShowErrorAction) {
                // Shows a toast whose text is looked up from the resource id carried by the
                // action.
                c.showToastRes(((ChatViewModel.ChatAction.ShowErrorAction) action).messageRes);

            } else if (action instanceof ChatViewModel.ChatAction.ShowParametrizedMessageAction) {
                // The list of arguments becomes a String array used as format arguments, so args
                // ["3"] fills the first placeholder of the resource string.
                String[] formatArgs = (String[]) ((ChatViewModel.ChatAction.ShowParametrizedMessageAction) action).args.toArray(new String[0]);
                String msg = c.getString(((ChatViewModel.ChatAction.ShowParametrizedMessageAction) action).resId, (Object[]) formatArgs);
                c.showToast(msg);

            } else if (action instanceof ChatViewModel.ChatAction.ClearAmplitudesAction) {
                // This action only raises scrollPositionFlow by one. Observers react to the change
                // of value, not to the number itself.
                MutableStateFlow<Integer> flow1 = c.scrollPositionFlow;
                Integer prevScroll;
                while (!flow1.compareAndSet(prevScroll = flow1.getValue(), prevScroll + 1)) {
                }

            } else if (action instanceof ChatViewModel.ChatAction.ShareAction) {
                String text = ((ChatViewModel.ChatAction.ShareAction) action).text;
                // Sharing through the context is tried first. If it throws, the error is logged
                // and ShareAsTextCoroutine is launched on the message controller's scope instead.
                // That fallback is skipped when the controller has no scope.
                try {
                    Context ctx = c.requireContext();
                    ctx.getClass();
                    UiHelpers.shareText(ctx, text);
                } catch (Exception e) {
                    Timber.e(e);
                    ChatMessageController ctrl = c.viewModel().messageController;
                    ctrl.getClass();
                    text.getClass();
                    CoroutineScope2 scope = ctrl.scope();
                    if (scope != null) {
                        RuntimeHelpers.launch(scope, ctrl.messageStore, null, new ShareAsTextCoroutine(ctrl, text, null), 2);
                    }
                }

            } else if (action instanceof ChatViewModel.ChatAction.ShareImageAction) {
                // The image file goes through DatabaseHelper.cacheFile before a URI is made for
                // it, so the share uses the cached copy rather than the action's path directly.
                Context ctx2 = c.requireContext();
                File shareFile = ((ChatViewModel.ChatAction.ShareImageAction) action).file;
                ctx2.getClass();
                UiHelpers.shareImage(ctx2, FileUtils.getFileUri(ctx2, DatabaseHelper.cacheFile(ctx2, shareFile)));

            } else if (action instanceof ChatViewModel.ChatAction.ShareFileAction) {
                Context ctx3 = c.requireContext();
                File file = ((ChatViewModel.ChatAction.ShareFileAction) action).file;
                ctx3.getClass();
                UiHelpers.shareImages(ctx3, kotlin.collections.a.c(FileUtils.getFileUri(ctx3, file)), "*/*");

            } else if (action instanceof ChatViewModel.ChatAction.CopyAction) {
                Context ctx4 = c.requireContext();
                ctx4.getClass();
                // The clipboard label and the confirmation toast text both come from string
                // resources. The getClass calls make a null result fail here, before any clipboard
                // work starts.
                String label = c.getString(2131951766);
                label.getClass();
                String copyText = ((ChatViewModel.ChatAction.CopyAction) action).text;
                String toastMsg = c.getString(2131952569);
                toastMsg.getClass();
                UiHelpers.copyToClipboard(ctx4, label, copyText, toastMsg);

            } else if (action instanceof ChatViewModel.ChatAction.ShowPlatformRateDialogAction) {
                // The platform rate dialog needs the hosting activity, so requireActivity throws
                // if the fragment is no longer attached.
                RateDialogLauncher launcher = (RateDialogLauncher) c.rateDialogLauncher.getValue();
                RateDialogPlace place = ((ChatViewModel.ChatAction.ShowPlatformRateDialogAction) action).place;
                FragmentActivity activity = c.requireActivity();
                activity.getClass();
                RateDialogLauncher.show(launcher, place, activity);

            } else if (action instanceof ChatViewModel.ChatAction.ShowCustomRateDialogAction) {
                NavigationController nav2 = androidx.navigation.fragment.a.a(c);
                FileAttachment att = ((ChatViewModel.ChatAction.ShowCustomRateDialogAction) action).attachment;
                // The rate dialog's source is the attachment's info name. It falls back to an
                // empty string when the attachment, its info or the name is null.
                String source = att != null && att.info != null ? att.info.name : null;
                if (source == null) source = "";
                NavigationUtils.navigateWithActionAnimations(nav2, new ChatNavDirections.OpenCustomRateDialog(source));

            } else if (action instanceof ChatViewModel.ChatAction.NavigateToTakePhotoForRecognitionAction) {
                // The photo screen is opened with a null first argument and fixed tag strings. Its
                // result comes back under TAKE_PHOTO_REQUEST_KEY through the handler registered
                // just before.
                CommonUtilsKt.setFragmentResultListener(c, "TAKE_PHOTO_REQUEST_KEY", new ChatFragmentHandler(c, 6, (byte) 0));
                NavigationController nav3 = androidx.navigation.fragment.a.a(c);
                NavigationUtils.navigateWithActionAnimations(nav3, new ChatNavDirections.OpenTakePhoto(null, "ocr_photo", "TAKE_PHOTO_RECIPIENT_OCR"));

            } else if (action instanceof ChatViewModel.ChatAction.NavigateToTextRecognitionAction) {
                final ChatViewModel.ChatAction.NavigateToTextRecognitionAction act = (ChatViewModel.ChatAction.NavigateToTextRecognitionAction) action;
                CommonUtilsKt.setFragmentResultListener(c, "TEXT_RECOGNITION_REQUEST_KEY", new ChatFragmentHandler(c, 4, (byte) 0));
                NavigationController nav = androidx.navigation.fragment.a.a(c);
                Uri uri = act.uri;
                // A null URI in the action fails at this getClass call, before navigation starts.
                uri.getClass();
                NavigationUtils.navigateWithActionAnimations(nav, new ChatNavDirections.OpenTextRecognition(uri, "message_field"));

            } else if (action instanceof ChatViewModel.ChatAction.ActivateInputAction) {
                // Activation raises selectedCountFlow by one. Deactivation raises the separate
                // maxCountFlow, so each direction is its own event stream.
                MutableStateFlow<Integer> sc3 = selectedCount;
                Integer prevCount;
                while (!sc3.compareAndSet(prevCount = sc3.getValue(), prevCount + 1)) {
                }

            } else if (action instanceof ChatViewModel.ChatAction.DeactivateInputAction) {
                MutableStateFlow<Integer> flow2 = c.maxCountFlow;
                Integer prevMax;
                while (!flow2.compareAndSet(prevMax = flow2.getValue(), prevMax + 1)) {
                }

            } else if (action instanceof ChatViewModel.ChatAction.NavigateToChatSettingsAction) {
                final ChatViewModel.ChatAction.NavigateToChatSettingsAction act = (ChatViewModel.ChatAction.NavigateToChatSettingsAction) action;
                // Before navigating, the banner's current bounds and a bitmap of its content are
                // captured and passed to the settings screen along with the model data.
                CommonUtilsKt.setFragmentResultListener(c, "CHAT_SETTINGS_REQUEST_KEY", new ComposeLambdaDispatcher(9, c, act));

                AnchorRect bRect = BannerComposables.bounds;
                // The banner bounds are copied field by field from AnchorRect into a RectF for the
                // navigation arguments.
                RectF rect = new RectF(bRect.left, bRect.top, bRect.right, bRect.bottom);
                Bitmap bmp = ScreenshotHelper.capture(BannerComposables.content);

                NavigationController nav = androidx.navigation.fragment.a.a(c);
                // Models and unavailability reasons are turned into two parallel arrays: the keys
                // and the values of the same map, in that map's iteration order.
                LLM[] models = (LLM[]) act.unavailableModels.keySet().toArray(new LLM[0]);
                ModelUnavailabilityReason[] reasons = (ModelUnavailabilityReason[]) act.unavailableModels.values()
                    .toArray(new ModelUnavailabilityReason[0]);
                NavigationUtils.navigateWithActionAnimations(nav,
                    new ChatNavDirections.OpenChatSettings(rect, bmp, act.llm, models, reasons));

            } else if (action instanceof ChatViewModel.ChatAction.ShowToastOneMessageLeft) {
                // The toast text is a string resource formatted with the label of the action's
                // message.
                String tpl = c.getString(2131952456, ((ChatViewModel.ChatAction.ShowToastOneMessageLeft) action).message.getLabel());
                tpl.getClass();
                c.showToast(tpl);

            } else if (action instanceof ChatViewModel.ChatAction.ShowReportDialogAction) {
                c.navigateToReport((ChatViewModel.ChatAction.ShowReportDialogAction) action);

            } else if (action instanceof ChatViewModel.ChatAction.OpenUrlAction) {
                try {
                    Result.Companion ra = Result.Companion;
                    Uri uri2 = Uri.parse(((ChatViewModel.ChatAction.OpenUrlAction) action).url);
                    uri2.getClass();
                    if (uri2.getScheme() == null) {
                        uri2 = Uri.parse("https://" + uri2);
                        uri2.getClass();
                    }
                    Context ctx5 = c.requireContext();
                    ctx5.getClass();
                    FileUtils.openUri(ctx5, uri2);
                    Result.constructor_impl(Unit.INSTANCE);
                } catch (Throwable ea) {
                    Result.Companion ra = Result.Companion;
                    Result.constructor_impl(new Result.Failure(ea));
                }

            } else if (action instanceof ChatViewModel.ChatAction.SaveToGalleryAction) {
                // Saving to the gallery creates a MediaStore image entry named after the cached
                // file, then copies the bytes of the action's file into that entry through a
                // writable file descriptor.
                Context ctx6 = c.requireContext();
                File imgFile = ((ChatViewModel.ChatAction.SaveToGalleryAction) action).file;
                Context ctx6b = c.requireContext();
                ctx6b.getClass();
                File cached = DatabaseHelper.cacheFile(ctx6b, imgFile);
                // From API 29 the entry goes into the "external_primary" images volume; older
                // versions use EXTERNAL_CONTENT_URI.
                android.net.Uri collection = Build.VERSION.SDK_INT >= 29
                    ? MediaStore.Images.Media.getContentUri("external_primary")
                    : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ContentValues vals = new ContentValues();
                vals.put("_display_name", cached.getName());
                if (Build.VERSION.SDK_INT >= 29) {
                    // On API 29 and later, is_pending=1 keeps the entry hidden from other apps
                    // until the copy is done.
                    vals.put("is_pending", 1);
                }
                android.net.Uri target = ctx6.getContentResolver().insert(collection, vals);
                // When the insert returns no URI, nothing is written and no toast is shown.
                if (target != null) {
                    ParcelFileDescriptor pfd = ctx6.getContentResolver().openFileDescriptor(target, "w", null);
                    if (pfd != null) {
                        // Each nested try closes its own resource through closeFinally with the
                        // caught throwable and then rethrows, so a failed copy closes the output
                        // stream, the input stream and the descriptor, innermost first.
                        try {
                            FileInputStream fin = new FileInputStream(imgFile);
                            try {
                                FileOutputStream fout = new FileOutputStream(pfd.getFileDescriptor());
                                try {
                                    IoUtilsKt.copyTo(fin, fout);
                                } catch (Throwable ef) {
                                    RuntimeHelpers.closeFinally(fout, ef);
                                    throw ef;
                                }
                                fout.close();
                            } catch (Throwable ef) {
                                RuntimeHelpers.closeFinally(fin, ef);
                                throw ef;
                            }
                            fin.close();
                        } catch (Throwable ef) {
                            RuntimeHelpers.closeFinally(pfd, ef);
                            throw ef;
                        }
                    }
                    // After a successful copy the descriptor itself is closed. This step also runs
                    // when openFileDescriptor returned null.
                    RuntimeHelpers.closeFinally(pfd, null);
                    vals.clear();
                    // Clearing is_pending with an update on the same URI makes the saved image
                    // visible in the gallery.
                    if (Build.VERSION.SDK_INT >= 29) {
                        vals.put("is_pending", 0);
                        ctx6.getContentResolver().update(target, vals, null, null);
                    }
                    // The success toast appears only once the entry was created and the copy did
                    // not throw.
                    c.showToastRes(2131952627);
                }

            } else if (action instanceof ChatViewModel.ChatAction.NavigateToInteractionListAction) {
                final ChatViewModel.ChatAction.NavigateToInteractionListAction act = (ChatViewModel.ChatAction.NavigateToInteractionListAction) action;
                // The interaction list screen gets the action's last-message flag and chat type.
                // Its reply comes back under INTERACTION_LIST_REQUEST_KEY.
                CommonUtilsKt.setFragmentResultListener(c, "INTERACTION_LIST_REQUEST_KEY", new ComposeLambdaDispatcher(10, c, act));
                NavigationController nav = androidx.navigation.fragment.a.a(c);
                NavigationUtils.navigateWithActionAnimations(nav, new ChatNavDirections.OpenInteractionList(act.isLastMessage, act.chatType));

            } else if (action instanceof ChatViewModel.ChatAction.NavigateToModelsCompareAction) {
                final ChatViewModel.ChatAction.NavigateToModelsCompareAction act = (ChatViewModel.ChatAction.NavigateToModelsCompareAction) action;
                CommonUtilsKt.setFragmentResultListener(c, "MODELS_COMPARE_REQUEST_KEY", new ComposeLambdaDispatcher(11, c, act));
                NavigationController nav = androidx.navigation.fragment.a.a(c);
                // The models list is turned into an array because the navigation arguments take an
                // array.
                LLM[] models = (LLM[]) act.models.toArray(new LLM[0]);
                NavigationUtils.navigateWithActionAnimations(nav, new ChatNavDirections.OpenModelsCompare(models));

            } else if (action instanceof ChatViewModel.ChatAction.NavigateToDetailedImageAction) {
                // Opening the detailed image registers no result listener, because nothing is
                // expected back from that screen.
                NavigationController nav4 = androidx.navigation.fragment.a.a(c);
                NavigationUtils.navigateWithActionAnimations(nav4, new ChatNavDirections.OpenDetailedImage(
                    ((ChatViewModel.ChatAction.NavigateToDetailedImageAction) action).imageUrl,
                    ((ChatViewModel.ChatAction.NavigateToDetailedImageAction) action).feature,
                    ((ChatViewModel.ChatAction.NavigateToDetailedImageAction) action).imageSource
                ));

            } else if (action instanceof ChatViewModel.ChatAction.NavigateToTextSelectionAction) {
                NavigationController nav5 = androidx.navigation.fragment.a.a(c);
                NavigationUtils.navigateWithActionAnimations(nav5, new ChatNavDirections.OpenTextSelection(
                    ((ChatViewModel.ChatAction.NavigateToTextSelectionAction) action).text,
                    ((ChatViewModel.ChatAction.NavigateToTextSelectionAction) action).screenType
                ));

            } else if (action instanceof ChatViewModel.ChatAction.RequestVoiceInputPermissionAction) {
                // The voice permission request runs the callback stored in recordAudioPermission.
                // If the holder or its callback is null, the action is dropped silently.
                CleanupHolder voice = c.recordAudioPermission;
                if (voice != null) {
                    Function0 cb = voice.callback;
                    if (cb != null) {
                        cb.invoke();
                    }
                }

            } else if (action instanceof ChatViewModel.ChatAction.RequestNotificationPermissionAction) {
                // Below API 33 there is no runtime notification permission, so the view model is
                // told at once that permission was granted.
                if (Build.VERSION.SDK_INT < 33) {
                    c.viewModel().onNotificationPermissionResult(true);
                } else {
                    CleanupHolder notif = c.notificationPermission;
                    if (notif != null) {
                        Function0 cb2 = notif.callback;
                        if (cb2 != null) {
                            cb2.invoke();
                        }
                    }
                }

            } else if (action instanceof ChatViewModel.ChatAction.NavigateToVoiceInputAction) {
                // The voice input screen gets the textSendDisabled flag. Its reply comes back
                // under VOICE_INPUT_REQUEST_KEY.
                CommonUtilsKt.setFragmentResultListener(c, "VOICE_INPUT_REQUEST_KEY", new ChatFragmentHandler(c, 3, (byte) 0));
                NavigationController nav6 = androidx.navigation.fragment.a.a(c);
                NavigationUtils.navigateWithActionAnimations(nav6, new ChatNavDirections.OpenVoiceInput(((ChatViewModel.ChatAction.NavigateToVoiceInputAction) action).textSendDisabled));

            } else if (action instanceof ChatViewModel.ChatAction.ShowTtsFirstLaunchDialogAction) {
                // Dialog actions set screenStateFlow directly instead of raising a counter; the
                // fragment draws the dialog from that state.
                state.setValue(ChatFragment.ViewState.TtsFirstLaunchState.INSTANCE);

            } else if (action instanceof ChatViewModel.ChatAction.ShowLastImageDialogAction) {
                state.setValue(new ChatFragment.ViewState.LastImageState(((ChatViewModel.ChatAction.ShowLastImageDialogAction) action).hasSubscription));

            } else if (action instanceof ChatViewModel.ChatAction.OpenCameraAction) {
                // The camera launcher receives the URI that the captured picture is written to.
                c.pickImageLauncher.launch(((ChatViewModel.ChatAction.OpenCameraAction) action).uri, null);

            } else if (action instanceof ChatViewModel.ChatAction.OpenGalleryAction) {
                Context ctx7 = c.requireContext();
                ctx7.getClass();
                // The action's file is turned into an app URI before it is handed to the document
                // picker launcher.
                android.net.Uri galleryUri = FileUtils.toAppUri(ctx7, ((ChatViewModel.ChatAction.OpenGalleryAction) action).file);
                c.pickDocumentLauncher.launch(galleryUri, null);

            } else if (action instanceof ChatViewModel.ChatAction.ShowToolsDialogAction) {
                final ChatViewModel.ChatAction.ShowToolsDialogAction act = (ChatViewModel.ChatAction.ShowToolsDialogAction) action;
                CommonUtilsKt.setFragmentResultListener(c, "CHAT_TOOL_REQUEST_KEY", new ChatFragmentHandler(c, 5, (byte) 0));
                NavigationController nav = androidx.navigation.fragment.a.a(c);
                // The tool list becomes an array for the tools screen, and the pick is reported
                // under CHAT_TOOL_REQUEST_KEY.
                ToolItem[] toolItems = (ToolItem[]) act.tools.toArray(new ToolItem[0]);
                NavigationUtils.navigateWithActionAnimations(nav, new ChatNavDirections.OpenChatTools(toolItems));

            } else if (action instanceof ChatViewModel.ChatAction.NavigateToAuthorizationAction) {
                final ChatViewModel.ChatAction.NavigateToAuthorizationAction act = (ChatViewModel.ChatAction.NavigateToAuthorizationAction) action;
                // This branch and ShowLoginSheetAction both listen on SIGN_IN_REQUEST_KEY, each
                // with a different dispatcher case that carries its own action.
                CommonUtilsKt.setFragmentResultListener(c, "SIGN_IN_REQUEST_KEY", new ComposeLambdaDispatcher(15, c, act));
                NavigationController nav = androidx.navigation.fragment.a.a(c);
                NavigationUtils.navigateWithActionAnimations(nav, new ChatNavDirections.OpenAuthorization(act.source, act.descriptionRes));

            } else if (action instanceof ChatViewModel.ChatAction.ShowLoginSheetAction) {
                final ChatViewModel.ChatAction.ShowLoginSheetAction act = (ChatViewModel.ChatAction.ShowLoginSheetAction) action;
                CommonUtilsKt.setFragmentResultListener(c, "SIGN_IN_REQUEST_KEY", new ComposeLambdaDispatcher(12, c, act));
                NavigationController nav = androidx.navigation.fragment.a.a(c);
                // The login sheet is opened by destination id with a hand-built bundle: the
                // action's source and a descriptionRes of 0. navigateSafe is used here instead of
                // the animated navigation helper.
                Bundle bundle = new Bundle();
                bundle.putParcelable("source", act.source);
                bundle.putInt("descriptionRes", 0);
                Unit u = Unit.INSTANCE;
                NavigationUtils.navigateSafe(nav, 2131362047, bundle, null);

            } else if (action instanceof ChatViewModel.ChatAction.ShowPromptsAction) {
                final ChatViewModel.ChatAction.ShowPromptsAction act = (ChatViewModel.ChatAction.ShowPromptsAction) action;
                CommonUtilsKt.setFragmentResultListener(c, "PROMPT_SELECTION_REQUEST_KEY", new ChatFragmentHandler(c, 7, (byte) 0));
                NavigationController nav = androidx.navigation.fragment.a.a(c);
                // The prompts screen opens on the action's selected category, and its pick is
                // reported under PROMPT_SELECTION_REQUEST_KEY.
                NavigationUtils.navigateWithActionAnimations(nav, new ChatNavDirections.OpenPrompts(act.selectedCategoryId));

            } else if (action instanceof ChatViewModel.ChatAction.ShowEnforcementDialogAction) {
                state.setValue(new ChatFragment.ViewState.EnforcementState(((ChatViewModel.ChatAction.ShowEnforcementDialogAction) action).data));

            } else if (action instanceof ChatViewModel.ChatAction.NavigateToCreativeLabAction) {
                NavigationController nav = androidx.navigation.fragment.a.a(c);
                ChatViewModel.ChatAction.NavigateToCreativeLabAction act = (ChatViewModel.ChatAction.NavigateToCreativeLabAction) action;
                Iterable imageUris = act.imageUris;
                // The list is presized with the collection's size, or 10 when the iterable is not
                // a collection. Each image Uri is then turned into its string form for the
                // navigation array.
                ArrayList<String> uriStrings = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(imageUris, 10));
                for (Uri imageUri : (Iterable<Uri>) imageUris) {
                    uriStrings.add(imageUri.toString());
                }
                String[] uriArray = uriStrings.toArray(new String[0]);
                NavigationUtils.navigateWithActionAnimations(nav, new ChatNavDirections.OpenCreativeLab(
                    uriArray, act.source, act.prompt
                ));

            } else {
                // An action type not listed above goes to CoroutineErrors.unreachable, and emit
                // returns null instead of Unit.
                CoroutineErrors.unreachable();
                return null;
            }

            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Whatever was thrown leaves emit as the same object, checked or not.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the stream handling without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
