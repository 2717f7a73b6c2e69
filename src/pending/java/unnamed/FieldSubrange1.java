/*
 * Subrange over begin and end indices with a parent; toString wraps the inherited text as
 * FieldSubrange1 ( ... ).
 */
package unnamed;

public class FieldSubrange1 extends Subrange
{
  public FieldSubrange1(FieldNode field, int beginIndex, int endIndex, Subrange parent)
  {
    super(beginIndex, endIndex, parent);
  }

  @Override
  public final String toString()
  {
    StringBuilder builder = new StringBuilder("FieldSubrange1 (");
    return StringHelpers.appendToBuilder(super.toString(), ")", builder);
  }
}
