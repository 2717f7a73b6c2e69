/*
 * Suspension state for FileExporter.Session.write. It keeps the open stream, a long offset and the
 * label across suspensions. On resume it records the result, flags the label and calls write again
 * with itself as the continuation.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;

public final class FileExportContinuation extends Continuation3 {
   public FileOutputStream stream;
   public Object result;
   public long offset;
   public int label;
   public final FileExporter.Session session;

   public FileExportContinuation(FileExporter.Session session, CoroutineContinuation<? super FileExportContinuation> completion) {
      super(completion);
      this.session = session;
   }

   @Override
   public final Object invokeSuspend(Object result) throws IOException {
      this.result = result;
      // Setting the sign bit marks this as a resumed call so write continues instead of starting
      // over.
      this.label |= Integer.MIN_VALUE;
      return FileExporter.Session.write(this.session, null, this);
   }
}
