/*
 * Single shared sequence whose drop and take ignore their count and return the same instance, and
 * whose iterator is the shared EmptyIterator.
 */
package unnamed;

import java.util.Iterator;

import kotlin.sequences.Sequence;

/**
 * Sequence that returns nothing.
 */
public final class EmptySequence implements DropTakeSequence, Sequence {
  public static final EmptySequence INSTANCE = new EmptySequence();

  private EmptySequence() {}

  @Override
  public Iterator iterator() {
    return EmptyIterator.INSTANCE;
  }

  @Override
  public Sequence drop(int i) {
    return INSTANCE;
  }

  @Override
  public Sequence take(int i) {
    return INSTANCE;
  }
}
