/*
 * Passes each int through unchanged after reporting it, with the owning counter, to
 * IndexCounter.advance.
 */
package origin;

import java.util.function.IntUnaryOperator;

public final class IndexOperator implements IntUnaryOperator {

public final IndexCounter owner;

public IndexOperator(IndexCounter owner) {
  this.owner = owner;
}

@Override
public final int applyAsInt(int operand) {
  IndexCounter.advance(owner, operand);
  return operand;
}
}
