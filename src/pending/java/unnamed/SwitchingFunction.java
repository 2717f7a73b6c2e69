/*
 * Packs many unrelated one-argument callbacks into one class, and the kind fixed at construction
 * chooses the behaviour on every invoke. The branches cover clearing whole database tables,
 * rewriting chat view state, trimming date-keyed preference sets, measuring and disposing layout
 * content, destroying a web view, single-character tests and a fallback built from a context. Each
 * branch casts its argument to the type it expects, so a wrong argument throws ClassCastException.
 * Any throwable raised inside invoke is rethrown as it is, checked or not.
 */
package unnamed;

import android.content.Context;
import android.webkit.WebView;

import com.cyridex.feature_chat.presentation.chat.ChatItem;
import com.cyridex.feature_chat.presentation.chat.ChatViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchingFunction implements Function1 {

    /**
     * Values 0 to 28 pick a named branch; any other value, negative ones included, falls to the
     * Context branch.
     */
    public final int kind;

    public SwitchingFunction(int i) {
        this.kind = i;
    }

    /**
     * The PrefKeys argument is unused, and this constructor always yields the preference-trimming
     * kind 4.
     */
    public SwitchingFunction(PrefKeys prefKeys) {
        this.kind = 4;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i = this.kind;
            boolean z = true;
            switch (i) {
                case 0:
                    // Only casts the argument, so a wrong type still throws, and then returns
                    // Unit.
                    Placeable.LayoutScope layoutScope = (Placeable.LayoutScope) obj;
                    return Unit.INSTANCE;
                case 1:
                    SqlDatabase database = (SqlDatabase) obj;
                    SessionStore.Companion companion = SessionStore.companion;
                    // Here and in later branches, getClass acts as a null check and throws
                    // NullPointerException on a null argument.
                    database.getClass();
                    // Deletes every row of the table in one step; the finally block closes the
                    // statement even when step throws, and close still runs after the return value
                    // is taken.
                    SqliteStatement statement = database.prepare("DELETE FROM follow_up_questions");
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                case 2:
                    ChatViewModel.ChatViewState chatViewState = (ChatViewModel.ChatViewState) obj;
                    chatViewState.getClass();
                    Iterable<ChatItem> iterable = chatViewState.items;
                    // The output list keeps the original order and length; only its initial
                    // capacity comes from capacityFor.
                    ArrayList arrayList = new ArrayList(CollectionSizes.capacityFor(iterable, 10));
                    for (ChatItem chatItem : iterable) {
                        ChatItem.FollowUpItem item = chatItem instanceof ChatItem.FollowUpItem ? (ChatItem.FollowUpItem) chatItem : null;
                        if (item != null) {
                            // Follow-up items are replaced by a copy built with mask 55, and every
                            // other item is kept as it is.
                            chatItem = ChatItem.FollowUpItem.copy$default(item, null, null, 55);
                        }
                        arrayList.add(chatItem);
                    }
                    // Returns a copy of the state that carries the rebuilt list in its items slot.
                    return ChatViewModel.ChatViewState.copy$default(chatViewState, null, arrayList, null, null, null, null, false, false, false, null, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, 0, false, null, null, -3, 31);
                case 3:
                    ViewState2 viewState2 = (ViewState2) obj;
                    viewState2.getClass();
                    return viewState2.getId();
                case 4:
                    MutablePreferences mutablePreferences = (MutablePreferences) obj;
                    Preferences.Key countKey = PrefKeys.countKey;
                    // Each Set-valued entry is checked against today's formatted date. A set that
                    // lacks the date has its key removed, and a set that holds it is cut down to a
                    // read-only set of just that date and counted.
                    Map map = mutablePreferences.asMap();
                    long count = 0;
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (entry.getValue() instanceof Set) {
                            Preferences.Key key = (Preferences.Key) entry.getKey();
                            Set set = (Set) entry.getValue();
                            String currentDate = PrefKeys.formatDate(System.currentTimeMillis());
                            if (!set.contains(currentDate)) {
                                key.getClass();
                                mutablePreferences.checkMutable();
                                mutablePreferences.preferences.remove(key);
                            } else {
                                Object[] elements = {currentDate};
                                HashSet hashSet = new HashSet<>(1);
                                Object element = elements[0];
                                Objects.requireNonNull(element);
                                if (!hashSet.add(element)) {
                                    ErrorLogger.log(MessageFormatter.withPrefix(element, "duplicate element: "));
                                    return null;
                                }
                                mutablePreferences.put(key, Collections.unmodifiableSet(hashSet));
                                count++;
                            }
                        }
                    }
                    // For example, with three set entries of which two hold today's date, one key
                    // is removed, two are trimmed and countKey becomes 2; when no set is kept,
                    // countKey is removed instead of being set to 0.
                    if (count == 0) {
                        countKey.getClass();
                        mutablePreferences.checkMutable();
                        mutablePreferences.preferences.remove(countKey);
                        return null;
                    }
                    mutablePreferences.put(countKey, Long.valueOf(count));
                    // The branch always returns null and changes only the passed preferences.
                    return null;
                case 5:
                    Holder holder = (Holder) obj;
                    holder.getClass();
                    Class<?> cls = holder.getClass();
                    // The lookup uses the holder's runtime class, not Holder itself.
                    return Registry.instance.lookup(cls);
                case 6:
                    Holder holder2 = (Holder) obj;
                    holder2.getClass();
                    return holder2.value;
                case 7:
                    WebView webView = (WebView) obj;
                    webView.getClass();
                    // Any throwable from destroy is caught and wrapped into a discarded Result, so
                    // this branch returns Unit even when destroy fails.
                    try {
                        Result.Companion companion2 = Result.Companion;
                        webView.destroy();
                        Result.constructor_impl(Unit.INSTANCE);
                    } catch (Throwable th) {
                        Result.Companion companion3 = Result.Companion;
                        Result.constructor_impl(new Result.Failure(th));
                    }
                    return Unit.INSTANCE;
                case 8:
                    MeasureScope measureScope = (MeasureScope) obj;
                    // Measures the current content at the scope's size, handing MeasureLambda the
                    // scope's layout direction plus the node's density and direction. It then lays
                    // out through a DispatchingFunction of kind 28 over the same content.
                    ContentFactory contentFactory = measureScope.content;
                    contentFactory.getClass();
                    Content content$ui_release = ((ContentHolder) contentFactory.invoke()).get();
                    // Kind 9 is the branch that disposes LayoutInfo, and an instance of it is
                    // handed to MeasureLambda.
                    SwitchingFunction switchingFunction = new SwitchingFunction(9);
                    LayoutDirection layoutDirection = measureScope.scope.getLayoutDirection();
                    long size = SizeHelper.toSize(measureScope.scope.getSize());
                    LayoutInfo layoutInfo = measureScope.info;
                    layoutInfo.getClass();
                    LayoutNode node$ui_release = layoutInfo.node;
                    NodeState nodeState = node$ui_release.nodeState;
                    Density density = nodeState.density();
                    LayoutDirection layoutDirection2 = nodeState.layoutDirection();
                    layoutInfo.measure(size, content$ui_release, new MeasureLambda(switchingFunction, layoutInfo, measureScope, layoutDirection, density, layoutDirection2));
                    return measureScope.layout(new DispatchingFunction(content$ui_release, 28));
                case 9:
                    // The argument must be a LayoutInfo at runtime, or the cast throws before
                    // dispose.
                    Tracked tracked = (Tracked) obj;
                    ((LayoutInfo) tracked).dispose();
                    return Unit.INSTANCE;
                case 10:
                    SqlDatabase database2 = (SqlDatabase) obj;
                    ImagePayloadDaoImpl.Companion companion4 = ImagePayloadDaoImpl.companion;
                    database2.getClass();
                    // Uses the same delete-and-close pattern as kind 1 for the image_payload
                    // table; kind 11 does the same for user_image.
                    SqliteStatement statement2 = database2.prepare("DELETE FROM image_payload");
                    try {
                        statement2.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement2.close();
                    }
                case 11:
                    SqlDatabase database3 = (SqlDatabase) obj;
                    UserImageDaoImpl.Companion companion5 = UserImageDaoImpl.companion;
                    database3.getClass();
                    SqliteStatement statement3 = database3.prepare("DELETE FROM user_image");
                    try {
                        statement3.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement3.close();
                    }
                case 12:
                    ChatViewModel.ChatViewState chatViewState2 = (ChatViewModel.ChatViewState) obj;
                    chatViewState2.getClass();
                    // Kinds 12 and 14 make the same copy with the same mask; only 12 null-checks
                    // the state first.
                    return ChatViewModel.ChatViewState.copy$default(chatViewState2, null, null, null, null, null, null, false, false, false, null, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, 0, false, null, null, -270532609, 31);
                case 13:
                    ChatViewModel.ChatViewState chatViewState3 = (ChatViewModel.ChatViewState) obj;
                    chatViewState3.getClass();
                    // Like kind 12, but passes true in one boolean slot and uses its own mask.
                    return ChatViewModel.ChatViewState.copy$default(chatViewState3, null, null, null, null, null, null, false, false, false, null, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, true, false, null, null, 0, false, null, null, -301989889, 31);
                case 14:
                    ChatViewModel.ChatViewState chatViewState4 = (ChatViewModel.ChatViewState) obj;
                    return ChatViewModel.ChatViewState.copy$default(chatViewState4, null, null, null, null, null, null, false, false, false, null, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, 0, false, null, null, -270532609, 31);
                case 15:
                    TextSnapshot textSnapshot = (TextSnapshot) obj;
                    textSnapshot.update(null);
                    return Unit.INSTANCE;
                case 16:
                    ChatViewModel.ChatViewState chatViewState5 = (ChatViewModel.ChatViewState) obj;
                    chatViewState5.getClass();
                    Iterable<ChatItem> iterable2 = chatViewState5.items;
                    // Keeps every item except info messages, in order; for example, [A, info, B]
                    // becomes [A, B].
                    ArrayList arrayList2 = new ArrayList();
                    for (ChatItem chatItem2 : iterable2) {
                        if (!(chatItem2 instanceof ChatItem.InfoMessageItem)) {
                            arrayList2.add(chatItem2);
                        }
                    }
                    return ChatViewModel.ChatViewState.copy$default(chatViewState5, null, arrayList2, null, null, null, null, false, false, false, null, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, 0, false, null, null, -3, 31);
                case 17:
                    ChatViewModel.ChatViewState chatViewState6 = (ChatViewModel.ChatViewState) obj;
                    chatViewState6.getClass();
                    // Kinds 17 and 18 share mask -65 and differ only in the seventh argument,
                    // which is false here and true in 18.
                    return ChatViewModel.ChatViewState.copy$default(chatViewState6, null, null, null, null, null, null, false, false, false, null, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, 0, false, null, null, -65, 31);
                case 18:
                    ChatViewModel.ChatViewState chatViewState7 = (ChatViewModel.ChatViewState) obj;
                    chatViewState7.getClass();
                    return ChatViewModel.ChatViewState.copy$default(chatViewState7, null, null, null, null, null, null, true, false, false, null, false, false, null, null, null, null, null, null, null, null, null, false, false, false, false, false, false, null, null, 0, false, null, null, -65, 31);
                case 19:
                    Wrapper wrapper = (Wrapper) obj;
                    wrapper.getClass();
                    // Unwraps the wrapper's value; kind 6 does the same for a Holder.
                    return wrapper.value;
                case 20:
                    // Kinds 20 to 25 are character tests: 20 and 21 match '-', 22 matches either
                    // case of 't', 23 and 24 match ':', and 25 matches an ASCII digit.
                    return Boolean.valueOf(((Character) obj).charValue() == '-');
                case 21:
                    return Boolean.valueOf(((Character) obj).charValue() == '-');
                case 22:
                    char charValue = ((Character) obj).charValue();
                    if (charValue != 'T') {
                        z = charValue == 't';
                    }
                    return Boolean.valueOf(z);
                case 23:
                    return Boolean.valueOf(((Character) obj).charValue() == ':');
                case 24:
                    return Boolean.valueOf(((Character) obj).charValue() == ':');
                case 25:
                    char charValue2 = ((Character) obj).charValue();
                    // ':' follows '9', so this range covers '0' through '9'; for example, '7'
                    // gives true and ':' gives false.
                    return Boolean.valueOf('0' <= charValue2 && charValue2 < ':');
                case 26:
                    FlagScope flagScope = (FlagScope) obj;
                    flagScope.getClass();
                    // Kinds 26 to 28 are identical: the argument is only null-checked, and the
                    // result comes from the current flag value.
                    return StateValues.of(ComposeUtils.resolve(Flags.current.value));
                case 27:
                    FlagScope flagScope2 = (FlagScope) obj;
                    flagScope2.getClass();
                    return StateValues.of(ComposeUtils.resolve(Flags.current.value));
                case 28:
                    FlagScope flagScope3 = (FlagScope) obj;
                    flagScope3.getClass();
                    return StateValues.of(ComposeUtils.resolve(Flags.current.value));
                // Fallback for every kind outside 0 to 28, which builds a ContextHelper from a
                // non-null Context.
                default:
                    Context context = (Context) obj;
                    context.getClass();
                    return new ContextHelper(context).build();
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions (e.g. from close()) unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
