/*
 * Interface that adds nothing beyond what it inherits from ByteSequenceTag.
 */
package app.typed;

public interface Tagged extends ByteSequenceTag {
}
