/*
 * Optionally turns a parse result into plain text, taken from the source of its node.
 */
package unnamed;

public abstract class ParserUtils {
    public static final Object normalizeResult(ParseContext context, Object result, boolean trim) {
        // The throw null statement raises a NullPointerException when either argument is null,
        // whether or not trim is set.
        if (context == null || result == null) {
            throw null;
        }
        // Without trim, the result passes through unchanged and is not cast.
        if (!trim) {
            return result;
        }
        // With trim, the cast fails for anything that is not a ParseResult. Results other than a
        // NodeResult, or a NodeResult whose node is null, are returned as given.
        ParseResult parseResult = (ParseResult) result;
        if (parseResult instanceof ParseResult.NodeResult) {
            ParseNode parseNode = ((ParseResult.NodeResult) parseResult).node;
            if (parseNode != null) {
                String str = ParseSupport.resolve(parseNode.getSource()).getText();
                ParseConstants constants = ParseConstants.INSTANCE;
                result = new ParseResult.TextResult(str);
            }
        }
        return result;
    }
}
