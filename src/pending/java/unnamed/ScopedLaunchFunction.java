/*
 * Two-argument function that replaces a running coroutine job: it cancels the previous job if one
 * is given, then launches a new job in the owner's scope with a ScopedExceptionHandler built from
 * value and owner, and returns that job. Mode 0 launches an ItemLaunchJob and any other mode a
 * RemoveCachedItemJob, each given owner, key and value.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function2;

public final class ScopedLaunchFunction implements Function2 {
   public final int mode;
   public final CreativeLabApiImpl owner;
   public final String value;
   public final String key;

   public ScopedLaunchFunction(CreativeLabApiImpl owner, String value, String key, int mode) {
      this.mode = mode;
      this.owner = owner;
      this.value = value;
      this.key = key;
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      String idText = (String)id;
      ErrorContext2 previousJob = (ErrorContext2)previous;
      switch(this.mode) {
      case 0: {
         Set generationTypes = CreativeLabApiImpl.GENERATION_TYPES;
         // Cancelling before launching means the old job is asked to stop before its replacement
         // starts; a null previous skips this step.
         if (previousJob != null) {
            ErrorContextKey jobKey = ErrorContext2.KEY;
            previousJob.cancel(null);
         }

         CoroutineScope2 scope = this.owner.scope;
         ExceptionHandlerKey handlerKey = ExceptionHandlerKeys.KEY;
         return BuildersKt.launch(scope, new ScopedExceptionHandler(handlerKey, this.value, this.owner), null, new ItemLaunchJob(this.owner, this.key, this.value, null), 2);
      }
      default: {
         Set generationTypes = CreativeLabApiImpl.GENERATION_TYPES;
         if (previousJob != null) {
            ErrorContextKey jobKey = ErrorContext2.KEY;
            previousJob.cancel(null);
         }

         CoroutineScope2 scope = this.owner.scope;
         ExceptionHandlerKey handlerKey = ExceptionHandlerKeys.KEY;
         return BuildersKt.launch(scope, new ScopedExceptionHandler(handlerKey, this.value, this.owner), null, new RemoveCachedItemJob(this.owner, this.key, this.value, null), 2);
      }
      }
   }
}
