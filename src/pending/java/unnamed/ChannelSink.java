/*
 * Contract for a sink that takes int and Encodable writes, has level and StreamCodec listener
 * settings, and supports flush and close.
 */
package unnamed;

import java.io.IOException;

public interface ChannelSink {
   void writeVarInt(int value) throws IOException;

   void close();

   void setLevel(int level);

   void setListener(StreamCodec listener);

   void writeObject(Encodable object) throws IOException;

   void flush();
}
