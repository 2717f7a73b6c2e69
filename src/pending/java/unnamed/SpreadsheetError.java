/*
 * Wraps an integer spreadsheet error code, sharing one instance for each of the seven known codes
 * and building new instances only for unrecognized codes.
 */
package unnamed;

/**
 * Represents traditional Excel style error codes
 */
public final class SpreadsheetError {

	public static final Tag LOGGER = LogSource.getLogger(SpreadsheetError.class);

	public static final SpreadsheetError NULL_ERROR = new SpreadsheetError(ErrorCodeValidator.NULL.code);
	public static final SpreadsheetError DIV0_ERROR = new SpreadsheetError(ErrorCodeValidator.DIV0.code);
	public static final SpreadsheetError VALUE_ERROR = new SpreadsheetError(ErrorCodeValidator.VALUE.code);
	public static final SpreadsheetError REF_ERROR = new SpreadsheetError(ErrorCodeValidator.REF.code);
	public static final SpreadsheetError NAME_ERROR = new SpreadsheetError(ErrorCodeValidator.NAME.code);
	public static final SpreadsheetError NUM_ERROR = new SpreadsheetError(ErrorCodeValidator.NUM.code);
	public static final SpreadsheetError NA_ERROR = new SpreadsheetError(ErrorCodeValidator.NA.code);

	public final int code;

	private SpreadsheetError(int code) {
		this.code = code;
	}

	/**
	 * Returns the shared constant for a recognized code, so known errors can be compared by
	 * identity. Any other code is logged as a warning and gets a fresh instance, so two calls with
	 * it return distinct objects.
	 */
	public static SpreadsheetError fromCode(int errorCode) {
		if (ErrorCodeValidator.isValidCode(errorCode)) {
			switch (ErrorCodeValidator.forCode(errorCode)) {
				case NULL: return NULL_ERROR;
				case DIV0: return DIV0_ERROR;
				case VALUE: return VALUE_ERROR;
				case REF: return REF_ERROR;
				case NAME: return NAME_ERROR;
				case NUM: return NUM_ERROR;
				case NA: return NA_ERROR;
				default: break;
			}
		}

		LOGGER.warning().log("Warning - unexpected error code ({})", NumberText.format(errorCode));
		return new SpreadsheetError(errorCode);
	}

	/**
	 * Uses the validator's text for recognized codes; otherwise uses text built from the code by
	 * Exceptions2.wrapNumber.
	 */
	public String getDescription() {
		if (ErrorCodeValidator.isValidCode(code)) {
			return ErrorCodeValidator.forCode(code).text;
		}
		return Exceptions2.wrapNumber(code, "unknown error code (", ")");
	}

	@Override
	public String toString() {
		return getClass().getName() + " [" + getDescription() + "]";
	}
}
