/*
 * Models a result outcome as five singleton subclasses: Error, Info, None, Success and Warning.
 * Each subclass keeps one shared INSTANCE. Equality depends only on the subclass type, hashCode
 * returns a fixed constant per subclass, and toString gives the bare kind name.
 */
package o;

public abstract class ResultStatus {

	/**
	 * The public byte constructor delegates here and ignores its argument.
	 */
	private ResultStatus() {}

	public ResultStatus(byte b) {
		this();
	}

	public static final class Error extends ResultStatus {
		/**
		 * The constructor is private, so outside ResultStatus this INSTANCE is the only way to
		 * obtain an Error.
		 */
		public static final ResultStatus.Error INSTANCE = new ResultStatus.Error();

		private Error() {
			super((byte) 0);
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			// Any Error counts as equal to any other, so comparisons work even if a second
			// instance exists.
			return other instanceof ResultStatus.Error;
		}

		@Override
		public final int hashCode() {
			// A constant hash stays consistent with the type-only equals, since all Error values
			// are equal.
			return 957574088;
		}

		@Override
		public final String toString() {
			return "Error";
		}
	}

	public static final class Info extends ResultStatus {
		/**
		 * Info, None, Success and Warning repeat the same pattern as Error: a singleton,
		 * type-based equality, a fixed hash and a name string.
		 */
		public static final ResultStatus.Info INSTANCE = new ResultStatus.Info();

		private Info() {
			super((byte) 0);
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			return other instanceof ResultStatus.Info;
		}

		@Override
		public final int hashCode() {
			return -1077374226;
		}

		@Override
		public final String toString() {
			return "Info";
		}
	}

	public static final class None extends ResultStatus {
		public static final ResultStatus.None INSTANCE = new ResultStatus.None();

		private None() {
			super((byte) 0);
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			return other instanceof ResultStatus.None;
		}

		@Override
		public final int hashCode() {
			return -1077224072;
		}

		@Override
		public final String toString() {
			return "None";
		}
	}

	public static final class Success extends ResultStatus {
		public static final ResultStatus.Success INSTANCE = new ResultStatus.Success();

		private Success() {
			super((byte) 0);
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			return other instanceof ResultStatus.Success;
		}

		@Override
		public final int hashCode() {
			return 717515203;
		}

		@Override
		public final String toString() {
			return "Success";
		}
	}

	public static final class Warning extends ResultStatus {
		public static final ResultStatus.Warning INSTANCE = new ResultStatus.Warning();

		private Warning() {
			super((byte) 0);
		}

		@Override
		public final boolean equals(Object other) {
			if (this == other) {
				return true;
			}
			return other instanceof ResultStatus.Warning;
		}

		@Override
		public final int hashCode() {
			return -585836196;
		}

		@Override
		public final String toString() {
			return "Warning";
		}
	}
}
