/*
 * Suspension state for CmsContentRepository.fetchSections. Its fields carry that function's
 * locals, such as maps, entry, collection and iterator, across suspensions. On resume it records
 * the result, flags the label and re-enters fetchSections with itself. It passes the suspension
 * marker back unchanged or wraps a finished value in a Result.
 */
package unnamed;

import com.cyridex.lib_cms.domain.MetaContent;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Result;

public final class MetaContentContinuation extends Continuation3 {
   public int label;
   public CmsDataSource source;
   public CmsContentRepository repository;
   public Object current;
   public MetaContent metaContent;
   public Map contents;
   public Map results;
   public CmsEntry entry;
   public Collection collected;
   public Iterator iterator;
   public Object result;
   public final CmsContentRepository owner;

   public MetaContentContinuation(CmsContentRepository owner, CoroutineContinuation<? super MetaContentContinuation> completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      int revision = CmsContentRepository.revision;
      Object value = this.owner.fetchSections(null, this);
      // Only a finished value is boxed. The marker must reach the caller as is, so the caller
      // knows to suspend instead of treating it as a result.
      return value == SuspendMarker.COROUTINE_SUSPENDED ? value : Result.box_impl(value);
   }
}
