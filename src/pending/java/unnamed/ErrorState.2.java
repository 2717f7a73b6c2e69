package unnamed;

public final class ErrorState implements GenerationStatus {
	public static final ErrorState INSTANCE = new ErrorState();

	private ErrorState() {
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) return true;
		if (!(o instanceof ErrorState)) return false;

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
