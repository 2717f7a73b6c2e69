/*
 * Each call consumes one run of the parsed text, starting at the shared cursor, and inserts it
 * into the given ScriptText. A run is an optional leading '>' plus the characters up to the next
 * '>', the limit, or the first one IndentConsumer refuses. Because the cursor is shared, the next
 * call resumes where this one stopped. Characters use the width TextFormat.lookup gives for text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TagParseLambda extends AbstractLambda implements Function1 {
    public final IntRef cursor;
    public final int limit;
    public final String text;
    public final ScriptText parsed;
    public final Function1 transform;

    public TagParseLambda(IntRef cursor, int limit, String text, ScriptText parsed, Function1<? super Integer, Integer> transform) {
        super(1);
        this.cursor = cursor;
        this.limit = limit;
        this.text = text;
        this.parsed = parsed;
        this.transform = transform;
    }

    @Override
    public final Object invoke(Object obj) {
        ScriptText scriptText = (ScriptText) obj;
        scriptText.getClass();
        IntRef cursor = this.cursor;
        int position = cursor.element;
        int limit = this.limit;
        // At or past the limit, the input comes back unchanged and the cursor stays where it is.
        if (position < limit) {
            IntRef width = new IntRef();
            String name = this.text;
            width.element = TextFormat.lookup(scriptText, name);
            IntRef second = new IntRef();
            IntRef third = new IntRef();
            IndentConsumer consumer = new IndentConsumer(third, width, name, second);
            ScriptText parsed = this.parsed;
            char[] chars = parsed.chars;
            int[] offsets = parsed.offsets;
            Integer shift;
            // A leading '>' widens the run by what the transform returns
            if (chars[cursor.element] == '>') {
                Integer current = width.element;
                shift = (Integer) transform.invoke(current);
                // A null shift ends the call before the cursor moves, so the same '>' is seen
                // again on the next call.
                if (shift == null) {
                    return scriptText;
                }
                int previous = width.element;
                width.element = shift.intValue() + previous;
                cursor.element++;
            } else {
                shift = null;
            }
            int from = cursor.element;
            while (true) {
                int index = cursor.element;
                if (index >= limit || chars[index] == '>') {
                    break;
                }
                // offsets hold running end positions, so a character's length is its offset minus
                // the previous one. For example, offsets 2, 5, 6 give lengths 2, 3 and 1.
                int offset = offsets[index];
                int previousOffset;
                if (index == 0) {
                    previousOffset = 0;
                } else {
                    index--;
                    previousOffset = offsets[index];
                }
                if (!(Boolean) consumer.invoke(offset - previousOffset)) {
                    break;
                }
                cursor.element++;
            }
            if (shift != null) {
                // One more unit is offered to the consumer, and its answer adds 1 to the marker's
                // length. The marker is inserted before the run's characters.
                int extra = ((Boolean) consumer.invoke(1)).booleanValue() ? 1 : 0;
                scriptText = ScriptText.Companion.insert(ScriptText.EMPTY, scriptText, extra + shift.intValue(), '>', true, width.element);
            }
            int to = cursor.element;
            for (; from < to; from++) {
                int length = offsets[from] - (from == 0 ? 0 : offsets[from - 1]);
                scriptText = ScriptText.Companion.insert(ScriptText.EMPTY, scriptText, length, chars[from], false, width.element);
            }
            return scriptText;
        }
        return scriptText;
    }
}
