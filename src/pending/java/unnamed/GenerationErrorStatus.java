/*
 * A single shared GenerationStatus for the error case, printed as "Error".
 */
package unnamed;

public final class GenerationErrorStatus implements GenerationStatus {
	public static final GenerationErrorStatus INSTANCE = new GenerationErrorStatus();

	private GenerationErrorStatus() {
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		// Any GenerationErrorStatus counts as equal, which matches the fixed hashCode below.
		if (!(o instanceof GenerationErrorStatus)) return false;

		return true;
	}

	@Override
	public final int hashCode() {
		return -1244681182;
	}

	@Override
	public final String toString() {
		return "Error";
	}
}
