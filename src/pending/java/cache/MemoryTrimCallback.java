/*
 * Responds to system memory and configuration callbacks for one target, chosen by the type code.
 * For type 0 the target is a cache registry that holds its owner weakly. Each callback locks the
 * registry, unregisters it once the owner is gone, and otherwise trims the owner's memory cache
 * according to severity. Other types ignore configuration changes and low-memory calls.
 */
package cache;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;

import memory.CacheSession;
import app.core.util.Slot;

import graphics.TrimmableCache;

import loader.CacheConfig;
import loader.CacheOwner;

import kotlin.Unit;

import store.BoundedStore;

public final class MemoryTrimCallback implements ComponentCallbacks2 {
   public final int type;
   /**
    * A CacheRegistry when type is 0; otherwise it is treated as a TrimmableCache in onTrimMemory.
    */
   public final Object target;

   public MemoryTrimCallback(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   private final void onConfigurationChangedNoOp(Configuration configuration) {
   }

   private final void onLowMemoryNoOp() {
   }

   public final void onConfigurationChanged(Configuration configuration) {
      switch(this.type) {
      case 0: {
         CacheRegistry registry = (CacheRegistry)this.target;
         synchronized(registry) {
            // A cleared reference means the owner was collected, so the registry unregisters
            // itself.
            if((CacheOwner)((WeakReference)registry.ownerRef).get() == null) {
               registry.unregister();
            }
            Unit unit = Unit.INSTANCE;
         }
         return;
      }
      default:
         return;
      }
   }

   public final void onLowMemory() {
      switch(this.type) {
      case 0:
         // Low memory is handled as trim level 80, which takes the full-clear branch in
         // onTrimMemory.
         this.onTrimMemory(80);
      default:
      }
   }

   public final void onTrimMemory(int level) {
      switch(this.type) {
      case 0: {
         CacheRegistry registry = (CacheRegistry)this.target;
         synchronized(registry) {
            CacheOwner owner = (CacheOwner)((WeakReference)registry.ownerRef).get();
            if(owner != null) {
               CacheConfig config = owner.config;
               // Branches run from most to least severe. Level 40 and up clears the cache, 20 to
               // 39 hands the owner's settings to the trim handler, 10 to 19 halves the strong
               // cache, and below 10 does nothing.
               if(level >= 40) {
                  // Clear the memory cache completely
                  CacheSession session = owner.getMemoryCache();
                  if(session != null) {
                     synchronized(session.lock) {
                        ((BoundedStore)session.strongCache.store).trimToSize(-1L);
                        // The weak map and its count are reset inside the same lock as the strong
                        // trim, so no reader sees one half cleared without the other.
                        Slot weakCache = session.weakCache;
                        weakCache.count = 0;
                        ((LinkedHashMap)weakCache.entries).clear();
                        Unit unit = Unit.INSTANCE;
                     }
                  }
               } else if(level >= 20) {
                  ((TrimHandler)registry.trimHandler).trim(config.settings);
               } else if(level >= 10) {
                  // Trim the memory cache to half of its current size
                  CacheSession session = owner.getMemoryCache();
                  if(session != null) {
                     long size;
                     synchronized(session.lock) {
                        size = ((BoundedStore)session.strongCache.store).getSize();
                     }
                     // The lock is released between reading the size and trimming, so the target
                     // comes from the size read just before. For example, a size of 1000 trims to
                     // 500.
                     long halfSize = size / 2;
                     synchronized(session.lock) {
                        ((BoundedStore)session.strongCache.store).trimToSize(halfSize);
                        Unit unit = Unit.INSTANCE;
                     }
                  }
               }
            } else {
               registry.unregister();
            }
            Unit unit = Unit.INSTANCE;
         }
         return;
      }
      default:
         if(level >= 40) {
            ((TrimmableCache)this.target).getClass();
         }
      }
   }
}
