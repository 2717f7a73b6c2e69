/*
 * Handles the PDF double-quote text operator by splitting it into three operators: Tw takes the
 * first operand, Tc the second, and the single-quote operator the third.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public class QuoteSymbol extends BaseHandler {

    @Override
    public final String name() {
        return "\"";
    }

    @Override
    public final void process(final Chain commandToken, final List openParamsList) throws IOException {

        // Fewer than three operands throw. Any operands after the third are ignored.
        if (openParamsList.size() < 3) {
            throw new MissingOperandException(commandToken, openParamsList);
        }

        this.context.processOperator(Chain.of("Tw"), openParamsList.subList(0, 1));
        this.context.processOperator(Chain.of("Tc"), openParamsList.subList(1, 2));
        this.context.processOperator(Chain.of("'"), openParamsList.subList(2, 3));
    }
}
