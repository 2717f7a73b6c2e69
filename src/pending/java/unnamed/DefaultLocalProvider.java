/*
 * A single zero-argument function class that holds many small default-value producers, chosen by
 * the id given to the constructor. invoke switches on that id and either returns the matching
 * default or throws. Some cases return a constant, a new object or null. Others throw to report
 * that a required local was never provided. The rest look up reflective SQLite methods, build JSON
 * converters, or read the global Koin instance. Case 20 creates a DefaultLocalProvider with id 22,
 * so ids can call one another within this class.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultLocalProvider implements Function0 {
    /**
     * Ids 0 through 28 each have their own case. Any other value, negatives included, reaches the
     * default branch, which throws.
     */
    public final int id;

    public DefaultLocalProvider(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.id) {
            case 0:
                int token = ProviderDefaults.initToken;
                RandomSource.Companion.getClass();
                // If nextInt(n) returns 0 to n-1, as java.util.Random does, the result lies
                // between 65536 and Integer.MAX_VALUE, because 65536 + 2147418111 = 2147483647. It
                // therefore never overflows and never falls below 65536.
                return RandomSource.defaultRandom.nextInt(2147418112) + 65536;
            case 1:
                // A new random UUID string on every call, so two invocations never share a value.
                return UUID.randomUUID().toString();
            case 2:
                ProvidableLocal nullableLocal = NullableLocals.local;
                // The default for this local is null.
                return null;
            case 3:
                LightColorTokens.INSTANCE.getClass();
                // Each light token is read into a local and passed to ColorPalette by position.
                // The argument order differs from the order of these reads (surfaceDim comes right
                // after surfaceBright), so any edit must follow the constructor's parameter order,
                // not this list. The last argument is null.
                long primary = LightColorTokens.primary;
                long onPrimary = LightColorTokens.onPrimary;
                long primaryContainer = LightColorTokens.primaryContainer;
                long onPrimaryContainer = LightColorTokens.onPrimaryContainer;
                long inversePrimary = LightColorTokens.inversePrimary;
                long secondary = LightColorTokens.secondary;
                long onSecondary = LightColorTokens.onSecondary;
                long secondaryContainer = LightColorTokens.secondaryContainer;
                long onSecondaryContainer = LightColorTokens.onSecondaryContainer;
                long tertiary = LightColorTokens.tertiary;
                long onTertiary = LightColorTokens.onTertiary;
                long tertiaryContainer = LightColorTokens.tertiaryContainer;
                long onTertiaryContainer = LightColorTokens.onTertiaryContainer;
                long background = LightColorTokens.background;
                long onBackground = LightColorTokens.onBackground;
                long surface = LightColorTokens.surface;
                long onSurface = LightColorTokens.onSurface;
                long surfaceVariant = LightColorTokens.surfaceVariant;
                long onSurfaceVariant = LightColorTokens.onSurfaceVariant;
                long inverseSurface = LightColorTokens.inverseSurface;
                long inverseOnSurface = LightColorTokens.inverseOnSurface;
                long error = LightColorTokens.error;
                long onError = LightColorTokens.onError;
                long errorContainer = LightColorTokens.errorContainer;
                long onErrorContainer = LightColorTokens.onErrorContainer;
                long outline = LightColorTokens.outline;
                long outlineVariant = LightColorTokens.outlineVariant;
                long scrim = LightColorTokens.scrim;
                long surfaceBright = LightColorTokens.surfaceBright;
                long surfaceContainer = LightColorTokens.surfaceContainer;
                long surfaceContainerHigh = LightColorTokens.surfaceContainerHigh;
                long surfaceContainerHighest = LightColorTokens.surfaceContainerHighest;
                long surfaceContainerLow = LightColorTokens.surfaceContainerLow;
                long surfaceContainerLowest = LightColorTokens.surfaceContainerLowest;
                long surfaceDim = LightColorTokens.surfaceDim;
                long primaryFixed = LightColorTokens.primaryFixed;
                long primaryFixedDim = LightColorTokens.primaryFixedDim;
                long onPrimaryFixed = LightColorTokens.onPrimaryFixed;
                long onPrimaryFixedVariant = LightColorTokens.onPrimaryFixedVariant;
                long secondaryFixed = LightColorTokens.secondaryFixed;
                long secondaryFixedDim = LightColorTokens.secondaryFixedDim;
                long onSecondaryFixed = LightColorTokens.onSecondaryFixed;
                long onSecondaryFixedVariant = LightColorTokens.onSecondaryFixedVariant;
                long tertiaryFixed = LightColorTokens.tertiaryFixed;
                long tertiaryFixedDim = LightColorTokens.tertiaryFixedDim;
                long onTertiaryFixed = LightColorTokens.onTertiaryFixed;
                long onTertiaryFixedVariant = LightColorTokens.onTertiaryFixedVariant;
                // The primary color is passed a second time as the surface tint.
                return new ColorPalette(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary,
                        secondary, onSecondary, secondaryContainer, onSecondaryContainer, tertiary, onTertiary,
                        tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface,
                        surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError,
                        errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceDim,
                        surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow,
                        surfaceContainerLowest, primaryFixed, primaryFixedDim, onPrimaryFixed, onPrimaryFixedVariant,
                        secondaryFixed, secondaryFixedDim, onSecondaryFixed, onSecondaryFixedVariant, tertiaryFixed,
                        tertiaryFixedDim, onTertiaryFixed, onTertiaryFixedVariant, null);
            case 4:
                ProvidableLocal flagLocal = FlagLocals.local;
                return Boolean.TRUE;
            case 5:
                return Unit.INSTANCE;
            case 6:
                // The throw after this call ends the branch even if runtimeError returns normally.
                ComposeNodeDefaults.runtimeError("Unexpected call to default provider");
                throw new NothingValueException();
            case 7:
                SqliteDatabaseReflection.Companion companion = SqliteDatabaseReflection.Companion;
                try {
                    // getThreadSession is a hidden SQLiteDatabase method, so it is looked up by
                    // name and made accessible. Any failure, such as the method being absent,
                    // returns null, which callers must handle.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    return declaredMethod;
                } catch (Throwable ignored) {
                    return null;
                }
            case 8:
                try {
                    SqliteDatabaseReflection.Companion.getClass();
                    // Takes the cached thread-session method and looks up beginTransaction(int,
                    // SQLiteTransactionListener, int, CancellationSignal) on its return type. A
                    // null method, a null return type or any thrown error gives null.
                    Method method = (Method) SqliteDatabaseReflection.threadSessionMethod.getValue();
                    if (method == null) {
                        return null;
                    }
                    Class<?> returnType = method.getReturnType();
                    if (returnType != null) {
                        return returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                    }
                    return null;
                } catch (Throwable ignored) {
                    return null;
                }
            case 9:
                JsonConverters plainConverters = JsonConverters.INSTANCE;
                JsonConverterBuilder plainBuilder = new JsonConverterBuilder();
                // A converter built from an empty builder, with none of the factories that case 10
                // adds.
                return new JsonConverter(plainBuilder);
            case 10:
                JsonConverters converters = JsonConverters.INSTANCE;
                JsonConverterBuilder builder = new JsonConverterBuilder();
                CustomTypeAdapter adapter = CustomTypeAdapter.INSTANCE;
                Objects.requireNonNull(adapter);
                TypeKey typeKey = TypeKey.of(AdaptedType.class);
                // True only when the key's type and rawType are the same object.
                boolean matchRawType = typeKey.type == typeKey.rawType;
                TreeAdapter.ExactTypeFactory exactFactory = new TreeAdapter.ExactTypeFactory(adapter, typeKey, matchRawType, null);
                ArrayList factories = builder.factories;
                // The exact-type factory for AdaptedType goes into the list before the defaults
                // factory. Swapping these two add calls changes the list order the converter is
                // built from.
                factories.add(exactFactory);
                JsonConverters.DefaultsFactory defaultsFactory = JsonConverters.DefaultsFactory.INSTANCE;
                Objects.requireNonNull(defaultsFactory);
                factories.add(defaultsFactory);
                return new JsonConverter(builder);
            case 11:
                // Throwing here makes a missing provider fail loudly instead of returning a silent
                // default.
                throw new IllegalStateException("CompositionLocal LocalHostDefaultProvider not present");
            case 12:
                AnimationSpecLocal specLocal = AnimationSpecLocals.local;
                // Returns the spec held by the shared DEFAULT entry.
                return AnimationSpecs.DEFAULT.spec;
            case 13:
                // Every call returns the same lazily created value.
                return (LazyDefault) LazyHolder.lazyValue.getValue();
            case 14:
                return FallbackValue.INSTANCE;
            case 15:
                ProvidableLocal optionalLocal = OptionalLocals.local;
                return null;
            case 16:
                ToggleLocal toggleLocal = ToggleLocals.local;
                return Boolean.TRUE;
            case 17:
                // A new value is computed from 48.0f on each call.
                return ColorSchemeKeys.of(48.0f);
            case 18:
                throw new IllegalStateException("should not be used in favor of LocalKoinScopeContext");
            case 19:
                throw new IllegalStateException("should not be used in favor of getKoin()");
            case 20:
                KoinPlatform.INSTANCE.getClass();
                KoinPlatformContext.INSTANCE.getClass();
                GlobalKoinContext.INSTANCE.getClass();
                // Needs the global Koin instance to be started. If it is, the result wraps its
                // root scope with a DefaultLocalProvider(22), which reads that root scope again.
                // If not, throwIllegalState is called, and the null return after it is reached
                // only if that call returns.
                KoinInstance scopeKoin = GlobalKoinContext.koin;
                if (scopeKoin != null) {
                    KoinScope rootScope = scopeKoin.scopeRegistry.rootScope;
                    return new LazyKoinValue(rootScope, new DefaultLocalProvider(22));
                }
                CoroutineErrors.throwIllegalState("KoinApplication has not been started");
                return null;
            case 21:
                KoinPlatform.INSTANCE.getClass();
                KoinPlatformContext.INSTANCE.getClass();
                GlobalKoinContext.INSTANCE.getClass();
                KoinInstance providerKoin = GlobalKoinContext.koin;
                if (providerKoin != null) {
                    // Same start check as case 20, but this case wraps the whole Koin instance
                    // together with a KoinDefaultsProvider(29) instead of the root scope.
                    return new LazyKoinValue(providerKoin, new KoinDefaultsProvider(29));
                }
                CoroutineErrors.throwIllegalState("KoinApplication has not been started");
                return null;
            case 22:
                KoinPlatform.INSTANCE.getClass();
                KoinPlatformContext.INSTANCE.getClass();
                GlobalKoinContext.INSTANCE.getClass();
                KoinInstance rootKoin = GlobalKoinContext.koin;
                if (rootKoin != null) {
                    // Gives the root scope directly rather than a wrapper; case 20 uses this id as
                    // its deferred producer.
                    return rootKoin.scopeRegistry.rootScope;
                }
                CoroutineErrors.throwIllegalState("KoinApplication has not been started");
                return null;
            case 23:
                // A new Scope(0, 0) is built on each call, so callers never share an instance.
                return new Scope(0, 0);
            case 24:
                UnsetValue unsetValue = UnsetValue.INSTANCE;
                return null;
            case 25:
                return FallbackHandler.INSTANCE;
            case 26:
                MissingValue missingValue = MissingValue.INSTANCE;
                return null;
            case 27:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 28:
                return FallbackOwner.INSTANCE;
            default:
                // Reached for id 29 and every id outside 0 to 28.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
        }
    }
}
