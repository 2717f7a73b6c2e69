/*
 * Base type holding one mutable ChunkNavigator field as its value source.
 */
package unnamed;

public abstract class ValueHolderBase {
    public ChunkNavigator valueSource;
}
