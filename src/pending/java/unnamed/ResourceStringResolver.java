/*
 * Composable lambda that looks up the string resource for the action's labelRes, using the
 * Resources held in the composition local.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import android.content.res.Resources;

import kotlin.jvm.functions.Function2;

public final class ResourceStringResolver implements Function2 {
   public final ClipboardAction resource;

   public ResourceStringResolver(ClipboardAction resource) {
      this.resource = resource;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer current = (Composer)composer;
      ((Number)changed).intValue();
      Composer impl = (Composer)current;
      // Opens a replaceable group that endGroup closes below; the two calls must stay paired, or
      // the composer's group structure breaks.
      impl.startReplaceableGroup(-35972707);
      ComposeKey key = ComposeNodeDefaults.TRACE_KEY;
      ClipboardAction action = this.resource;
      int labelRes = action.labelRes;
      String text = ((Resources)impl.readLocal(AndroidLocals.RESOURCES)).getString(labelRes);
      impl.endGroup(false);
      return text;
   }
}
