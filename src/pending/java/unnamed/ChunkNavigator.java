/*
 * Declares a node with a parent, a size and an attached flag that maps long positions, both within
 * itself and relative to another node, passes float transform arrays, and gives bounds against
 * another node with optional clipping.
 */
package unnamed;

public interface ChunkNavigator {
    Bounds boundsOf(ChunkNavigator other, boolean clip);

    void applyTransform(float[] values);

    ChunkNavigator getParent();

    long transformPosition(long position);

    boolean isAttached();

    void transformFrom(ChunkNavigator other, float[] values);

    long resolvePosition(long position);

    long offsetIn(ChunkNavigator other, long position);

    long getSize();
    long translatePosition(long position);
    long positionIn(ChunkNavigator other, long position);
    long convertPosition(long position);
    long mapPosition(long position);
}
