/*
 * A two-argument function reference that reads a PDF from an InputStream and returns its text. The
 * whole stream is copied into a scratch-file-backed buffer, which is rewound and parsed by ptd. A
 * gtd document is then assembled from the parser's outputs, its text is extracted with std().o,
 * and the document is closed. Any Throwable, checked or not, leaves unchanged through
 * rethrowUnchecked.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.functions.Function2;

public final class PdfStreamReader extends nb8 implements Function2 {
   public PdfStreamReader(Object receiver) {
      super(2, receiver, PdfTextReader.class, "read", "read(Ljava/io/InputStream;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0);
   }

   @Override
   public final Object invoke(Object input, Object continuation) {
      try {
         InputStream stream = (InputStream) input;
         kbc memorySetting = kbc.a();
         z7g scratchFile = new z7g(memorySetting);
         gtd document;
         try {
            a8g buffer = new a8g(scratchFile);
            // Copies the stream in 8192-byte chunks until read reports end of stream.
            byte[] chunk = new byte[8192];
            while (true) {
               int read = stream.read(chunk);
               if (read <= -1) {
                  break;
               }
               buffer.write(chunk, 0, read);
            }
            // Rewinds the buffer, because the copy loop left its position at the end and the
            // parser must start from byte 0.
            buffer.seek(0L);
            ptd parser = new ptd(buffer, "", null, null, scratchFile);
            parser.W();
            jr1 cosDocument = parser.c;
            // If parsing produced no document, reportError is called with the matching message and
            // document is set to null.
            if (cosDocument != null) {
               l7f permission = parser.f;
               if (cosDocument != null) {
                  ma encryption = parser.g;
                  document = new gtd(cosDocument, permission, encryption);
                  if (parser.c == null) {
                     Preconditions2.reportError("You must parse the document first before calling getEncryption()");
                     document = null;
                  }
               } else {
                  Preconditions2.reportError("You must parse the document first before calling getAccessPermission()");
                  document = null;
               }
            } else {
               Preconditions2.reportError("You must parse the document first before calling getDocument()");
               document = null;
            }
         } catch (IOException e) {
            // A failure while reading or parsing hands the scratch file to b99.b before the
            // exception is rethrown.
            b99.b(scratchFile);
            throw e;
         }
         String text;
         try {
            text = new std().o(document);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               // On an extraction failure, tl5.r gets both the document and the exception while
               // the exception propagates.
               tl5.r(document, e);
            }
         }
         // Reached only when extraction succeeded.
         document.close();
         return text;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the original Throwable is thrown unchanged without a
      // throws clause. The throw keyword at the call site only satisfies the compiler.
      throw (T) thrown;
   }
}
