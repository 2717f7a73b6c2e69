/*
 * Reads the whole content of one document from a storage directory tree into a byte array at
 * construction. Every path element except the last names a nested directory to descend into, and
 * the last names the document that is read.
 */
package unnamed;

import java.io.FileNotFoundException;

public abstract class DocumentBytesReader
{

   public final byte[] bytes;

   public DocumentBytesReader(final StorageDirectory directory,
                                 final String[] paths)
   {
      StorageDirectory docDir       = directory;
      int filePathsN = paths.length;

      // Walks all elements but the last. A one-element path reads straight from the given
      // directory, and an empty array fails at paths[-1] with ArrayIndexOutOfBoundsException.
      for(int i = 0; i < filePathsN - 1; i++)
      {
         try
         {
            final StorageEntry entry = docDir.getEntry(paths[i]);
            if(entry instanceof StorageDirectory)
            {
               docDir = (StorageDirectory) entry;
            }
            else
            {
               // A path element that exists but is not a directory is rejected, because descending
               // into it is impossible.
               throw new IllegalArgumentException("Had unexpected type of entry for path: " + paths[i] + ": " + entry);
            }
         }
         catch(final FileNotFoundException e)
         {
            MultiFactory.throwIllegalArgument("File invalid - failed to find directory entry '", paths[i], "': ", e);
            // Ends this path; if the helper returns instead of throwing, a NullPointerException is
            // thrown here.
            throw null;
         }
      }
      final String filePath = paths[filePathsN - 1];
      final boolean filePresent = docDir.hasEntry(filePath);
      if(!filePresent)
      {
         ErrorLogger.fail(StringHelpers.concatTriple("File invalid - failed to find document entry '", filePath, "'"));
         throw null;
      }
      final DocumentStream dis = docDir.openDocument(filePath);
      try
      {
         // Both limits are Integer.MAX_VALUE, so the whole stream is read into the array.
         this.bytes = ByteHelper.toByteArray(dis, Integer.MAX_VALUE, Integer.MAX_VALUE);
      }
      finally
      {
         // The stream is marked closed in finally, so this also happens when the read throws.
         dis.closed = true;
      }
   }
}
