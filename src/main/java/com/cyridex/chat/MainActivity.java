/*
 * MainActivity sets the saved language and night mode before its base context is attached, then,
 * in onCreate, publishes itself to a shared current-activity holder, adds six lifecycle observers,
 * launches two lifecycle-scoped coroutines, starts sync once per SyncController and routes the
 * launching deep link. Later deep links arrive through onNewIntent. Each resume records analytics
 * and, when the config flag allows it, asks for app update info. onDestroy tears down the update
 * controller and clears the holder. Every collaborator is a synchronized Lazy looked up in this
 * activity's Koin scope, so nothing is created until its first getValue call.
 */
package com.cyridex.chat;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.format.DateUtils;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import analytics.AnalyticsManager;
import app.system.ContextProvider;
import com.cyridex.feature_theme.domain.AppTheme;
import com.cyridex.lib_config.ConfigKey;
import com.appsflyer.AppsFlyerLib;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.parameter.ParametersHolderKt;

import storage.KeyValueStorage;
import unnamed.AnalyticsEvent;
import unnamed.AnalyticsObserver;
import unnamed.BaseDependencyFive;
import unnamed.BaseDependencyFour;
import unnamed.BaseDependencyOne;
import unnamed.BaseDependencyThree;
import unnamed.BaseDependencyTwo;
import unnamed.DeepLinkRouter;
import unnamed.CurrentActivityHolder;
import unnamed.CurrentActivityHolderImpl;
import unnamed.InAppUpdateController;
import unnamed.LifetimeActivityEventBus;
import unnamed.StartedActivityEventBus;
import unnamed.IntentSenderRequestContract;
import unnamed.LifecycleCollectAction;
import unnamed.PreferenceKey;
import unnamed.StartedLifecycleAction;
import unnamed.SyncController;
import userproperty.UserProperty;

public final class MainActivity extends AppCompatActivity {
    /**
     * Registered in the constructor, before the lifecycle reaches STARTED, as
     * registerForActivityResult requires; results go to the update controller's
     * onUpdateFlowResult.
     */
    public final ActivityResultLauncher<IntentSenderRequest> resultLauncher;
    /**
     * A supplier rather than a View, because no content view exists at construction; findViewById
     * runs only when the supplier is invoked.
     */
    public final Function0<View> snackbarAnchor;
    /**
     * Resolved with parameters from inAppUpdateParameters; onResume and onDestroy both work
     * through this one instance.
     */
    public final Lazy inAppUpdateManager;
    /**
     * Bound as CurrentActivityHolder but cast to CurrentActivityHolderImpl wherever it is used, so
     * the Koin binding must be that implementation or the casts throw ClassCastException.
     */
    public final Lazy stateHolder;
    /**
     * These five observer fields and analyticsService form the list that onCreate adds to the
     * lifecycle.
     */
    public final Lazy observerA;
    /**
     * First read in attachBaseContext, which runs before onCreate, so this lookup must already
     * work at that point.
     */
    public final Lazy settingsStore;
    public final Lazy contextHolder;
    public final Lazy observerB;
    public final Lazy observerC;
    public final Lazy observerD;
    public final Lazy observerE;
    public final Lazy analyticsService;
    public final Lazy analyticsTracker;
    /**
     * Shares its started flag and coroutine scope with any other holder of the same instance.
     */
    public final Lazy syncController;
    public final Lazy deepLinkHandler;
    public final Lazy startedEventBus;
    public final Lazy lifetimeEventBus;

    // Applies the saved language and theme before the base context is attached.
    @Override
    public final void attachBaseContext(Context newBase) {
        KeyValueStorage settings = (KeyValueStorage) this.settingsStore.getValue();
        String savedLanguage = settings.getString(PreferenceKey.APP_LANGUAGE);
        // An empty saved value falls back to the first adjusted default locale; for example, saved
        // "" with a device list of fr-FR then en-US gives "fr-FR", while saved "de" gives "de".
        String languageTag = savedLanguage.length() == 0 ? LocaleList.getAdjustedDefault().get(0).toLanguageTag() : savedLanguage;
        // Copies the base configuration so that only the locale changes and newBase's own
        // configuration is not touched.
        Configuration override = new Configuration(newBase.getResources().getConfiguration());
        override.setLocale(Locale.forLanguageTag(languageTag));

        settings = (KeyValueStorage) this.settingsStore.getValue();
        String themeName = settings.getString(PreferenceKey.APP_THEME);

        // setDefaultNightMode is process-wide in AppCompat, so the saved theme applies to every
        // activity, not only this one.
        AppCompatDelegate.setDefaultNightMode(AppTheme.Companion.fromName(themeName).getMode());

        // The same localized context goes to ContextProvider and to super, so both resolve
        // resources in the saved language; setContext runs before super.attachBaseContext.
        Context localizedContext = newBase.createConfigurationContext(override);
        ((ContextProvider) this.contextHolder.getValue()).setContext(localizedContext);
        super.attachBaseContext(localizedContext);
    }

    /**
     * The router gets the first chance at the URI string; if it accepts, AppsFlyer never sees the
     * intent. An intent with no data gives a null deepLink and always goes to
     * performOnDeepLinking.
     */
    public final void onDeepLinkIntent(Intent intent) {
        Uri data = intent.getData();
        String deepLink = data != null ? data.toString() : null;
        if (deepLink != null && ((DeepLinkRouter) this.deepLinkHandler.getValue()).tryStart(deepLink)) {
            return;
        }

        AppsFlyerLib.getInstance().performOnDeepLinking(intent, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge setup for the status and navigation bars: transparent status bar, scrimmed
        // navigation bar, each following the night mode of the decor view's resources, and the
        // cutout mode set on the window.
        EdgeToEdge.enable(this);

        // With the content-layout constructor, AppCompatActivity inflates that layout during this
        // call.
        super.onCreate(savedInstanceState);

        CurrentActivityHolderImpl activityHolder = (CurrentActivityHolderImpl) this.stateHolder.getValue();

        // The holder has only a weak reference, so it never keeps a destroyed activity alive.
        // onDestroy also replaces it with an empty state.
        WeakReference weakRef = new WeakReference(this);

        activityHolder.getState().setValue(new CurrentActivityHolderImpl.ActivityState(weakRef));

        // The list order is the order of the addObserver calls below.
        Iterable observers = CollectionsKt.listOf(new DefaultLifecycleObserver[]{(BaseDependencyOne) this.observerA.getValue(), (BaseDependencyTwo) this.observerB.getValue(), (BaseDependencyThree) this.observerC.getValue(), (BaseDependencyFour) this.observerD.getValue(), (BaseDependencyFive) this.observerE.getValue(), (AnalyticsObserver) this.analyticsService.getValue()});

        Lifecycle lifecycle = this.getLifecycle();

        for (DefaultLifecycleObserver observer : (Iterable<DefaultLifecycleObserver>) observers) {
            // addObserver brings each observer up to the lifecycle's current state, so none misses
            // ON_CREATE.
            lifecycle.addObserver(observer);
        }

        // Both coroutines run in the lifecycle scope, so they are cancelled when this activity is
        // destroyed; each action receives this activity.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new StartedLifecycleAction(this).invoke(continuation));

        BuildersKt.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LifecycleCollectAction(this).invoke(continuation));

        SyncController sync = (SyncController) this.syncController.getValue();

        // The started flag limits the sync launch to once per SyncController instance, however
        // many times onCreate reaches it with that instance.
        if (!sync.getStarted()) {
            sync.setStarted(true);

            // Runs in the controller's own scope rather than the lifecycle scope, so destroying
            // this activity does not cancel the sync.
            BuildersKt.launch(sync.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> sync.sync(continuation));
        }

        // A saved state means the activity is being recreated and its launching intent was already
        // routed; skipping it here keeps one deep link from being handled twice.
        if (savedInstanceState == null) {
            onDeepLinkIntent(this.getIntent());
        }
    }

    @Override
    public final void onDestroy() {
        InAppUpdateController updateController = (InAppUpdateController) this.inAppUpdateManager.getValue();
        // The destroyed flag makes onResume skip update queries on this controller from now on.
        updateController.setDestroyed(true);
        updateController.detach();
        // Dismisses any shown snackbar and drops the reference, so the controller holds no view
        // from this activity after release.
        Snackbar snackbar = updateController.getSnackbar();
        if (snackbar != null) {
            snackbar.dismiss();
        }
        updateController.setSnackbar(null);
        updateController.release();

        MutableStateFlow state = ((CurrentActivityHolderImpl) this.stateHolder.getValue()).getState();
        // An ActivityState with a null reference tells collectors of the state that no activity is
        // current.
        state.setValue(new CurrentActivityHolderImpl.ActivityState(null));

        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this intent instead of the launching one.
        this.setIntent(intent);
        this.onDeepLinkIntent(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        AnalyticsManager tracker = (AnalyticsManager) this.analyticsTracker.getValue();

        // For example, a timestamp 10 days and 5 hours in the past gives 10 below, since the
        // division truncates.
        long firstLaunchTimestamp = ((KeyValueStorage) this.settingsStore.getValue()).getLong(PreferenceKey.FIRST_LAUNCH_TIMESTAMP);

        // Whole days since the first launch.
        long daysSinceFirstLaunch = (System.currentTimeMillis() - firstLaunchTimestamp) / DateUtils.DAY_IN_MILLIS;

        // Recomputed on every resume, so the property follows the day count as it rises.
        tracker.setUserProperty(new UserProperty("user_on_day", String.valueOf(daysSinceFirstLaunch)));

        // Both events are sent on every resume, not once per process.
        tracker.trackEvent(new AnalyticsEvent("app_launch_all_users"));
        tracker.trackEvent(new AnalyticsEvent("app_launch_full_analytics_users"));

        InAppUpdateController updateController = (InAppUpdateController) this.inAppUpdateManager.getValue();
        // Skipped after onDestroy has set the flag; otherwise the remote config flag decides
        // whether update info is requested.
        if (!updateController.getDestroyed()) {
            if (updateController.getConfigManager().getBoolean(ConfigKey.IN_APP_UPDATE_ENABLED)) {
                // Without the update service the task fails, and the failure handler gets it.
                updateController.getUpdateManager().getAppUpdateInfo()
                        .addOnSuccessListener(updateController::onUpdateInfo)
                        .addOnFailureListener(updateController::onUpdateInfoFailed);
            }
        }
    }

    // The update controller is built with this activity, its result launcher and the snackbar anchor.
    private ParametersHolder inAppUpdateParameters() {
        return ParametersHolderKt.parametersOf(this, this.resultLauncher, this.snackbarAnchor);
    }

    public MainActivity() {
        // The layout resource id given to AppCompatActivity's constructor is inflated as the
        // content view in onCreate.
        super(2131558428);
        // Koin invokes this supplier only when inAppUpdateManager is first resolved, which happens
        // after the constructor has assigned resultLauncher and snackbarAnchor, so the parameters
        // are never read unset.
        final Function0<ParametersHolder> updateParameters = this::inAppUpdateParameters;
        // Each SYNCHRONIZED lazy resolves its type with no qualifier at most once per activity
        // instance, even if getValue races across threads.
        this.contextHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(ContextProvider.class), null, null);
        });
        this.stateHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(CurrentActivityHolder.class), null, null);
        });
        this.observerA = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(BaseDependencyOne.class), null, null);
        });
        this.settingsStore = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(KeyValueStorage.class), null, null);
        });
        this.inAppUpdateManager = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(InAppUpdateController.class), null, updateParameters);
        });
        this.observerB = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(BaseDependencyTwo.class), null, null);
        });
        this.observerC = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(BaseDependencyThree.class), null, null);
        });
        this.observerD = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(BaseDependencyFour.class), null, null);
        });
        this.observerE = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(BaseDependencyFive.class), null, null);
        });
        this.analyticsService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AnalyticsObserver.class), null, null);
        });
        this.analyticsTracker = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(AnalyticsManager.class), null, null);
        });
        this.syncController = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(SyncController.class), null, null);
        });
        this.deepLinkHandler = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(DeepLinkRouter.class), null, null);
        });
        this.startedEventBus = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(StartedActivityEventBus.class), null, null);
        });
        this.lifetimeEventBus = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> {
            return AndroidKoinScopeExtKt.getKoinScope(this).get(Reflection.getOrCreateKotlinClass(LifetimeActivityEventBus.class), null, null);
        });

        // The callback resolves the controller lazily, so registering the launcher does not create
        // it.
        this.resultLauncher = this.registerForActivityResult(new IntentSenderRequestContract(),
                result -> ((InAppUpdateController) this.inAppUpdateManager.getValue()).onUpdateFlowResult(result));

        // The update snackbar is anchored to the activity's content view.
        this.snackbarAnchor = () -> this.findViewById(android.R.id.content);
    }
}
