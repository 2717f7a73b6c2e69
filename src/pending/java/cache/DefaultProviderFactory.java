/*
 * Supplies default values lazily: each instance is bound to one integer code, and invoke builds or
 * fetches the value for that code. Codes 0 and 1 gather service lists into configuration values.
 * Codes 4 and 5 look up database methods by reflection and return null on any failure. The
 * remaining codes return fixed defaults such as colour schemes, shapes, typography, durations, a
 * main-thread Handler or an asset manager, or throw when a required local has no provider. Several
 * branches read a static field, which initialises its holder class, and then return a fixed value.
 */
package cache;

import events.EventContext;

import sequences.IteratorSupport;
import sequences.SequencesKt;

import material.AlphaLocals;
import material.ColorScheme;
import material.DefaultOverlay;
import material.FlagLocals;
import material.OverlayLocals;
import material.RippleDefaults;
import material.Shapes;
import material.Typography;

import runtime.DynamicCompositionLocal;
import runtime.RuntimeErrors;
import runtime.StaticCompositionLocal;

import config.ConfigValueUtils;

import core.ErrorResult;
import core.Lazy;

import reflect.Reflection;

import locals.LocalKeys;

import holders.KeyHolder;

import units.Duration;
import units.Size2;

import state.FactoryOwner;
import state.StateLocals;

import providers.NullableLocals;
import providers.OptionalLocals;

import defaults.DefaultHolder;

import graphics.ColorConstants;
import graphics.ColorUtils;

import services.ServiceProvider;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.Looper;

import com.cyridex.feature_free_messages.presentation.view.FreeMessagesView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.ServiceConfigurationError;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.compose.resources.AndroidContextProvider;

public final class DefaultProviderFactory implements Function0 {
   /**
    * Chooses the branch in invoke; any code outside 0 to 28 returns Unit.
    */
   public final int type;

   public DefaultProviderFactory(int type) {
      this.type = type;
   }

   public final Object invoke() {
      int type = this.type;
      // Stays null unless the reflective lookup in code 4 or 5 succeeds, so those branches return
      // null on failure.
      Method method = null;
      switch(type) {
      case 0: {
         Iterator iterator;
         try {
            // A failure while creating the iterator surfaces as ServiceConfigurationError carrying
            // the original cause. The iterator is then drained through a sequence into a list for
            // fromList.
            iterator = Arrays.asList(new ServiceProvider[]{new ServiceProvider()}).iterator();
         } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
         }
         return ConfigValueUtils.fromList(SequencesKt.toList(IteratorSupport.asSequence(iterator)));
      }
      case 1: {
         Iterator iterator;
         try {
            // The array is empty, so the resulting list is empty and fromList receives no entries.
            iterator = Arrays.asList(new ServiceEntry[0]).iterator();
         } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
         }
         return ConfigValueUtils.fromList(SequencesKt.toList(IteratorSupport.asSequence(iterator)));
      }
      case 2:
         throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
      case 3:
         return new EventContext(0, 0);
      case 4:
         // Hidden API, looked up reflectively; null when unavailable
         try {
            Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", null);
            // getDeclaredMethod also finds non-public methods, and setAccessible lets such a
            // method be invoked. Any throwable here leaves method null.
            declaredMethod.setAccessible(true);
            method = declaredMethod;
         } catch (Throwable e) {}
         return method;
      case 5:
         try {
            // Depends on the lazily resolved session method. When that method or its return type
            // is null, method stays null. Otherwise beginTransaction is looked up on the return
            // type with parameters (int, SQLiteTransactionListener, int, CancellationSignal).
            Method threadSession = (Method)((Lazy)Reflection.threadSessionMethod).getValue();
            if(threadSession != null) {
               Class returnType = threadSession.getReturnType();
               if(returnType != null) {
                  Class[] parameterTypes = new Class[4];
                  // The same int class object fills slots 0 and 2.
                  Class intType = parameterTypes[0] = int.class;
                  parameterTypes[1] = SQLiteTransactionListener.class;
                  parameterTypes[2] = intType;
                  parameterTypes[3] = CancellationSignal.class;
                  method = returnType.getDeclaredMethod("beginTransaction", parameterTypes);
               }
            }
         } catch (Throwable e) {}
         return method;
      case 6: {
         StaticCompositionLocal local = LocalKeys.local;
         return null;
      }
      case 7:
         return new Duration(0L);
      case 8:
         return new Duration(0L);
      case 9: {
         int messageLimit = FreeMessagesView.messageLimit;
         return Unit.INSTANCE;
      }
      case 10: {
         DynamicCompositionLocal local = KeyHolder.local;
         return null;
      }
      case 11: {
         // The literal values are converted by ColorUtils.color. surface is passed in four slots
         // and content in three, so changing either constant moves several scheme entries
         // together.
         long primary = ColorUtils.color(4284612846L);
         long primaryVariant = ColorUtils.color(4281794739L);
         long secondary = ColorUtils.color(4278442694L);
         long secondaryVariant = ColorUtils.color(4278290310L);
         long surface = ColorConstants.surfaceColor;
         long error = ColorUtils.color(4289724448L);
         long content = ColorConstants.contentColor;
         return new ColorScheme(primary, primaryVariant, secondary, secondaryVariant, surface, surface, error, surface, content, content, content, surface);
      }
      case 12: {
         DynamicCompositionLocal local = AlphaLocals.local;
         return 1.0F;
      }
      case 13: {
         StaticCompositionLocal local = OverlayLocals.local;
         return DefaultOverlay.INSTANCE;
      }
      case 14:
         return new Size2(0);
      case 15: {
         StaticCompositionLocal local = FlagLocals.local;
         return Boolean.TRUE;
      }
      case 16:
         return new Shapes();
      case 17:
         return RippleDefaults.INSTANCE;
      case 18:
         return new Typography();
      case 19: {
         // Records the message through reportError and then throws ErrorResult, so this code never
         // returns a value.
         RuntimeErrors.reportError("Unexpected call to default provider");
         throw new ErrorResult(0);
      }
      case 20: {
         // The static context must be set before this runs; when it is not, the call fails with
         // guidance instead of returning null.
         Context context = AndroidContextProvider.a;
         if(context == null) {
            throw new IllegalStateException("Android context is not initialized. If it happens in the Preview mode then call PreviewContextConfigurationEffect() function.");
         }
         return context.getAssets();
      }
      case 21:
         return DefaultHolder.instance;
      case 22:
         // Each call creates a new Handler bound to the main looper, so work posted through it
         // runs on the main thread.
         return new Handler(Looper.getMainLooper());
      case 23:
         return Unit.INSTANCE;
      case 24:
         // The new owner starts with an empty, insertion-ordered map.
         return new FactoryOwner(new LinkedHashMap<>());
      case 25: {
         StaticCompositionLocal local = StateLocals.local;
         return null;
      }
      case 26:
         throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
      case 27: {
         StaticCompositionLocal local = NullableLocals.local;
         return null;
      }
      case 28: {
         StaticCompositionLocal local = OptionalLocals.local;
         return null;
      }
      default:
         return Unit.INSTANCE;
      }
   }
}
