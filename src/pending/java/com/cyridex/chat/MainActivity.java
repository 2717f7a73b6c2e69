package com.cyridex.chat;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import com.cyridex.feature_theme.domain.AppTheme;
import com.appsflyer.AppsFlyerLib;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.ActivityFunction;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsObserver;
import unnamed.AnalyticsSource;
import unnamed.AppLifecycleObserver;
import unnamed.BarStyle;
import unnamed.BaseDependency;
import unnamed.BaseDependencyFive;
import unnamed.BaseDependencyFour;
import unnamed.BaseDependencyOne;
import unnamed.BaseDependencyThree;
import unnamed.BaseDependencyTwo;
import unnamed.ChatRemoteConfig;
import com.cyridex.lib_config.ConfigKey;
import unnamed.ConfigSource;
import unnamed.ContextHolder2;
import unnamed.ContextProvider2;
import unnamed.CoroutineLauncher;
import unnamed.DeepLinkRouter;
import unnamed.DeepLinkRouterImpl;
import unnamed.EdgeToEdgeApi28;
import unnamed.EdgeToEdgeApi29;
import unnamed.EdgeToEdgeApi35;
import unnamed.EdgeToEdgeImpl;
import unnamed.EdgeToEdgeSupport;
import unnamed.EventSink3;
import unnamed.FileStorage;
import unnamed.FileStorageImpl;
import unnamed.InAppUpdateController;
import unnamed.InjectedComponent;
import unnamed.InjectedService;
import unnamed.IntKeyedBase;
import unnamed.IntegrityCheckEvent;
import unnamed.IntentSenderRequestContract;
import unnamed.KoinScopes;
import unnamed.LazyFactory;
import unnamed.LazyValue;
import unnamed.LifecycleCollectAction;
import unnamed.ListFactory;
import unnamed.NightModeDelegate;
import unnamed.PlayCoreLogger;
import unnamed.PreferenceKey;
import storageimpl.KeyValueStorageImpl;
import unnamed.QonversionTracker;
import unnamed.ReflectionRenderer;
import unnamed.ResultLauncher;
import unnamed.ServiceRequestRunnable;
import unnamed.StartedLifecycleAction;
import unnamed.SwitchCallback;
import unnamed.SwitchFunction;
import unnamed.SwitchedTaskHandler;
import unnamed.SyncController;
import unnamed.SyncStartAction;
import unnamed.ThreadSafetyMode;
import unnamed.UpdateException;
import unnamed.UpdateInfoRequestTask;
import unnamed.UpdateManagerImpl;
import unnamed.UpdateRequestTask;
import unnamed.UpdateService;
import unnamed.UpdateServiceConnection;
import unnamed.WindowAttributesApplier;

public final class MainActivity extends IntKeyedBase {
    public final ResultLauncher resultLauncher;
    public final ActivityFunction callbackHandler;
    public final LazyValue inAppUpdateManager;
    public final LazyValue stateHolder;
    public final LazyValue observerA;
    public final LazyValue settingsStore;
    public final LazyValue contextHolder;
    public final LazyValue observerB;
    public final LazyValue observerC;
    public final LazyValue observerD;
    public final LazyValue observerE;
    public final LazyValue analyticsService;
    public final LazyValue analyticsTracker;
    public final LazyValue syncController;
    public final LazyValue deepLinkHandler;
    public final LazyValue serviceV;
    public final LazyValue serviceW;

    // Applies the saved language and theme before the base context is attached.
    @Override
    public final void attachBaseContext(Context newBase) {
        // This runs before onCreate, so the first getValue here resolves the lazy settings store
        // and context holder.
        AnalyticsSource settings = (AnalyticsSource) this.settingsStore.getValue();
        PreferenceKey language = PreferenceKey.APP_LANGUAGE;
        String savedLanguage = ((KeyValueStorageImpl) settings).getString(language);
        // An empty saved language falls back to the first entry of the adjusted default locale
        // list, the user's preferred system locale.
        String languageTag = savedLanguage.length() == 0 ? LocaleList.getAdjustedDefault().get(0).toLanguageTag() : savedLanguage;
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.setLocale(Locale.forLanguageTag(languageTag));
        AppTheme.Companion themes = AppTheme.Companion;

        settings = (AnalyticsSource) this.settingsStore.getValue();
        language = PreferenceKey.APP_THEME;
        String themeName = ((KeyValueStorageImpl) settings).getString(language);

        // Night mode is set before the base context is attached, so the first configuration the
        // activity sees already carries the theme.
        NightModeDelegate.setDefaultNightMode(themes.fromName(themeName).getMode());

        Context localizedContext = newBase.createConfigurationContext(override);
        ((ContextHolder2) ((ContextProvider2) this.contextHolder.getValue())).context = localizedContext;
        super.attachBaseContext(localizedContext);
    }

    public final void onDeepLinkIntent(Intent intent) {
        Uri data = intent.getData();
        String deepLink = data != null ? data.toString() : null;
        // A link the router accepts stops here. Intents with no data, or links the router rejects,
        // are passed to AppsFlyer.
        if (deepLink != null && ((DeepLinkRouterImpl) (DeepLinkRouter) this.deepLinkHandler.getValue()).tryStart(deepLink)) {
            return;
        }

        AppsFlyerLib.getInstance().performOnDeepLinking(intent, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge setup for the status and navigation bars.
        BarStyle darkScheme = new BarStyle(0, 0, 0, new SwitchFunction(17), null);

        BarStyle lightScheme = new BarStyle(EdgeToEdgeSupport.DEFAULT_LIGHT_SCRIM, EdgeToEdgeSupport.DEFAULT_DARK_SCRIM, 0, new SwitchFunction(17), null);

        View decorView = this.getWindow().getDecorView();

        Resources resources = decorView.getResources();
        // Each scheme runs its own dark-mode detector against the decor view's resources. The two
        // results are passed separately to setUp.
        boolean currentNightModeActive = (Boolean) darkScheme.detectDarkMode.invoke(resources);

        resources = decorView.getResources();
        boolean isDark = (Boolean) lightScheme.detectDarkMode.invoke(resources);

        // The implementation is chosen once by SDK level and cached in a static field. Later
        // activities reuse it without checking the level again.
        EdgeToEdgeImpl edgeToEdge = EdgeToEdgeSupport.impl;
        if (edgeToEdge == null) {
            int sdkInt = Build.VERSION.SDK_INT;
            if (sdkInt >= 35) {
                edgeToEdge = new EdgeToEdgeApi35();
            } else if (sdkInt >= 30) {
                edgeToEdge = new WindowAttributesApplier();
            } else if (sdkInt >= 29) {
                edgeToEdge = new EdgeToEdgeApi29();
            } else if (sdkInt >= 28) {
                edgeToEdge = new EdgeToEdgeApi28();
            } else {
                edgeToEdge = new EdgeToEdgeImpl();
            }

            EdgeToEdgeSupport.impl = edgeToEdge;
        }
        Window window = this.getWindow();

        // setUp runs before applyDisplayCutoutMode. Both receive the window fetched after the
        // scheme colours were resolved.
        edgeToEdge.setUp(darkScheme, lightScheme, window, decorView, currentNightModeActive, isDark);
        window = this.getWindow();
        edgeToEdge.applyDisplayCutoutMode(window);

        // Edge-to-edge is configured on the window before super.onCreate, so the first layout pass
        // already uses the bar colours and cutout mode.
        super.onCreate(savedInstanceState);

        FileStorageImpl storage = (FileStorageImpl) (FileStorage) this.stateHolder.getValue();

        // The storage holds only a weak reference, so it never keeps a destroyed activity alive.
        // onDestroy also replaces it with an empty state.
        WeakReference weakRef = new WeakReference(this);

        storage.state.setValue(new FileStorageImpl.ActivityState(weakRef));

        Iterable observers = ListFactory.listOf(new BaseDependency[]{(BaseDependencyOne) this.observerA.getValue(), (BaseDependencyTwo) this.observerB.getValue(), (BaseDependencyThree) this.observerC.getValue(), (BaseDependencyFour) this.observerD.getValue(), (BaseDependencyFive) this.observerE.getValue(), (AnalyticsObserver) this.analyticsService.getValue()});

        Lifecycle lifecycle = this.getLifecycle();

        // Observers are added in list order, so their callbacks for each lifecycle event run in
        // that order.
        for (AppLifecycleObserver observer : (Iterable<AppLifecycleObserver>) observers) {
            lifecycle.addObserver(observer);
        }

        // Both coroutines run in the lifecycle's scope and are cancelled when this activity's
        // lifecycle is destroyed.
        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), null, null, new StartedLifecycleAction(this, null), 3);

        CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), null, null, new LifecycleCollectAction(this, null), 3);

        SyncController sync = (SyncController) this.syncController.getValue();

        // The flag is checked and set before launching, so another onCreate on the same controller
        // instance does not start a second sync.
        if (!sync.started) {
            sync.started = true;

            CoroutineLauncher.launch(sync.scope, null, null, new SyncStartAction(sync, null), 3);
        }

        // Deep links are handled only on a fresh creation. A recreated activity already handled
        // its intent, and later intents arrive through onNewIntent.
        if (savedInstanceState == null) {
            Intent intent = this.getIntent();
            onDeepLinkIntent(intent);
        }
    }

    @Override
    public final void onDestroy() {
        InAppUpdateController updateController = (InAppUpdateController) this.inAppUpdateManager.getValue();
        // The flag is set first so that a later onResume on this controller skips the update
        // check.
        updateController.destroyed = true;
        updateController.detach();
        Snackbar snackbar = updateController.snackbar;
        if (snackbar != null) {
            snackbar.dismiss();
        }
        // The snackbar is cleared even when it was already null, so nothing keeps the old view
        // after destruction.
        updateController.snackbar = null;
        updateController.release();

        MutableStateFlow state = ((FileStorageImpl) (FileStorage) this.stateHolder.getValue()).state;
        // The state is cleared before super.onDestroy, so observers of the flow never see a
        // reference to a finished activity.
        state.setValue(new FileStorageImpl.ActivityState(null));

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes later getIntent calls return the newest intent rather
        // than the launch one.
        this.setIntent(intent);
        this.onDeepLinkIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        QonversionTracker tracker = (QonversionTracker) (EventSink3) this.analyticsTracker.getValue();

        long firstLaunchTimestamp = ((KeyValueStorageImpl) tracker.preferences).getLong(PreferenceKey.FIRST_LAUNCH_TIMESTAMP);

        // Whole days since the first launch.
        long daysSinceFirstLaunch = (System.currentTimeMillis() - firstLaunchTimestamp) / 86400000L;

        // This fires on every resume, not once per launch, so the day value is reported
        // repeatedly.
        tracker.dispatch(new IntegrityCheckEvent("user_on_day", String.valueOf(daysSinceFirstLaunch), null, 4, null));

        tracker.trackEvent(new AnalyticsEvent("app_launch_all_users", null, 2, null));
        tracker.trackEvent(new AnalyticsEvent("app_launch_full_analytics_users", null, 2, null));

        InAppUpdateController updateController = (InAppUpdateController) this.inAppUpdateManager.getValue();
        // The update check runs only while the controller is not destroyed and the remote config
        // flag is on.
        if (!updateController.destroyed) {
            ConfigSource configSource = updateController.configProvider.configSource;
            ConfigKey updateKey = ConfigKey.IN_APP_UPDATE_ENABLED;
            if (((ChatRemoteConfig) configSource).isEnabled(updateKey)) {
                UpdateManagerImpl updateManager = (UpdateManagerImpl) updateController.updateManager;
                UpdateService updateService = updateManager.service;
                String packageName = updateManager.context.getPackageName();
                UpdateServiceConnection connection = updateService.connection;
                Task task;
                // Without a service connection, the task fails immediately with error code -9. It
                // is logged only when error-level logging is enabled for the tag.
                if (connection == null) {
                    PlayCoreLogger logger = UpdateService.LOGGER;
                    Object[] args = {-9};
                    if (Log.isLoggable("PlayCore", 6)) {
                        Log.e("PlayCore", PlayCoreLogger.format(logger.tag, "onError(%d)", args));
                    }
                    task = Tasks.forException(new UpdateException(-9));
                } else {
                    UpdateService.LOGGER.info("requestUpdateInfo(%s)", packageName);
                    TaskCompletionSource source = new TaskCompletionSource<>();
                    UpdateRequestTask requestTask = new UpdateInfoRequestTask(updateService, source, packageName, source);
                    ServiceRequestRunnable request = new ServiceRequestRunnable(connection, requestTask.taskSource, source, requestTask);
                    // The request is posted to the connection's handler, and the returned task
                    // completes through the shared completion source.
                    connection.getHandler().post(request);
                    task = source.getTask();
                }
                SwitchCallback onUpdateInfo = new SwitchCallback(updateController, 10);
                // The same listeners are attached on both paths, so a missing connection reaches
                // the failure handler.
                task.addOnSuccessListener(new SwitchedTaskHandler(onUpdateInfo, 16)).addOnFailureListener(new SwitchedTaskHandler(updateController, 17));
            }
        }
    }

    public MainActivity() {
        super(2131558428);
        final ActivityFunction updateParameters = new ActivityFunction(this, 1);
        // Each dependency is resolved lazily from this activity's Koin scope under a lock, at most
        // once per activity instance.
        this.contextHolder = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(ContextProvider2.class), null, null);
            }
        });
        this.stateHolder = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(FileStorage.class), null, null);
            }
        });
        this.observerA = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(BaseDependencyOne.class), null, null);
            }
        });
        this.settingsStore = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(AnalyticsSource.class), null, null);
            }
        });
        this.inAppUpdateManager = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                // Only this lookup passes parameters, so the update controller is built with
                // values derived from this activity.
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(InAppUpdateController.class), null, updateParameters);
            }
        });
        this.observerB = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(BaseDependencyTwo.class), null, null);
            }
        });
        this.observerC = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(BaseDependencyThree.class), null, null);
            }
        });
        this.observerD = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(BaseDependencyFour.class), null, null);
            }
        });
        this.observerE = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(BaseDependencyFive.class), null, null);
            }
        });
        this.analyticsService = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(AnalyticsObserver.class), null, null);
            }
        });
        this.analyticsTracker = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(EventSink3.class), null, null);
            }
        });
        this.syncController = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(SyncController.class), null, null);
            }
        });
        this.deepLinkHandler = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(DeepLinkRouter.class), null, null);
            }
        });
        this.serviceV = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(InjectedService.class), null, null);
            }
        });
        this.serviceW = LazyFactory.create(ThreadSafetyMode.SYNCHRONIZED, new Function0() {
            public final Object invoke() {
                return KoinScopes.scopeOf(MainActivity.this).get(ReflectionRenderer.factory.getKotlinClass(InjectedComponent.class), null, null);
            }
        });

        // The Activity Result API requires registration before the activity reaches STARTED. Doing
        // it during construction meets that rule on every creation.
        ResultLauncher launcher = this.registerForActivityResult(new IntentSenderRequestContract(), new SwitchedTaskHandler(this, 18));

        this.resultLauncher = launcher;

        ActivityFunction handler = new ActivityFunction(this, 0);

        this.callbackHandler = handler;
    }
}
