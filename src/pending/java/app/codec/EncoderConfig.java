/*
 * Collects the encoder registrations for a large set of value classes and also acts as a
 * byte-array transformer. configure takes an EncoderBuilder and hands it one class-to-encoder pair
 * per line, using shared singleton encoders, including several stub encoders from this package
 * whose encode method throws on every call. apply, from Transformer, casts its input to byte[] and
 * returns it unchanged. Three public constants carry variants 1 to 3, and getInstance lazily
 * stores a variant-0 object in the static instance field under the class lock. configure reads no
 * instance state, so every variant registers the same pairs.
 */
package app.codec;

import app.animation2.TransitionInfo;
import app.encoding.EncoderBuilder;
import app.functions.Transformer;
import app.net.ConnectionInfo;
import app.proto.ExperimentInfo;

public final class EncoderConfig implements Transformer {
    /**
     * Shared preset objects that differ only in variant, which only apply consults.
     */
    public static final EncoderConfig VARIANT_ONE = new EncoderConfig(1);
    public static final EncoderConfig VARIANT_TWO = new EncoderConfig(2);
    public static final EncoderConfig VARIANT_THREE = new EncoderConfig(3);
    /**
     * Starts null and is filled by getInstance with a variant-0 object; callers read this public
     * static directly after calling getInstance.
     */
    public static EncoderConfig instance;
    /**
     * Selects the switch branch in apply: 2 has its own case, and every other value, including 0
     * from getInstance, falls to default.
     */
    public final int variant;

    public EncoderConfig(int variant) {
        this.variant = variant;
    }

    /**
     * Synchronized on the class, so concurrent first calls create one object, and later calls see
     * a non-null field and do nothing; it returns nothing, so the result is read from instance.
     */
    public static synchronized void getInstance() {
        if (instance == null) {
            instance = new EncoderConfig(0);
        }
    }

    /**
     * Registers each value class with the encoder to use for it, one registerEncoder call per
     * class in the order written; no class appears twice in the list, and nothing here reads
     * variant, so any instance gives the same registrations.
     */
    public void configure(EncoderBuilder builder) {
        builder.registerEncoder(SessionInfo.class, SessionInfoEncoder.INSTANCE);
        builder.registerEncoder(DeviceInfo.class, DeviceInfoEncoder.INSTANCE);
        builder.registerEncoder(TaskInfo.class, ChainHandlerD.INSTANCE);
        builder.registerEncoder(JobInfo.class, ThrowingHandler3.INSTANCE);
        builder.registerEncoder(StepInfo.class, ChainHandlerE.INSTANCE);
        // The ThrowingHandler6 singleton is held in a local only to pass it on the next line;
        // TransitionInfo is its one registration here.
        ThrowingHandler6 throwingHandler6 = ThrowingHandler6.INSTANCE;
        builder.registerEncoder(TransitionInfo.class, throwingHandler6);
        builder.registerEncoder(ModelInfo.class, ModelInfoEncoder.INSTANCE);
        builder.registerEncoder(ModelOptions.class, ModelOptionsEncoder.INSTANCE);
        builder.registerEncoder(InputDescriptor.class, InputDescriptorEncoder.INSTANCE);
        builder.registerEncoder(ValueInfo.class, SingleChainRegistrarB.INSTANCE);
        builder.registerEncoder(OutputDescriptor.class, OutputDescriptorEncoder.INSTANCE);
        builder.registerEncoder(ErrorDetails.class, ErrorDetailsEncoder.INSTANCE);
        builder.registerEncoder(LatencyStats.class, LatencyStatsEncoder.INSTANCE);
        // RangeInfo, LimitInfo and QuotaInfo use encoders taken from a lowercase instance field
        // rather than INSTANCE; the builder receives whatever those fields hold when configure
        // runs.
        builder.registerEncoder(RangeInfo.class, FiveChainRegistrarB.instance);
        builder.registerEncoder(LimitInfo.class, ThreeChainRegistrarB.instance);
        builder.registerEncoder(QuotaInfo.class, FiveChainRegistrarA.instance);
        builder.registerEncoder(ResultSummary.class, ResultSummaryEncoder.INSTANCE);
        builder.registerEncoder(SourceInfo.class, PairChainRegistrarB.instance);
        builder.registerEncoder(TargetInfo.class, PairChainRegistrarD.instance);
        builder.registerEncoder(OriginInfo.class, SingleChainRegistrar.instance);
        // Tag5StubEncoder throws on every encode call (ClassCastException for a non-null value),
        // so any NativeTextRecognizerCreator routed to this encoder ends in an exception.
        builder.registerEncoder(NativeTextRecognizerCreator.class, Tag5StubEncoder.INSTANCE);
        builder.registerEncoder(PipelineStats.class, PipelineStatsEncoder.INSTANCE);
        builder.registerEncoder(DownloadStatus.class, DownloadStatusEncoder.INSTANCE);
        builder.registerEncoder(CacheStats.class, CacheStatsEncoder.INSTANCE);
        builder.registerEncoder(ObjectDescriber.class, ObjectDescriberEncoder.INSTANCE);
        builder.registerEncoder(EscapeChecker.class, EscapeCheckerEncoder.INSTANCE);
        builder.registerEncoder(LinkScanner.class, LinkScannerEncoder.INSTANCE);
        builder.registerEncoder(AccelerationInfo.class, AccelerationInfoEncoder.INSTANCE);
        builder.registerEncoder(DelegateInfo.class, DelegateInfoEncoder.INSTANCE);
        builder.registerEncoder(RuntimeInfo.class, RuntimeInfoEncoder.INSTANCE);
        builder.registerEncoder(BackendInfo.class, BackendInfoEncoder.INSTANCE);
        // Tag4StubEncoderD, like the other TagN stub encoders here, throws on every encode call,
        // so a SampleInfo routed to it is never written.
        builder.registerEncoder(SampleInfo.class, Tag4StubEncoderD.INSTANCE);
        builder.registerEncoder(BatchInfo.class, BatchInfoEncoder.INSTANCE);
        builder.registerEncoder(ViewBindings.class, ViewBindingsEncoder.INSTANCE);
        builder.registerEncoder(FrameInfo.class, FrameInfoEncoder.INSTANCE);
        builder.registerEncoder(ImageInfo.class, ImageInfoEncoder.INSTANCE);
        builder.registerEncoder(CandidateInfo.class, CandidateInfoEncoder.INSTANCE);
        builder.registerEncoder(CandidateList.class, CandidateListEncoder.INSTANCE);
        // ConfigInfo and SettingsHolder, registered just after, are the types of two of
        // ShapeDataHolder's three fields; InputDescriptor, the third, is registered earlier.
        builder.registerEncoder(ShapeDataHolder.class, ShapeDataHolderEncoder.INSTANCE);
        builder.registerEncoder(ConfigInfo.class, ConfigInfoEncoder.INSTANCE);
        builder.registerEncoder(SettingsHolder.class, SettingsHolderEncoder.INSTANCE);
        builder.registerEncoder(ModelSettings.class, ModelSettingsEncoder.INSTANCE);
        builder.registerEncoder(FeatureFlags.class, FeatureFlagsEncoder.INSTANCE);
        builder.registerEncoder(PlatformInfo.class, PlatformInfoEncoder.INSTANCE);
        builder.registerEncoder(AppInfo.class, AppInfoEncoder.INSTANCE);
        builder.registerEncoder(LibraryInfo.class, LibraryInfoEncoder.INSTANCE);
        builder.registerEncoder(ClientInfo.class, ClientInfoEncoder.INSTANCE);
        builder.registerEncoder(EscherPropertyParser.class, EscherPropertyParserEncoder.INSTANCE);
        builder.registerEncoder(BuildInfo.class, BuildInfoEncoder.INSTANCE);
        builder.registerEncoder(LocaleInfo.class, LocaleInfoEncoder.INSTANCE);
        builder.registerEncoder(TimingInfo.class, TimingInfoEncoder.INSTANCE);
        builder.registerEncoder(MemoryInfo.class, MemoryInfoEncoder.INSTANCE);
        builder.registerEncoder(StorageInfo.class, StorageInfoEncoder.INSTANCE);
        builder.registerEncoder(NetworkInfo.class, NetworkInfoEncoder.INSTANCE);
        builder.registerEncoder(PermissionInfo.class, PermissionInfoEncoder.INSTANCE);
        builder.registerEncoder(ExperimentInfo.class, ExperimentInfoEncoder.INSTANCE);
        builder.registerEncoder(ThresholdInfo.class, ThresholdInfoEncoder.INSTANCE);
        builder.registerEncoder(EventCounter.class, EventCounterEncoder.INSTANCE);
        builder.registerEncoder(EventHistogram.class, EventHistogramEncoder.INSTANCE);
        builder.registerEncoder(HistogramBucket.class, HistogramBucketEncoder.INSTANCE);
        builder.registerEncoder(RequestInfo.class, RequestInfoEncoder.INSTANCE);
        builder.registerEncoder(GetChatModelUseCase.class, GetChatModelUseCaseEncoder.INSTANCE);
        builder.registerEncoder(ResponseInfo.class, ResponseInfoEncoder.INSTANCE);
        builder.registerEncoder(PayloadInfo.class, PayloadInfoEncoder.INSTANCE);
        builder.registerEncoder(TextAction.class, TextActionEncoder.INSTANCE);
        builder.registerEncoder(DetailedImageViewModel.class, FourChainRegistrar.instance);
        builder.registerEncoder(MessageType.class, MessageTypeEncoder.INSTANCE);
        builder.registerEncoder(MetadataInfo.class, MetadataInfoEncoder.INSTANCE);
        builder.registerEncoder(LoadingState.class, PairChainRegistrarF.instance);
        builder.registerEncoder(ChatViewModel.class, ChatViewModelEncoder.INSTANCE);
        builder.registerEncoder(SettingsState.class, PlaceholderHandlerA.INSTANCE);
        builder.registerEncoder(SettingsAction.class, ChainHandlerC.INSTANCE);
        builder.registerEncoder(BannerEvent.class, ThrowingHandler2.INSTANCE);
        builder.registerEncoder(StatusInfo.class, ThrowingHandler5.INSTANCE);
        // StateInfo gets Tag2StubEncoderB, whose encode throws ClassCastException for non-null
        // values and NullPointerException otherwise.
        builder.registerEncoder(StateInfo.class, Tag2StubEncoderB.INSTANCE);
        builder.registerEncoder(TokenInfo.class, TokenInfoEncoder.INSTANCE);
        builder.registerEncoder(ActionInfo.class, ThrowingHandler8.INSTANCE);
        builder.registerEncoder(ListenerTarget.class, ThrowingHandler11.INSTANCE);
        builder.registerEncoder(DatabaseQueryUtil.class, ThrowingHandler12.INSTANCE);
        // CursorColumnIndex maps to Tag4StubEncoder, which has the same throwing encode as the
        // other stubs.
        builder.registerEncoder(CursorColumnIndex.class, Tag4StubEncoder.INSTANCE);
        builder.registerEncoder(SpanInfo.class, SpanInfoEncoder.INSTANCE);
        builder.registerEncoder(ModeInfo.class, ChatUiState.INSTANCE);
        // EditorInfoSurroundingText here and ApplicationResolver on the next line both use stub
        // encoders whose encode always throws; their static setup differs only in nesting depth.
        builder.registerEncoder(EditorInfoSurroundingText.class, Tag1StubEncoder.INSTANCE);
        builder.registerEncoder(ApplicationResolver.class, Tag4StubEncoderB.INSTANCE);
        builder.registerEncoder(OptionInfo.class, SixChainRegistrarB.instance);
        builder.registerEncoder(QueueInfo.class, QueueInfoEncoder.INSTANCE);
        builder.registerEncoder(ConnectionInfo.class, ConnectionInfoEncoder.INSTANCE);
        builder.registerEncoder(IntervalInfo.class, IntervalInfoEncoder.INSTANCE);
        builder.registerEncoder(WindowInfo.class, WindowInfoEncoder.INSTANCE);
        builder.registerEncoder(CountInfo.class, CountInfoEncoder.INSTANCE);
        builder.registerEncoder(ScoreInfo.class, ScoreInfoEncoder.INSTANCE);
        builder.registerEncoder(ConfidenceInfo.class, ConfidenceInfoEncoder.INSTANCE);
        builder.registerEncoder(PredictionInfo.class, PredictionInfoEncoder.INSTANCE);
        builder.registerEncoder(AnnotationInfo.class, AnnotationInfoEncoder.INSTANCE);
        builder.registerEncoder(LabelInfo.class, LabelInfoEncoder.INSTANCE);
        builder.registerEncoder(ScopeMerger.class, ScopeMergerEncoder.INSTANCE);
        builder.registerEncoder(EntityInfo.class, EntityInfoEncoder.INSTANCE);
        builder.registerEncoder(SegmentInfo.class, SegmentInfoEncoder.INSTANCE);
        builder.registerEncoder(UriFiles.class, PairChainRegistrarA.instance);
        builder.registerEncoder(StreamInfo.class, StreamInfoEncoder.INSTANCE);
        builder.registerEncoder(BufferInfo.class, BufferInfoEncoder.INSTANCE);
        builder.registerEncoder(ImagesViewModelDelegate.class, SixChainRegistrar.instance);
        builder.registerEncoder(ChunkInfo.class, ChunkInfoEncoder.INSTANCE);
        builder.registerEncoder(BlockInfo.class, BlockInfoEncoder.INSTANCE);
        builder.registerEncoder(PageInfo.class, PageInfoEncoder.INSTANCE);
        builder.registerEncoder(EntryInfo.class, EntryInfoEncoder.INSTANCE);
        builder.registerEncoder(GroupInfo.class, GroupInfoEncoder.INSTANCE);
        builder.registerEncoder(ClusterInfo.class, ClusterInfoEncoder.INSTANCE);
        builder.registerEncoder(NodeInfo.class, NodeInfoEncoder.INSTANCE);
        builder.registerEncoder(FormatInfo.class, FormatInfoEncoder.INSTANCE);
        builder.registerEncoder(EncodingInfo.class, EncodingInfoEncoder.INSTANCE);
        builder.registerEncoder(VersionInfo.class, VersionInfoEncoder.INSTANCE);
        builder.registerEncoder(TagValue.class, TagValueEncoder.INSTANCE);
        builder.registerEncoder(GetSystemChatMessageUseCase.class, GetSystemChatMessageUseCaseEncoder.INSTANCE);
        builder.registerEncoder(RegionInfo.class, RegionInfoEncoder.INSTANCE);
        builder.registerEncoder(SensorInfo.class, SensorInfoEncoder.INSTANCE);
        builder.registerEncoder(CameraInfo.class, CameraInfoEncoder.INSTANCE);
        builder.registerEncoder(BatteryInfo.class, BatteryInfoEncoder.INSTANCE);
        // SetupTokenLimitsUseCase and UrlCommand on the next line also go to throwing stub
        // encoders, Tag2StubEncoder and Tag4StubEncoderC.
        builder.registerEncoder(SetupTokenLimitsUseCase.class, Tag2StubEncoder.INSTANCE);
        builder.registerEncoder(UrlCommand.class, Tag4StubEncoderC.INSTANCE);
        builder.registerEncoder(AccountInfo.class, AccountInfoEncoder.INSTANCE);
        builder.registerEncoder(HeaderInfo.class, HeaderInfoEncoder.INSTANCE);
    }

    /**
     * Both switch branches cast obj to byte[], so the variant never changes the result: a
     * non-array argument throws ClassCastException, null is returned as null, and the returned
     * array is the same object that came in, not a copy.
     */
    @Override
    public Object apply(Object obj) {
        byte[] bArr;
        switch (this.variant) {
            case 2:
                bArr = (byte[]) obj;
                break;
            default:
                bArr = (byte[]) obj;
                break;
        }
        return bArr;
    }
}
