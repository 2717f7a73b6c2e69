/*
 * Wraps the app's remote configuration for typed lookups by ConfigKey. The constructor applies
 * fetch settings, turns ConfigKey.defaults into a string map, stores it as the library's defaults
 * and keeps the config refresher. Each getter resolves a value from the activated config first and
 * from the defaults second. Then, as the key's flags ask, it logs the result under the
 * ChatRemoteConfig tag and sends an event carrying the key and the value as a string to the
 * analytics sink.
 */
package unnamed;

import timber.log.Timber;
import com.cyridex.lib_config.ConfigKey;
import android.util.Log;

import com.google.android.gms.tasks.Tasks;

import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatRemoteConfig implements ConfigSource {

   public final EventSink3 analytics;
   public final Function0 onDefaultsReady;
   public final RemoteConfigRefresher config;
   public final ConfigValueHolder configValue;

   public ChatRemoteConfig(EventSink3 analytics, Function0<Unit> onDefaultsReady) {
      // The getClass calls act as null checks: a null argument throws NullPointerException before
      // any field is set.
      analytics.getClass();
      onDefaultsReady.getClass();
      this.analytics = analytics;
      this.onDefaultsReady = onDefaultsReady;
      RequestSettings.Builder builder = new RequestSettings.Builder();
      // Fetched values count as fresh for an hour (3600 seconds), and a fetch gives up after 7
      // seconds.
      builder.minimumFetchIntervalInSeconds = 3600L;
      builder.fetchTimeoutInSeconds = 7L;
      Unit unit = Unit.INSTANCE;
      RequestSettings settings = new RequestSettings(builder, null);
      RemoteConfigEntry.INSTANCE.getClass();
      RemoteConfigRefresher remoteConfig = ((RemoteConfigProvider) AppConfig.getInstance().get(RemoteConfigProvider.class)).getRemoteConfig();
      remoteConfig.getClass();
      // Applies the settings as a task on the config's executor; the returned task is not awaited,
      // so the constructor does not block on it.
      Tasks.call(remoteConfig.executor, new RemoteConfigCall(1, remoteConfig, settings));
      ConfigKey.Companion.getClass();
      LinkedHashMap defaults = ConfigKey.defaults;
      HashMap map = new HashMap<>();
      // Each default becomes a string: byte arrays are decoded with the platform default charset
      // and everything else goes through toString, so a null default value throws
      // NullPointerException here.
      for (Map.Entry entry : (Set<Map.Entry>) defaults.entrySet()) {
         Object value = entry.getValue();
         if (value instanceof byte[]) {
            map.put((String) entry.getKey(), new String((byte[]) value));
            continue;
         }
         map.put((String) entry.getKey(), value.toString());
      }
      // If the map cannot become a JSONObject, the error is logged and no defaults are stored, but
      // construction still completes.
      applyDefaults: {
         com.google.firebase.remoteconfig.internal.b container;
         try {
            Date defaultsFetchTime = com.google.firebase.remoteconfig.internal.b.h;
            com.google.firebase.remoteconfig.internal.b.a containerBuilder = new com.google.firebase.remoteconfig.internal.b.a((BuilderArgs) null);
            containerBuilder.a = new JSONObject(map);
            container = containerBuilder.a();
         } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            Tasks.forResult(null);
            break applyDefaults;
         }
         // Hands the defaults container to the cache as an asynchronous task with a continuation
         // chained on; the constructor does not wait for it.
         remoteConfig.fetchedCache.put(container).onSuccessTask(SuccessTaskHandler.INSTANCE, new ResultContinuation(28));
      }
      this.config = remoteConfig;
      this.configValue = new ConfigValueHolder(new DefaultsProvider(this, 3));
   }

   /**
    * Returns true when the activated value matches truePattern, or when the activated value is
    * missing or matches neither pattern and the default matches truePattern; every other case
    * gives false. A default that matches neither pattern, or no default at all, also logs a
    * Boolean type warning. Example: activated "maybe" with default "true" gives true.
    */
   public final boolean getBoolean(ConfigKey configKey) {
      configKey.getClass();
      String key = configKey.key;
      ConfigStore store = this.config.metadataStore;
      Pattern falsePattern = ConfigStore.falsePattern;
      Pattern truePattern = ConfigStore.truePattern;
      ConfigCache activatedCache = store.activatedCache;
      String activatedValue = ConfigStore.getStoredValue(activatedCache, key);
      boolean value = true;
      // An activated value wins; otherwise the default value is used.
      resolved: {
         if (activatedValue != null) {
            if (truePattern.matcher(activatedValue).matches()) {
               // syncValue runs only when an activated value is actually used, never for defaults.
               store.syncValue(activatedCache.getConfig(), key);
               break resolved;
            }
            if (falsePattern.matcher(activatedValue).matches()) {
               store.syncValue(activatedCache.getConfig(), key);
               value = false;
               break resolved;
            }
         }
         String defaultValue = ConfigStore.getStoredValue(store.defaultsCache, key);
         if (defaultValue != null) {
            if (!truePattern.matcher(defaultValue).matches()) {
               if (!falsePattern.matcher(defaultValue).matches()) {
                  ConfigStore.warnTypeMismatch(key, "Boolean");
               }
               value = false;
            }
         } else {
            ConfigStore.warnTypeMismatch(key, "Boolean");
            value = false;
         }
      }
      Boolean result = value;
      if (configKey.debugLog) {
         AppLogger.Logger logger = AppLogger.logger;
         logger.setTag("ChatRemoteConfig");
         logger.log(key + ": " + result);
      }
      // The analytics sink is cast to its concrete tracker type, so any other EventSink3
      // implementation throws ClassCastException here.
      if (configKey.sendAnalytics) {
         IntegrityCheckEvent event = new IntegrityCheckEvent(key, result.toString(), EventDestination.AMPLITUDE);
         ((QonversionTracker) this.analytics).dispatch(event);
      }
      return value;
   }

   /**
    * Reads a long from the activated config's JSON, then from the defaults JSON, then falls back
    * to 0 with a Long type warning. A value getLong cannot convert counts as missing: activated
    * "abc" with default "42" yields 42, since the defaults are stored as strings that getLong
    * parses.
    */
   public final long getLong(ConfigKey configKey) {
      configKey.getClass();
      String key = configKey.key;
      ConfigStore store = this.config.metadataStore;
      ConfigCache activatedCache = store.activatedCache;
      com.google.firebase.remoteconfig.internal.b activated = activatedCache.getConfig();
      Long defaultLong = null;
      Long activatedLong;
      if (activated != null) {
         try {
            activatedLong = activated.b_4.getLong(key);
         } catch (JSONException e) {
            activatedLong = null;
         }
      } else {
         activatedLong = null;
      }
      long value;
      if (activatedLong != null) {
         // As in getBoolean, syncValue is called only for an activated value.
         store.syncValue(activatedCache.getConfig(), key);
         value = activatedLong;
      } else {
         com.google.firebase.remoteconfig.internal.b defaultsConfig = store.defaultsCache.getConfig();
         if (defaultsConfig != null) {
            try {
               defaultLong = defaultsConfig.b_4.getLong(key);
            } catch (JSONException e) {
               // not a long value; handled as missing below
            }
         }
         if (defaultLong != null) {
            value = defaultLong;
         } else {
            ConfigStore.warnTypeMismatch(key, "Long");
            value = 0L;
         }
      }
      Long result = value;
      if (configKey.debugLog) {
         AppLogger.Logger logger = AppLogger.logger;
         logger.setTag("ChatRemoteConfig");
         logger.log(key + ": " + result);
      }
      if (configKey.sendAnalytics) {
         IntegrityCheckEvent event = new IntegrityCheckEvent(key, result.toString(), EventDestination.AMPLITUDE);
         ((QonversionTracker) this.analytics).dispatch(event);
      }
      return value;
   }

   /**
    * Delegates the lookup to getRemoteConfigValue. A source of 0 maps to an empty string; a null
    * string from any other source is reported through ErrorLogger.fail and null is returned,
    * skipping the logging and the analytics event.
    */
   public final String getString(ConfigKey configKey) {
      configKey.getClass();
      String key = configKey.key;
      RemoteConfigValue remoteValue = RemoteConfigKt.getRemoteConfigValue(this.config, key);
      String value;
      if (remoteValue.source == 0) {
         value = "";
      } else {
         value = remoteValue.stringValue;
         if (value == null) {
            ErrorLogger.fail("Value is null, and cannot be converted to the desired type.");
            return null;
         }
      }
      if (configKey.debugLog) {
         AppLogger.Logger logger = AppLogger.logger;
         logger.setTag("ChatRemoteConfig");
         logger.log(key + ": " + value);
      }
      if (configKey.sendAnalytics) {
         IntegrityCheckEvent event = new IntegrityCheckEvent(key, value.toString(), EventDestination.AMPLITUDE);
         ((QonversionTracker) this.analytics).dispatch(event);
      }
      return value;
   }
}
