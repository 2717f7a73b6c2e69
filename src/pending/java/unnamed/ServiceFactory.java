/*
 * Produces one value per call, picked by type: fixed booleans or Unit, shared singletons, freshly
 * built default objects, lists drawn from ServiceRegistry or from two built-in implementations,
 * and, for any other type, a disk cache sized from its volume. Cases that construct objects build
 * new ones on every invoke, so a caller wanting one shared instance must keep the result. The
 * class holds no state beyond type, so one instance can be invoked repeatedly.
 */
package unnamed;

import android.os.StatFs;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;

import okhttp3.OkHttpClient;

public final class ServiceFactory implements Function0 {

    public final int type;

    /**
     * Values outside 0–28 do not fail; they reach the default branch and build a disk cache.
     */
    public ServiceFactory(int i) {
        this.type = i;
    }

    // The type chosen at construction selects the value this factory produces.
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                StaticLocal local = DisabledFlagLocal.LOCAL;
                return Boolean.FALSE;
            }
            case 1:
                DefaultStateFactory.INSTANCE.getClass();
                return DefaultState.EMPTY;
            case 2:
                return new androidx.lifecycle.f0();
            case 3: {
                RegistryBuilder registryBuilder = new RegistryBuilder();
                MultiLambda multiLambda = new MultiLambda(14);
                // The registry is built only after this ChatRegistry.Entry registration, so the
                // built registry includes that mapping.
                registryBuilder.register(ClassReferences.INSTANCE.classOf(ChatRegistry.Entry.class), multiLambda);
                return registryBuilder.build();
            }
            case 4:
                return SystemLogger.INSTANCE;
            case 5:
                return DefaultEntry.INSTANCE;
            case 6:
                return DefaultToken.INSTANCE;
            case 7:
                // A new OkHttpClient, with its own connection pool, is created on each invocation
                // of this case.
                return HttpClients.statefulCallableToFlow(new OkHttpClient());
            case 8:
                return new TimestampedValue(0L, null, 3, null);
            case 9:
                return Unit.INSTANCE;
            case 10: {
                ServiceRegistry.INSTANCE.getClass();
                // The provider list is read through getValue on each invocation, so a fresh result
                // list is built every time.
                List value = (List) ServiceRegistry.typedProviders.getValue();
                List sorted = CollectionsKt.k0(new ProviderComparator(), value);
                ArrayList pairs = new ArrayList<>();
                int size = sorted.size();
                for (int i = 0; i < size; i++) {
                    TypedEntryProvider provider = (TypedEntryProvider) sorted.get(i);
                    EntryKey key = provider.key();
                    ValueType valueType = provider.type();
                    Pair pair;
                    // Providers whose type() is null are dropped, so three providers with one null
                    // type yield two key–type pairs.
                    if (valueType == null) {
                        pair = null;
                    } else {
                        pair = new Pair<>(key, valueType);
                    }
                    if (pair != null) {
                        pairs.add(pair);
                    }
                }
                return pairs;
            }
            case 11: {
                ServiceRegistry.INSTANCE.getClass();
                List value = (List) ServiceRegistry.componentFactories.getValue();
                List sorted = CollectionsKt.k0(new FactoryComparator(), value);
                ArrayList components = new ArrayList<>();
                int size = sorted.size();
                for (int i = 0; i < size; i++) {
                    // create() is called once per factory on every invocation of this case, in
                    // list order.
                    components.add(((ComponentFactory) sorted.get(i)).create());
                }
                return components;
            }
            case 12:
                return Boolean.TRUE;
            case 13:
                return new TimedRecord(0L, null, 3, null);
            case 14:
                return new ChatModel(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1023, null);
            case 15:
                return new StateHolder(null, 1, null);
            case 16: {
                StaticLocal local = OptionalLocalHolder.LOCAL;
                return null;
            }
            case 17:
                return new IndexedState(0);
            case 18: {
                DynamicLocal local = DynamicLocalHolder.LOCAL;
                return null;
            }
            case 19: {
                ServiceRegistry registry = ServiceRegistry.INSTANCE;
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new TypedEntryProvider[]{new PrimaryTypedProvider(), new SecondaryTypedProvider()}).iterator();
                } catch (Throwable th) {
                    // Any throwable while building the two built-in providers is rethrown as
                    // ServiceConfigurationError, keeping its message and cause; case 20 does the
                    // same for component factories.
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return SequenceCollectors.toList(SequenceUtils.constrainOnce(IteratorSequences.asSequence(iterator)));
            }
            case 20: {
                ServiceRegistry registry = ServiceRegistry.INSTANCE;
                Iterator iterator;
                try {
                    iterator = Arrays.asList(new ComponentFactory[]{new PrimaryComponentFactory(), new SecondaryComponentFactory()}).iterator();
                } catch (Throwable th) {
                    throw new ServiceConfigurationError(th.getMessage(), th);
                }
                return SequenceCollectors.toList(SequenceUtils.constrainOnce(IteratorSequences.asSequence(iterator)));
            }
            case 21: {
                JsonConfig.Companion companion = JsonConfig.Companion;
                return new SerializerPair(DefaultSerializers.INSTANCE, PolicyDefaults.INSTANCE.policy);
            }
            case 22:
                return new TopicListener(null, null, null, null, null, 31, null);
            case 23:
                return new BalloonMarginState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 0.0f, -1, 7, null);
            case 24:
                return new BottomsheetRound2CornerState(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                        0.0f, 0.0f, 0.0f, 262143, null);
            case 25:
                return ColorSchemeKeys.of(0.0f);
            case 26:
                return SwitchBorderState.DEFAULT;
            case 27: {
                EventsHolder.Companion companion = EventsHolder.Companion;
                return Boolean.TRUE;
            }
            case 28:
                return new EventSender(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        32767, null);
            default: {
                DiskCacheBuilder builder = new DiskCacheBuilder();
                // The cache lives in a coil3_disk_cache directory under the default cache root.
                CachePath directory = CacheRoots.DEFAULT.resolve("coil3_disk_cache");
                double maxSizePercent = builder.maxSizePercent;
                long maxSize;
                // Size the cache as a share of the volume, clamped to the configured bounds.
                if (maxSizePercent > 0.0) {
                    try {
                        File file = directory.toFile();
                        // The directory is created first because StatFs needs an existing path;
                        // mkdir returning false for an existing directory is ignored.
                        file.mkdir();
                        String absolutePath = file.getAbsolutePath();
                        StatFs stats = new StatFs(absolutePath);
                        long blockCount = stats.getBlockCountLong();
                        // Block size times block count is the volume's total size; e.g. a
                        // maxSizePercent of 0.02 on a 64 GB volume gives about 1.28 GB, then
                        // clamped between minimumMaxSizeBytes and maximumMaxSizeBytes.
                        maxSize = RangesKt.coerceIn((long) (maxSizePercent * (stats.getBlockSizeLong() * blockCount)),
                                builder.minimumMaxSizeBytes, builder.maximumMaxSizeBytes);
                    } catch (Exception e) {
                        // Any failure creating the directory or reading the volume falls back to
                        // the minimum size instead of propagating.
                        maxSize = builder.minimumMaxSizeBytes;
                    }
                } else {
                    // A zero or negative percentage gives a cache whose maximum size is 0.
                    maxSize = 0L;
                }
                // The cache takes the builder's file system and cleanup context unchanged.
                return new SizedDiskCache(maxSize, directory, builder.fileSystem, builder.cleanupContext);
            }
        }
    }
}
