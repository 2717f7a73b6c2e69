/*
 * Reads a count and a run of child pointers from a byte buffer when constructed, then turns them
 * into child streams when parseChildren is called. For each child that is a ChunkStream,
 * parseChildren splits its bytes into consecutive chunks. For each child that is itself a
 * ChildContainerBox, it recurses with the depth raised by one. The constructor must run before
 * parseChildren, and children is null until parseChildren has run.
 */
package unnamed;

import java.util.ArrayList;

/**
 * A stream that holds pointers to child streams. The child streams are only
 * created when {@link #parseChildren(int, byte[])} is called.
 */
public class ChildContainerBox extends DataStream {
   /**
    * Creates the child pointers in the constructor, and is passed on to every child stream that
    * parseChildren builds.
    */
   public final PointerFactory factory;

   /**
    * Passed to DataStream.create for every child.
    */
   public final ChunkFactory header;

   public final CodecState[] pointers;

   /**
    * Null until parseChildren runs; after that it holds one stream per pointer, in pointer order.
    */
   public DataStream[] children;

   public ChildContainerBox(CodecState pointer, BoundedBytes bytes, ChunkFactory header, PointerFactory parserJUL) {
      super(pointer, bytes);
      this.header = header;
      this.factory = parserJUL;

      byte[] bytearray = bytes.data;

      // The count's position and width come from this container's own pointer, and the first child
      // pointer starts right after the count field.
      int countOffset = pointer.getCountOffset(bytearray);
      int pointerCount = pointer.getCount(countOffset, bytearray);
      int size = pointer.getCountSize();
      if(pointerCount < 0) {
         Errors.fail(StringHelpers.concat(pointerCount, "Cannot create container pointers with negative count: "));
         // If Errors.fail returns, throwing null still ends construction, with a
         // NullPointerException.
         throw null;
      }
      AllocationLimits.check(100000, pointerCount);

      int currentPos = countOffset + size;

      final CodecState[] pointers = new CodecState[pointerCount];
      // Each pointer's own size moves the read position forward, so pointers lie back to back.
      // Example: a count at offset 10 that is 4 bytes wide puts the first pointer at 14, and if
      // that pointer is 12 bytes long the second starts at 26.
      for(int index = 0; index < pointerCount; index++) {
         CodecState child = parserJUL.createPointer(currentPos, bytearray);
         pointers[index] = child;
         currentPos += child.size();
      }
      this.pointers = pointers;
   }

   public final void parseChildren(int depth, byte[] bytearray) {
      // A depth above 500 returns before children is touched, so a container nested that deep gets
      // no child streams.
      if(depth > 500) {
         Errors.fail("Encountered too deep nesting, cannot process stream with more than 500 nested " +
               "children. Some data could not be parsed. " +
               "You can call setMaxChildrenNesting() to adjust this limit.");
         return;
      }

      CodecState[] allocated = this.pointers;
      // A new array is made on every call, so calling parseChildren again rebuilds every child
      // stream.
      this.children = new DataStream[allocated.length];
      int allocatedCount = 0;
      for(CodecState pointer: allocated) {
         DataStream stream = DataStream.create(pointer, bytearray, header, factory);
         children[allocatedCount] = stream;
         if(stream instanceof ChunkStream) {
            ChunkStream nc = (ChunkStream) children[allocatedCount];
            LoggerApi tag = ChunkStream.LOGGER;
            ArrayList<Chunk> subChunks = new ArrayList<>();

            int bytesRead = 0;
            BoundedBytes chunks = nc.store;
            int containerOffset = nc.pointer.offset;
            byte[] bytes = chunks.data;
            try {
               while(bytesRead < bytes.length) {
                  ChunkFactory chunkFactory = nc.chunkFactory;
                  // A chunk header takes 19 bytes when the factory version is 6 or higher, and 12
                  // bytes otherwise. A chunk is only built when the whole header still fits in the
                  // bytes that remain.
                  int chunkHeaderSize = chunkFactory.version >= 6 ? 19 : 12;
                  if(bytesRead + chunkHeaderSize <= bytes.length) {
                     Chunk sub = chunkFactory.createChunk(bytesRead, bytes);
                     subChunks.add(sub);
                     // The next chunk starts after the header, the contents and any tail and extra
                     // data. Example: a 12-byte header, 100 content bytes, an 8-byte tail and no
                     // extra data move bytesRead forward by 120.
                     int chunkSize = sub.header.getSizeInBytes() + sub.contents.length;
                     ChunkTail metadata = sub.tail;
                     if(metadata != null) {
                        chunkSize += metadata.data.length;
                     }
                     ChunkExtra listChunk = sub.extra;
                     if(listChunk != null) {
                        chunkSize += listChunk.data.length;
                     }
                     bytesRead += chunkSize;
                  } else {
                     tag.atWarn().log("Needed {} bytes to create the next chunk header, but only found {} bytes, " +
                           "ignoring rest of data", Boxing.box(chunkHeaderSize), Boxing.box(bytes.length - bytesRead));
                     // Jumping to the end ends the loop and drops the trailing bytes that are too
                     // short for a header.
                     bytesRead = bytes.length;
                  }
               }
            } catch (Exception eof) {
               // Any exception stops chunk parsing for this stream only, and the chunks already
               // built are still kept.
               tag.atError().withThrowable(eof).logArg("Failed to create chunk at {}, ignoring rest of data.", Boxing.box(bytesRead));
            }

            // This runs after a failure too, so chunks holds whatever was parsed before the
            // failure.
            nc.chunks = subChunks.toArray(new Chunk[0]);
         }
         // Nested containers are handled in the same pass, one level deeper, which is where the
         // 500-level cap applies.
         if(children[allocatedCount] instanceof ChildContainerBox) {
            ChildContainerBox child = (ChildContainerBox)children[allocatedCount];
            child.parseChildren(depth + 1, bytearray);
         }
         allocatedCount++;
      }
   }
}
