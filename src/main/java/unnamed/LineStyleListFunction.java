/*
 * Adapts a drawing line-style list to a Function over an Integer index. Opcode 0 reads the line at
 * that index. Any other opcode inserts a new line there and returns it.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.drawingml.x2006.main.impl.CTLineStyleListImpl;

public final class LineStyleListFunction implements Function
{
    public final int opcode;
    public final CTLineStyleListImpl list;

    public LineStyleListFunction(final CTLineStyleListImpl list, final int opcode) {
        this.opcode = opcode;
        this.list = list;
    }

    @Override
    public final Object apply(final Object o) {
        // This is an unboxing cast, so a null or non-Integer argument throws before either branch
        // runs.
        final int index = (int)o;
        switch (opcode) {
            default: {
                return list.insertNewLn(index);
            }
            case 0: {
                return list.getLnArray(index);
            }
        }
    }
}
