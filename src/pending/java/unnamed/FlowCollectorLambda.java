/*
 * One Function1 class holding two unrelated behaviours, selected by the type field that each
 * constructor fixes. Type 0 handles a state event: it syncs a chat view model's enabled flag, then
 * starts or stops its controller and effects. Type 1 fills a lazy list with header, switch,
 * section and item entries. Both constructors pack their arguments into the same generic slots,
 * and invoke casts them back by type. So what a slot means depends on which constructor built the
 * object.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FlowCollectorLambda implements Function1 {
    /**
     * Set to 1 by the list constructor and 0 by the view-model constructor; any value other than 0
     * takes the list branch.
     */
    public final int type;
    public final Object subject;
    public final boolean active;
    public final boolean suppressed;
    public final Object target;
    public final Object handler;
    public final Object config;
    public final Object mapper;
    public final Object owner;
    public final Object scope;
    public final Object extra;

    public FlowCollectorLambda(boolean active, List items, boolean suppressed, List headerItems, Function1 onHeaderClick, SpacingTokens spacingTokens, ScreenState screenState, Function0 onAction, Function1 onItemClick, SelectionState selectionState) {
        // Slot use for the list branch: subject holds the items, target the header items, handler
        // the header click, config the spacing, mapper the screen state, owner the action, scope
        // the item click, extra the selection state.
        this.type = 1;
        this.active = active;
        this.subject = items;
        this.suppressed = suppressed;
        this.target = headerItems;
        this.handler = onHeaderClick;
        this.config = spacingTokens;
        this.mapper = screenState;
        this.owner = onAction;
        this.scope = onItemClick;
        this.extra = selectionState;
    }

    public FlowCollectorLambda(ChatViewModel4 chatViewModel4, boolean active, boolean suppressed, ControllerRegistry registry, AppLanguageState appLanguageState, InputConfig inputConfig, IndexMapper indexMapper, Owner2 owner2, CoroutineScope2 coroutineScope2, BringRequester bringRequester) {
        // Slot use for the event branch: subject is the view model, target the registry, handler
        // the language state, config the input config, mapper the index mapper, owner the Owner2,
        // scope the coroutine scope, extra the bring requester.
        this.type = 0;
        this.subject = chatViewModel4;
        this.active = active;
        this.suppressed = suppressed;
        this.target = registry;
        this.handler = appLanguageState;
        this.config = inputConfig;
        this.mapper = indexMapper;
        this.owner = owner2;
        this.scope = coroutineScope2;
        this.extra = bringRequester;
    }

    // Type 0 reacts to state events, type 1 builds the list content.
    @Override
    public final Object invoke(Object obj) {
        int type = this.type;
        Object extra = this.extra;
        Object scope = this.scope;
        Object owner = this.owner;
        Object mapper = this.mapper;
        Object config = this.config;
        Object handler = this.handler;
        Object target = this.target;
        boolean suppressed = this.suppressed;
        Object subject = this.subject;
        boolean active = this.active;
        switch (type) {
            case 0:
                StateEvent event = (StateEvent) obj;
                ChatViewModel4 chatViewModel4 = (ChatViewModel4) subject;
                // Nothing happens unless the event's enabled flag differs from the model's, so
                // repeated events with the same value are ignored.
                if (chatViewModel4.isEnabled() != ((PrinterStub) event).isEnabled()) {
                    PrinterStub printerStub = (PrinterStub) event;
                    boolean enabled = printerStub.isEnabled();
                    // The model is updated first, so the check below reads the new flag.
                    chatViewModel4.enabledState.setValue(enabled);
                    // The controller starts only when the model is enabled, active is true and
                    // suppressed is false; for example, enabled with suppressed true still stops
                    // the effects.
                    if (!chatViewModel4.isEnabled() || !active || suppressed) {
                        ViewModelEffects.stop(chatViewModel4);
                    } else {
                        Sessions.Companion companion = Sessions.Companion;
                        SessionHandle session = chatViewModel4.session;
                        SwitchLambda switchLambda = chatViewModel4.startAction;
                        SwitchLambda switchLambda2 = chatViewModel4.stopAction;
                        companion.getClass();
                        // The reference is handed to the dispatching lambda while still empty and
                        // is filled with the controller after it is built below.
                        TimeoutRef timeoutRef = new TimeoutRef();
                        DispatchingLambda2 dispatchingLambda2 = new DispatchingLambda2(session, switchLambda, timeoutRef, 29);
                        ControllerRegistry registry = (ControllerRegistry) target;
                        Engine engine = registry.engine;
                        engine.attach((AppLanguageState) handler, (InputConfig) config, dispatchingLambda2, switchLambda2);
                        ActiveController controller = new ActiveController(registry, engine);
                        // The new controller is published on the registry, in the timeout
                        // reference and on the view model before the effects start.
                        registry.current.set(controller);
                        timeoutRef.value = controller;
                        chatViewModel4.controller = controller;
                        ViewModelEffects.start(chatViewModel4, (AppLanguageState) handler, (IndexMapper) mapper);
                    }
                    // On enabling, a coroutine is launched with the current layout; if there is no
                    // layout, the launch is skipped.
                    if (printerStub.isEnabled()) {
                        PageLayout pageLayout = chatViewModel4.currentLayout();
                        if (pageLayout != null) {
                            Coroutines.launch((CoroutineScope2) scope, null, null, new CursorBoundsSuspend((BringRequester) extra, (AppLanguageState) handler, chatViewModel4, pageLayout, (IndexMapper) mapper, null), 3);
                        }
                    }
                    // On disabling, the owner is cleared.
                    if (!printerStub.isEnabled()) {
                        ((Owner2) owner).clear(null);
                    }
                }
                return Unit.INSTANCE;
            default:
                List list = (List) subject;
                List list2 = (List) target;
                Function1 function1 = (Function1) handler;
                SpacingTokens spacingTokens = (SpacingTokens) config;
                ScreenState screenState = (ScreenState) mapper;
                Function0 function0 = (Function0) owner;
                Function1 onItemClick = (Function1) scope;
                SelectionState selectionState = (SelectionState) extra;
                LazyListHost lazyListHost = (LazyListHost) obj;
                lazyListHost.getClass();
                // The header and switch entries are added on every call, whether or not active is
                // set.
                LazyListHost.item(lazyListHost, new DispatchFunction2(10), new ComposableBlock(-925950689, true, new HeaderContent(suppressed, list2, function1, spacingTokens)), 5);
                LazyListHost.item(lazyListHost, new DispatchFunction2(11), new ComposableBlock(505277206, true, new ComposeSwitchLambda2(spacingTokens, screenState, list2, function0)), 5);
                // When active, an empty list adds only section header variant 0. A non-empty list
                // adds header variant 1 followed by one entry per element; for example, three
                // items give header, switch, section header and three item entries.
                if (active) {
                    if (list.isEmpty()) {
                        LazyListHost.item(lazyListHost, new DispatchFunction2(7), new ComposableBlock(1307485589, true, new SectionHeader(screenState, spacingTokens, 0)), 5);
                    } else {
                        LazyListHost.item(lazyListHost, new DispatchFunction2(8), new ComposableBlock(-959521570, true, new SectionHeader(screenState, spacingTokens, 1)), 5);
                        DispatchFunction2 dispatchFunction2 = new DispatchFunction2(9);
                        DefaultContentType contentType = DefaultContentType.INSTANCE;
                        // The count, key function, type function and content all index into this
                        // same list, so it should not change while the entries are built.
                        int size = list.size();
                        ItemKeyFunction keyFunction = new ItemKeyFunction(dispatchFunction2, list);
                        ItemTypeFunction typeFunction = new ItemTypeFunction(contentType, list);
                        ItemContent itemContent = new ItemContent(list, onItemClick, selectionState);
                        ComposableBlock composableBlock = new ComposableBlock(-1117249557, true, itemContent);
                        ((ListBuilder) lazyListHost).items(size, keyFunction, typeFunction, composableBlock);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
