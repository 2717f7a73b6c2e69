/*
 * Bundles the Remote Config collaborators passed to the constructor and provides two operations.
 * parseJsonArrayToMaps turns a JSON array of objects into a list of string maps.
 * setRealtimeEnabled suspends or resumes the realtime handler held by realtimeLock while holding
 * that lock's monitor.
 */
package unnamed;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RemoteConfigRefresher {
   public final FetchClient fetchClient;
   public final Executor executor;
   public final ConfigCache defaultsCache;
   public final ConfigCache activatedCache;
   public final ConfigCache fetchedCache;
   public final com.google.firebase.remoteconfig.internal.c fetchHandlerConfig;
   public final MetadataStore metadataStore;
   public final com.google.firebase.remoteconfig.internal.e settingsStore;
   public final RealtimeLock realtimeLock;
   public final Scheduler scheduler;

   public RemoteConfigRefresher(Context context, AppConfig appConfig, FetchContext fetchContext, FetchClient fetchClient, Executor executor, ConfigCache defaultsCache, ConfigCache activatedCache, ConfigCache fetchedCache, com.google.firebase.remoteconfig.internal.c fetchHandlerConfig, MetadataStore metadataStore, com.google.firebase.remoteconfig.internal.e settingsStore, RealtimeLock realtimeLock, Scheduler scheduler) {
      this.fetchClient = fetchClient;
      this.executor = executor;
      this.defaultsCache = defaultsCache;
      this.activatedCache = activatedCache;
      this.fetchedCache = fetchedCache;
      this.fetchHandlerConfig = fetchHandlerConfig;
      this.metadataStore = metadataStore;
      this.settingsStore = settingsStore;
      this.realtimeLock = realtimeLock;
      this.scheduler = scheduler;
   }

   /**
    * Each element must be a JSONObject, or getJSONObject throws JSONException. For example,
    * [{"a":"1"},{"b":"2"}] gives two one-entry maps in array order, and an empty array gives an
    * empty list.
    */
   public static ArrayList parseJsonArrayToMaps(JSONArray array) throws JSONException {
      ArrayList list = new ArrayList();

      for(int index = 0; index < array.length(); ++index) {
         HashMap map = new HashMap();
         JSONObject object = array.getJSONObject(index);
         Iterator keys = object.keys();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            map.put(key, object.getString(key));
         }

         list.add(map);
      }

      return list;
   }

   /**
    * A true argument suspends: it sets handler.e, tells the listener and closes any open
    * connection. False clears the flag and, if any listeners are registered, calls handler.e(0L).
    */
   public final void setRealtimeEnabled(boolean suspended) {
      RealtimeLock lock = this.realtimeLock;
      synchronized (lock) {
         com.google.firebase.remoteconfig.internal.d handler = lock.handler;
         // The monitors are taken realtimeLock first, then handler.r; other code that holds both
         // must take them in the same order to avoid deadlock.
         synchronized (handler.r) {
            handler.e = suspended;
            com.google.firebase.remoteconfig.internal.a listener = handler.g;
            if (listener != null) {
               listener.e(suspended);
            }

            // a suspended handler drops its open connection
            if (suspended) {
               HttpURLConnection connection = handler.f;
               if (connection != null) {
                  connection.disconnect();
               }
            }
         }

         if (!suspended) {
            // Java lets a thread re-enter a monitor it already holds, so this block cannot block
            // on itself.
            synchronized (lock) {
               if (!lock.listeners.isEmpty()) {
                  lock.handler.e(0L);
               }
            }
         }
      }
   }
}
