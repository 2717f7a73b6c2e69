/*
 * Contract for a block coder over Placeable items, offering size and bit-count queries, a cost
 * estimate, quantization between int arrays and block encoding that returns a ViewportDescriptor.
 */
package unnamed;

public interface CoderBackend {
   int getBitCount(Placeable placeable);

   ViewportDescriptor encodeBlock(Placeable[] placeables, CoderContext context, int[] sizes, int offset, int count, int[] positions, int mode, int width, int height);

   long computeCost(boolean flag, int first, int second, int third, int fourth);

   void quantize(int level, int[] input, int[] output, CoderContext context);

   int getSize(Placeable placeable);
}
