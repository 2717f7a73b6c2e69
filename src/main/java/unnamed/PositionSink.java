/*
 * Receives either a seek to a long position or a bare skip signal.
 */
package unnamed;

public interface PositionSink {
   void seek(long position);

   void skip();
}
