/*
 * A row-and-column offset token whose copy and duplicate both rebuild it from itself, and whose
 * text form shows either offsets or absolute positions.
 */
package unnamed;

public final class CellOffset extends RowColumnOffset {
  @Override
  public Token copy() {
    return new CellOffset(this);
  }

  @Override
  public byte getTypeCode() {
    return 44;
  }

  @Override
  public OperandToken duplicate() {
    return new CellOffset(this);
  }

  @Override
  public String describe() {
    final StringBuilder sb = new StringBuilder();
    if (hasRowOffset()) {
      sb.append("RowOffset: ").append(row).append(" ");
    } else {
      // Without a row offset the row prints one higher, so row 0 shows as 1.
      sb.append(row + 1);
    }
    if (hasColumnOffset()) {
      sb.append(" ColOffset: ").append(getColumn());
    } else {
      sb.append(Strings.toColumnName(getColumn()));
    }
    return sb.toString();
  }

  public CellOffset(Reader in) {
    super(in);
  }

  public CellOffset(CellOffset co) {
    super(co);
  }
}
