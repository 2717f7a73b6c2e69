/*
 * Handler for the TD operator that dispatches TL and then Td through the engine; it needs at least
 * two operands.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * TD: sets the leading to the negated second operand, then moves the text position.
 */
public class TdOperator extends BaseHandler {

	@Override
	public String getName() {
		return "TD";
	}

	@Override
	public void process(Chain asteri, List operands) throws IOException {
		if (operands.size() < 2) {
			throw new MissingOperandException(asteri, operands);
		}

		final Event base = (Event) operands.get(1);
		// A non-numeric second operand ends the call without dispatching either operator.
		if (!(base instanceof NumberValue)) {
			return;
		}
		final NumberValue number = (NumberValue) base;

		final ArrayList newTL = new ArrayList();
		// Example: operands 0 and -14 send TL with 14, then Td with 0 and -14.
		newTL.add(new FloatValue(-number.floatValue()));

		Dispatcher2 asteriaDispatcher = this.engine;
		asteriaDispatcher.processOperator(Chain.getOperator("TL"), newTL);
		asteriaDispatcher = this.engine;
		asteriaDispatcher.processOperator(Chain.getOperator("Td"), operands);
	}
}
