/*
 * Holds one int mode and does two separate jobs. apply casts its argument to byte[] and returns
 * it. registerEncoders hands 160 class-and-encoder pairs to an F8.a_2 config through its c method.
 * Three preset instances with modes 1 to 3 exist as soon as the class loads, but the mode-0
 * INSTANCE exists only after ensureInstance has run. registerEncoders reads each encoder's
 * INSTANCE field, and that read runs the encoder's static initializer first, so any keys the
 * encoder builds are in place before the encoder reaches config. Only apply reads the mode field,
 * so registerEncoders gives the same result whichever instance calls it.
 */
package app.typed;

public final class ByteConverterMode implements l6.c_2 {

    /**
     * Preset instances with modes 1, 2 and 3, created in the static block below. The constructor
     * is public, so instances with other mode values can also be made.
     */
    public static final ByteConverterMode MODE_SMALL;
    public static final ByteConverterMode MODE_MEDIUM;
    public static final ByteConverterMode MODE_LARGE;

    /**
     * The shared mode-0 instance. It stays null until ensureInstance runs, and the static block
     * does not set it.
     */
    public static ByteConverterMode INSTANCE;

    static {
        // These three are built when the class initializes, before any other code can read them.
        MODE_SMALL = new ByteConverterMode(1);
        MODE_MEDIUM = new ByteConverterMode(2);
        MODE_LARGE = new ByteConverterMode(3);
    }

    /**
     * Only apply reads this value; registerEncoders ignores it.
     */
    public final int mode;

    /**
     * Stores the mode as given, with no range check, so values outside 0 to 3 are accepted.
     */
    public ByteConverterMode(int mode) {
        this.mode = mode;
    }

    /**
     * Synchronized on the class, so the null check and the assignment happen as one step.
     * Concurrent first callers therefore create a single mode-0 instance, and later calls leave
     * INSTANCE as it is.
     */
    public static synchronized void ensureInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ByteConverterMode(0);
        }
    }

    /**
     * Makes one config.c call for each of 160 pairs, each call passing a class literal and an
     * encoder singleton. The calls run in source order. If config.c or an encoder's static
     * initializer throws, the calls after that point are never made; a failed static initializer
     * surfaces as ExceptionInInitializerError.
     */
    public void registerEncoders(F8.a_2 config) {

        // Each pair first copies the encoder's INSTANCE into a local. That read triggers the
        // encoder class's initialization, so for ErrorCodeEncoder, for example, ERROR_CODE_KEY is
        // already built when the encoder is passed on.
        ActivityStartEventEncoder activityStartEventEncoder = ActivityStartEventEncoder.INSTANCE;
        config.c(ActivityStartEvent.class, activityStartEventEncoder);
        ActivityStopEventEncoder activityStopEventEncoder = ActivityStopEventEncoder.INSTANCE;
        config.c(ActivityStopEvent.class, activityStopEventEncoder);
        // The class literal decides the pairing, not the encoder's name. ServiceStartEvent goes
        // with SevenLevelEncoderConfig, and ReceiverEvent below goes with NineLevelEncoderConfig.
        // When renaming, keep the two arguments of each call together.
        SevenLevelEncoderConfig sevenLevelEncoderConfig = SevenLevelEncoderConfig.INSTANCE;
        config.c(ServiceStartEvent.class, sevenLevelEncoderConfig);
        ServiceStopEventEncoder serviceStopEventEncoder = ServiceStopEventEncoder.INSTANCE;
        config.c(ServiceStopEvent.class, serviceStopEventEncoder);
        NineLevelEncoderConfig nineLevelEncoderConfig = NineLevelEncoderConfig.INSTANCE;
        config.c(ReceiverEvent.class, nineLevelEncoderConfig);
        ProviderEventEncoder providerEventEncoder = ProviderEventEncoder.INSTANCE;
        config.c(ProviderEvent.class, providerEventEncoder);
        ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.INSTANCE;
        config.c(ClientInfo.class, clientInfoEncoder);
        ClientRequestEncoder clientRequestEncoder = ClientRequestEncoder.INSTANCE;
        config.c(ClientRequest.class, clientRequestEncoder);
        InferenceCommonEventEncoder inferenceCommonEventEncoder = InferenceCommonEventEncoder.INSTANCE;
        config.c(InferenceCommonEvent.class, inferenceCommonEventEncoder);
        ThreadInfoEncoder threadInfoEncoder = ThreadInfoEncoder.INSTANCE;
        config.c(ThreadInfo.class, threadInfoEncoder);
        TaskInfoEncoder taskInfoEncoder = TaskInfoEncoder.INSTANCE;
        config.c(TaskInfo.class, taskInfoEncoder);
        ArgumentBagEncoder argumentBagEncoder = ArgumentBagEncoder.INSTANCE;
        config.c(ArgumentBag.class, argumentBagEncoder);
        MetricEventEncoder metricEventEncoder = MetricEventEncoder.INSTANCE;
        config.c(MetricEvent.class, metricEventEncoder);
        SessionStateEncoder sessionStateEncoder = SessionStateEncoder.INSTANCE;
        config.c(SessionState.class, sessionStateEncoder);
        // RecognizerOptionsKey is a value type whose equals and hashCode cover its options and
        // modelType fields; here it is paired with its own encoder.
        RecognizerOptionsKeyEncoder recognizerOptionsKeyEncoder = RecognizerOptionsKeyEncoder.INSTANCE;
        config.c(RecognizerOptionsKey.class, recognizerOptionsKeyEncoder);
        ModelEventEncoder modelEventEncoder = ModelEventEncoder.INSTANCE;
        config.c(ModelEvent.class, modelEventEncoder);
        DeviceInfoEncoder deviceInfoEncoder = DeviceInfoEncoder.INSTANCE;
        config.c(DeviceInfo.class, deviceInfoEncoder);
        // InferenceEventEncoder casts its input to InferenceEvent, the class it is paired with,
        // and passes on the common, imageInfo and recognizerOptions fields in that order.
        InferenceEventEncoder inferenceEventEncoder = InferenceEventEncoder.INSTANCE;
        config.c(InferenceEvent.class, inferenceEventEncoder);
        // LegacyOptionEncoder casts to LegacyOptionHolder, and ErrorCodeEncoder below casts to
        // ErrorHolder. Each of these encoders must stay paired with the class its cast expects; an
        // object of any other class that reaches it fails the cast with ClassCastException.
        LegacyOptionEncoder legacyOptionEncoder = LegacyOptionEncoder.INSTANCE;
        config.c(LegacyOptionHolder.class, legacyOptionEncoder);
        ErrorCodeEncoder errorCodeEncoder = ErrorCodeEncoder.INSTANCE;
        config.c(ErrorHolder.class, errorCodeEncoder);
        NetworkEventEncoder networkEventEncoder = NetworkEventEncoder.INSTANCE;
        config.c(NetworkEvent.class, networkEventEncoder);
        // NullEvent goes with NullEncoder, and TextEvent below goes with MinimalEncoder. Both
        // encoders have the same one-call static setup, built from MessageType.class and
        // TagValue(1).
        NullEncoder nullEncoder = NullEncoder.INSTANCE;
        config.c(NullEvent.class, nullEncoder);
        CrashEventEncoder crashEventEncoder = CrashEventEncoder.INSTANCE;
        config.c(CrashEvent.class, crashEventEncoder);
        ThrottleEventEncoder throttleEventEncoder = ThrottleEventEncoder.INSTANCE;
        config.c(ThrottleEvent.class, throttleEventEncoder);
        ScanEventEncoder scanEventEncoder = ScanEventEncoder.INSTANCE;
        config.c(ScanEvent.class, scanEventEncoder);
        ReplyEventEncoder replyEventEncoder = ReplyEventEncoder.INSTANCE;
        config.c(ReplyEvent.class, replyEventEncoder);
        AckEventEncoder ackEventEncoder = AckEventEncoder.INSTANCE;
        config.c(AckEvent.class, ackEventEncoder);
        PingEventEncoder pingEventEncoder = PingEventEncoder.INSTANCE;
        config.c(PingEvent.class, pingEventEncoder);
        SyncEventEncoder syncEventEncoder = SyncEventEncoder.INSTANCE;
        config.c(SyncEvent.class, syncEventEncoder);
        CancelEventEncoder cancelEventEncoder = CancelEventEncoder.INSTANCE;
        config.c(CancelEvent.class, cancelEventEncoder);
        RetryEventEncoder retryEventEncoder = RetryEventEncoder.INSTANCE;
        config.c(RetryEvent.class, retryEventEncoder);
        TimerEventEncoder timerEventEncoder = TimerEventEncoder.INSTANCE;
        config.c(TimerEvent.class, timerEventEncoder);
        // Several LevelEncoderConfig singletons are mixed in among the event encoders: SixLevel
        // goes with TokenEvent, FourLevel with FileEvent and TwoLevel with ImageEvent, while
        // ResultEncoderConfig goes with AudioEvent.
        SixLevelEncoderConfig sixLevelEncoderConfig = SixLevelEncoderConfig.INSTANCE;
        config.c(TokenEvent.class, sixLevelEncoderConfig);
        FourLevelEncoderConfig fourLevelEncoderConfig = FourLevelEncoderConfig.INSTANCE;
        config.c(FileEvent.class, fourLevelEncoderConfig);
        TwoLevelEncoderConfig twoLevelEncoderConfig = TwoLevelEncoderConfig.INSTANCE;
        config.c(ImageEvent.class, twoLevelEncoderConfig);
        ResultEncoderConfig resultEncoderConfig = ResultEncoderConfig.INSTANCE;
        config.c(AudioEvent.class, resultEncoderConfig);
        VideoEventEncoder videoEventEncoder = VideoEventEncoder.INSTANCE;
        config.c(VideoEvent.class, videoEventEncoder);
        MinimalEncoder minimalEncoder = MinimalEncoder.INSTANCE;
        config.c(TextEvent.class, minimalEncoder);
        MediaEventEncoder mediaEventEncoder = MediaEventEncoder.INSTANCE;
        config.c(MediaEvent.class, mediaEventEncoder);
        PaymentEventEncoder paymentEventEncoder = PaymentEventEncoder.INSTANCE;
        config.c(PaymentEvent.class, paymentEventEncoder);
        // The empty abstract classes AbstractResultHolder, AbstractRequestHolder and
        // AbstractDetectorSpec are the class literals here. They are paired with LinkEventEncoder,
        // HookEventEncoder and LoginEventEncoder. Because these classes have no members, only
        // their class identity is passed.
        LinkEventEncoder linkEventEncoder = LinkEventEncoder.INSTANCE;
        config.c(AbstractResultHolder.class, linkEventEncoder);
        HookEventEncoder hookEventEncoder = HookEventEncoder.INSTANCE;
        config.c(AbstractRequestHolder.class, hookEventEncoder);
        LoginEventEncoder loginEventEncoder = LoginEventEncoder.INSTANCE;
        config.c(AbstractDetectorSpec.class, loginEventEncoder);
        LogoutEventEncoder logoutEventEncoder = LogoutEventEncoder.INSTANCE;
        config.c(LogoutEvent.class, logoutEventEncoder);
        ConfigEventEncoder configEventEncoder = ConfigEventEncoder.INSTANCE;
        config.c(ConfigEvent.class, configEventEncoder);
        SettingsEventEncoder settingsEventEncoder = SettingsEventEncoder.INSTANCE;
        config.c(SettingsEvent.class, settingsEventEncoder);
        RouteEventEncoder routeEventEncoder = RouteEventEncoder.INSTANCE;
        config.c(RouteEvent.class, routeEventEncoder);
        NavEventEncoder navEventEncoder = NavEventEncoder.INSTANCE;
        config.c(NavEvent.class, navEventEncoder);
        ShareEventEncoder shareEventEncoder = ShareEventEncoder.INSTANCE;
        config.c(ShareEvent.class, shareEventEncoder);
        ExportEventEncoder exportEventEncoder = ExportEventEncoder.INSTANCE;
        config.c(ExportEvent.class, exportEventEncoder);
        ImportEventEncoder importEventEncoder = ImportEventEncoder.INSTANCE;
        config.c(ImportEvent.class, importEventEncoder);
        SearchEventEncoder searchEventEncoder = SearchEventEncoder.INSTANCE;
        config.c(SearchEvent.class, searchEventEncoder);
        FilterEventEncoder filterEventEncoder = FilterEventEncoder.INSTANCE;
        config.c(FilterEvent.class, filterEventEncoder);
        SortEventEncoder sortEventEncoder = SortEventEncoder.INSTANCE;
        config.c(SortEvent.class, sortEventEncoder);
        PageEventEncoder pageEventEncoder = PageEventEncoder.INSTANCE;
        config.c(PageEvent.class, pageEventEncoder);
        ScrollEventEncoder scrollEventEncoder = ScrollEventEncoder.INSTANCE;
        config.c(ScrollEvent.class, scrollEventEncoder);
        ZoomEventEncoder zoomEventEncoder = ZoomEventEncoder.INSTANCE;
        config.c(ZoomEvent.class, zoomEventEncoder);
        // DragEvent goes with PlaceholderEncoder, whose static setup nests steps numbered 2 to 4
        // around TagValue(1).
        PlaceholderEncoder placeholderEncoder = PlaceholderEncoder.INSTANCE;
        config.c(DragEvent.class, placeholderEncoder);
        DropEventEncoder dropEventEncoder = DropEventEncoder.INSTANCE;
        config.c(DropEvent.class, dropEventEncoder);
        HoverEventEncoder hoverEventEncoder = HoverEventEncoder.INSTANCE;
        config.c(HoverEvent.class, hoverEventEncoder);
        FocusEventEncoder focusEventEncoder = FocusEventEncoder.INSTANCE;
        config.c(FocusEvent.class, focusEventEncoder);
        // This pair uses nd.i_2, written with its package prefix because it lies outside
        // app.typed, together with ExternalEventEncoder.
        ExternalEventEncoder externalEventEncoder = ExternalEventEncoder.INSTANCE;
        config.c(nd.i_2.class, externalEventEncoder);
        BannerEventEncoder bannerEventEncoder = BannerEventEncoder.INSTANCE;
        config.c(BannerEvent.class, bannerEventEncoder);
        KeyEventEncoder keyEventEncoder = KeyEventEncoder.INSTANCE;
        config.c(KeyEvent.class, keyEventEncoder);
        ChainRegistrarTwo chainRegistrarTwo = ChainRegistrarTwo.INSTANCE;
        config.c(ListenerEvent.class, chainRegistrarTwo);
        ChainRegistrarSix chainRegistrarSix = ChainRegistrarSix.INSTANCE;
        config.c(ListenerTarget.class, chainRegistrarSix);
        NavTypeEncoder navTypeEncoder = NavTypeEncoder.INSTANCE;
        config.c(NavType.class, navTypeEncoder);
        NavArgumentEncoder navArgumentEncoder = NavArgumentEncoder.INSTANCE;
        config.c(NavArgument.class, navArgumentEncoder);
        ChainRegistrarNine chainRegistrarNine = ChainRegistrarNine.INSTANCE;
        config.c(NavDestination.class, chainRegistrarNine);
        ChainRegistrarTwelve chainRegistrarTwelve = ChainRegistrarTwelve.INSTANCE;
        config.c(NavGraph.class, chainRegistrarTwelve);
        ScopeChainEncoder scopeChainEncoder = ScopeChainEncoder.INSTANCE;
        config.c(ScopeChain.class, scopeChainEncoder);
        // ScopeQueries is an abstract class that holds only a static helper, yet it is passed by
        // class literal here just like the event types.
        ScopeQueriesEncoder scopeQueriesEncoder = ScopeQueriesEncoder.INSTANCE;
        config.c(ScopeQueries.class, scopeQueriesEncoder);
        ScopeHolderEncoder scopeHolderEncoder = ScopeHolderEncoder.INSTANCE;
        config.c(ScopeHolder.class, scopeHolderEncoder);
        // The encoder paired with SystemMessageItem is ChatUiState's INSTANCE. The local takes the
        // singleton's own class as its type.
        ChatUiState chatUiState = ChatUiState.INSTANCE;
        config.c(SystemMessageItem.class, chatUiState);
        InferenceMetricsEncoder inferenceMetricsEncoder = InferenceMetricsEncoder.INSTANCE;
        config.c(InferenceMetrics.class, inferenceMetricsEncoder);
        RecognitionMetricsEncoder recognitionMetricsEncoder = RecognitionMetricsEncoder.INSTANCE;
        config.c(RecognitionMetrics.class, recognitionMetricsEncoder);
        ClassIdEncoder classIdEncoder = ClassIdEncoder.INSTANCE;
        config.c(ClassIdHolder.class, classIdEncoder);
        ClassNameEncoder classNameEncoder = ClassNameEncoder.INSTANCE;
        config.c(ClassNameHolder.class, classNameEncoder);
        NameEncoder nameEncoder = NameEncoder.INSTANCE;
        config.c(NameHolder.class, nameEncoder);
        ThreeLevelEncoderConfig threeLevelEncoderConfig = ThreeLevelEncoderConfig.INSTANCE;
        config.c(DescriptorHolder.class, threeLevelEncoderConfig);
        ServiceEventEncoder serviceEventEncoder = ServiceEventEncoder.INSTANCE;
        config.c(ServiceEvent.class, serviceEventEncoder);
        ProcessEventEncoder processEventEncoder = ProcessEventEncoder.INSTANCE;
        config.c(ProcessEvent.class, processEventEncoder);
        // BundleEvent goes with ShallowEncoder, whose static setup nests one numbered step around
        // TagValue(1). ActionEvent goes with NestedEncoder, whose setup nests three.
        ShallowEncoder shallowEncoder = ShallowEncoder.INSTANCE;
        config.c(BundleEvent.class, shallowEncoder);
        NestedEncoder nestedEncoder = NestedEncoder.INSTANCE;
        config.c(ActionEvent.class, nestedEncoder);
        TaskEventEncoder taskEventEncoder = TaskEventEncoder.INSTANCE;
        config.c(TaskEvent.class, taskEventEncoder);
        MessageEventEncoder messageEventEncoder = MessageEventEncoder.INSTANCE;
        config.c(MessageEvent.class, messageEventEncoder);
        ClientEventEncoder clientEventEncoder = ClientEventEncoder.INSTANCE;
        config.c(ClientEvent.class, clientEventEncoder);
        ConnectionEventEncoder connectionEventEncoder = ConnectionEventEncoder.INSTANCE;
        config.c(ConnectionEvent.class, connectionEventEncoder);
        UpdateEventEncoder updateEventEncoder = UpdateEventEncoder.INSTANCE;
        config.c(UpdateEvent.class, updateEventEncoder);
        PersistEventEncoder persistEventEncoder = PersistEventEncoder.INSTANCE;
        config.c(PersistEvent.class, persistEventEncoder);
        DeleteEventEncoder deleteEventEncoder = DeleteEventEncoder.INSTANCE;
        config.c(DeleteEvent.class, deleteEventEncoder);
        InsertEventEncoder insertEventEncoder = InsertEventEncoder.INSTANCE;
        config.c(InsertEvent.class, insertEventEncoder);
        ReservedSlotAEncoder reservedSlotAEncoder = ReservedSlotAEncoder.INSTANCE;
        config.c(ReservedSlotA.class, reservedSlotAEncoder);
        ResponseEventEncoder responseEventEncoder = ResponseEventEncoder.INSTANCE;
        config.c(ResponseEvent.class, responseEventEncoder);
        WebViewCallbackActionEncoder webViewCallbackActionEncoder = WebViewCallbackActionEncoder.INSTANCE;
        config.c(WebViewCallbackAction.class, webViewCallbackActionEncoder);
        // RequestEvent is paired with DeepEncoder. Its static setup is the deepest of the encoders
        // here, with steps numbered 2 to 6.
        DeepEncoder deepEncoder = DeepEncoder.INSTANCE;
        config.c(RequestEvent.class, deepEncoder);
        CookieEventEncoder cookieEventEncoder = CookieEventEncoder.INSTANCE;
        config.c(CookieEvent.class, cookieEventEncoder);
        HeaderEventEncoder headerEventEncoder = HeaderEventEncoder.INSTANCE;
        config.c(HeaderEvent.class, headerEventEncoder);
        StatusEventEncoder statusEventEncoder = StatusEventEncoder.INSTANCE;
        config.c(StatusEvent.class, statusEventEncoder);
        ProgressEventEncoder progressEventEncoder = ProgressEventEncoder.INSTANCE;
        config.c(ProgressEvent.class, progressEventEncoder);
        ErrorEventEncoder errorEventEncoder = ErrorEventEncoder.INSTANCE;
        config.c(ErrorEvent.class, errorEventEncoder);
        WarningEventEncoder warningEventEncoder = WarningEventEncoder.INSTANCE;
        config.c(WarningEvent.class, warningEventEncoder);
        DebugEventEncoder debugEventEncoder = DebugEventEncoder.INSTANCE;
        config.c(DebugEvent.class, debugEventEncoder);
        // FrameEvent goes with SimpleEncoder and SocketEvent with ReservedTypeEncoder. These two
        // encoders and ShallowEncoder share the same single-step static setup.
        SimpleEncoder simpleEncoder = SimpleEncoder.INSTANCE;
        config.c(FrameEvent.class, simpleEncoder);
        ReservedTypeEncoder reservedTypeEncoder = ReservedTypeEncoder.INSTANCE;
        config.c(SocketEvent.class, reservedTypeEncoder);
        StateEventEncoder stateEventEncoder = StateEventEncoder.INSTANCE;
        config.c(StateEvent.class, stateEventEncoder);
        PluginEventEncoder pluginEventEncoder = PluginEventEncoder.INSTANCE;
        config.c(PluginEvent.class, pluginEventEncoder);
        ChainRegistrarThree chainRegistrarThree = ChainRegistrarThree.INSTANCE;
        config.c(ResourceEvent.class, chainRegistrarThree);
        ChainRegistrarOne chainRegistrarOne = ChainRegistrarOne.INSTANCE;
        config.c(ResourceHandle.class, chainRegistrarOne);
        // IntentEvent is paired with ExtendedEncoder, which has the same steps-2-to-4 setup as
        // NestedEncoder and PlaceholderEncoder.
        ExtendedEncoder extendedEncoder = ExtendedEncoder.INSTANCE;
        config.c(IntentEvent.class, extendedEncoder);
        ViewEventEncoder viewEventEncoder = ViewEventEncoder.INSTANCE;
        config.c(ViewEvent.class, viewEventEncoder);
        ActivityEventEncoder activityEventEncoder = ActivityEventEncoder.INSTANCE;
        config.c(ActivityEvent.class, activityEventEncoder);
        FragmentEventEncoder fragmentEventEncoder = FragmentEventEncoder.INSTANCE;
        config.c(FragmentEvent.class, fragmentEventEncoder);
        ServerEventEncoder serverEventEncoder = ServerEventEncoder.INSTANCE;
        config.c(ServerEvent.class, serverEventEncoder);
        CallEventEncoder callEventEncoder = CallEventEncoder.INSTANCE;
        config.c(CallEvent.class, callEventEncoder);
        GestureEventEncoder gestureEventEncoder = GestureEventEncoder.INSTANCE;
        config.c(GestureEvent.class, gestureEventEncoder);
        ArgumentBundleEncoder argumentBundleEncoder = ArgumentBundleEncoder.INSTANCE;
        config.c(ArgumentBundle.class, argumentBundleEncoder);
        ArgumentMapEncoder argumentMapEncoder = ArgumentMapEncoder.INSTANCE;
        config.c(ArgumentMap.class, argumentMapEncoder);
        TouchEventEncoder touchEventEncoder = TouchEventEncoder.INSTANCE;
        config.c(TouchEvent.class, touchEventEncoder);
        KeyPressEventEncoder keyPressEventEncoder = KeyPressEventEncoder.INSTANCE;
        config.c(KeyPressEvent.class, keyPressEventEncoder);
        ChainRegistrarFourteen chainRegistrarFourteen = ChainRegistrarFourteen.INSTANCE;
        config.c(MotionEvent.class, chainRegistrarFourteen);
        ScrollActionEncoder scrollActionEncoder = ScrollActionEncoder.INSTANCE;
        config.c(ScrollAction.class, scrollActionEncoder);
        JobEventEncoder jobEventEncoder = JobEventEncoder.INSTANCE;
        config.c(JobEvent.class, jobEventEncoder);
        ItemHolderEncoder itemHolderEncoder = ItemHolderEncoder.INSTANCE;
        config.c(ItemHolder.class, itemHolderEncoder);
        SyncRequestEncoder syncRequestEncoder = SyncRequestEncoder.INSTANCE;
        config.c(SyncRequest.class, syncRequestEncoder);
        ClientHolderEncoder clientHolderEncoder = ClientHolderEncoder.INSTANCE;
        config.c(ClientHolder.class, clientHolderEncoder);
        SessionHolderEncoder sessionHolderEncoder = SessionHolderEncoder.INSTANCE;
        config.c(SessionHolder.class, sessionHolderEncoder);
        SessionRequestEncoder sessionRequestEncoder = SessionRequestEncoder.INSTANCE;
        config.c(SessionRequest.class, sessionRequestEncoder);
        DialogEventEncoder dialogEventEncoder = DialogEventEncoder.INSTANCE;
        config.c(DialogEvent.class, dialogEventEncoder);
        PopupEventEncoder popupEventEncoder = PopupEventEncoder.INSTANCE;
        config.c(PopupEvent.class, popupEventEncoder);
        TooltipEventEncoder tooltipEventEncoder = TooltipEventEncoder.INSTANCE;
        config.c(TooltipEvent.class, tooltipEventEncoder);
        MenuEventEncoder menuEventEncoder = MenuEventEncoder.INSTANCE;
        config.c(MenuEvent.class, menuEventEncoder);
        ToolEventEncoder toolEventEncoder = ToolEventEncoder.INSTANCE;
        config.c(ToolEvent.class, toolEventEncoder);
        NavControllerEncoder navControllerEncoder = NavControllerEncoder.INSTANCE;
        config.c(NavController.class, navControllerEncoder);
        NavStateEncoder navStateEncoder = NavStateEncoder.INSTANCE;
        config.c(NavState.class, navStateEncoder);
        StorageEventEncoder storageEventEncoder = StorageEventEncoder.INSTANCE;
        config.c(StorageEvent.class, storageEventEncoder);
        // AbstractImageSource, another empty abstract class, is paired with
        // AbstractImageSourceEncoder.
        AbstractImageSourceEncoder abstractImageSourceEncoder = AbstractImageSourceEncoder.INSTANCE;
        config.c(AbstractImageSource.class, abstractImageSourceEncoder);
        WindowEventEncoder windowEventEncoder = WindowEventEncoder.INSTANCE;
        config.c(WindowEvent.class, windowEventEncoder);
        FocusChangeEventEncoder focusChangeEventEncoder = FocusChangeEventEncoder.INSTANCE;
        config.c(FocusChangeEvent.class, focusChangeEventEncoder);
        VisibilityEventEncoder visibilityEventEncoder = VisibilityEventEncoder.INSTANCE;
        config.c(VisibilityEvent.class, visibilityEventEncoder);
        ScopeSetEncoder scopeSetEncoder = ScopeSetEncoder.INSTANCE;
        config.c(ScopeSet.class, scopeSetEncoder);
        ScopeUnionEncoder scopeUnionEncoder = ScopeUnionEncoder.INSTANCE;
        config.c(ScopeUnion.class, scopeUnionEncoder);
        LayoutEventEncoder layoutEventEncoder = LayoutEventEncoder.INSTANCE;
        config.c(LayoutEvent.class, layoutEventEncoder);
        MeasureEventEncoder measureEventEncoder = MeasureEventEncoder.INSTANCE;
        config.c(MeasureEvent.class, measureEventEncoder);
        DrawEventEncoder drawEventEncoder = DrawEventEncoder.INSTANCE;
        config.c(DrawEvent.class, drawEventEncoder);
        ViewHolderEncoder viewHolderEncoder = ViewHolderEncoder.INSTANCE;
        config.c(ViewHolder.class, viewHolderEncoder);
        StreamsEncoder streamsEncoder = StreamsEncoder.INSTANCE;
        config.c(Streams.class, streamsEncoder);
        ResizeEventEncoder resizeEventEncoder = ResizeEventEncoder.INSTANCE;
        config.c(ResizeEvent.class, resizeEventEncoder);
        ScrollStateEventEncoder scrollStateEventEncoder = ScrollStateEventEncoder.INSTANCE;
        config.c(ScrollStateEvent.class, scrollStateEventEncoder);
        SwipeEventEncoder swipeEventEncoder = SwipeEventEncoder.INSTANCE;
        config.c(SwipeEvent.class, swipeEventEncoder);
        SetupTokenLimitsUseCaseEncoder setupTokenLimitsUseCaseEncoder = SetupTokenLimitsUseCaseEncoder.INSTANCE;
        config.c(SetupTokenLimitsUseCase.class, setupTokenLimitsUseCaseEncoder);
        UrlCommandEncoder urlCommandEncoder = UrlCommandEncoder.INSTANCE;
        config.c(UrlCommand.class, urlCommandEncoder);
        ReorderEventEncoder reorderEventEncoder = ReorderEventEncoder.INSTANCE;
        config.c(ReorderEvent.class, reorderEventEncoder);
        ReleaseEventEncoder releaseEventEncoder = ReleaseEventEncoder.INSTANCE;
        config.c(ReleaseEvent.class, releaseEventEncoder);
        PinchEventEncoder pinchEventEncoder = PinchEventEncoder.INSTANCE;
        config.c(PinchEvent.class, pinchEventEncoder);
        RotateEventEncoder rotateEventEncoder = RotateEventEncoder.INSTANCE;
        config.c(RotateEvent.class, rotateEventEncoder);
        PathHolderEncoder pathHolderEncoder = PathHolderEncoder.INSTANCE;
        config.c(PathHolder.class, pathHolderEncoder);
        NavHostEncoder navHostEncoder = NavHostEncoder.INSTANCE;
        config.c(NavHost.class, navHostEncoder);
        ContextEventEncoder contextEventEncoder = ContextEventEncoder.INSTANCE;
        config.c(ContextEvent.class, contextEventEncoder);
        // LocaleEvent is the last of the 160 pairs. A new pair follows the same two lines: read
        // the encoder's INSTANCE, then call config.c with the class literal.
        LocaleEventEncoder localeEventEncoder = LocaleEventEncoder.INSTANCE;
        config.c(LocaleEvent.class, localeEventEncoder);
    }

    /**
     * Returns obj cast to byte[] without copying, whatever the mode. Case 2 and the default branch
     * do the same thing, so modes 0 to 3 and any other value behave alike. A null obj comes back
     * as null, and an object that is not a byte[] throws ClassCastException.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.mode) {
            case 2:
                return (byte[]) obj;
            default:
                return (byte[]) obj;
        }
    }
}
