package app.codec;

public abstract class ObjectDescriber {
	// Appends the class name (or "null") followed by '{' and the identity hash code in hex.
	public static void appendDescription(Object object, StringBuilder sb) {
		if (object == null) {
			sb.append("null");
		} else {
			String simpleName = object.getClass().getSimpleName();
			// Anonymous classes have an empty simple name, so take the binary name after its last
			// '.'.
			if (simpleName.length() <= 0) {
				simpleName = object.getClass().getName();
				// 46 is '.'; "app.codec.Foo$1" gives "Foo$1".
				int lastIndexOf = simpleName.lastIndexOf(46);
				if (lastIndexOf > 0) {
					simpleName = simpleName.substring(lastIndexOf + 1);
				}
			}
			sb.append(simpleName);
			sb.append('{');
			sb.append(Integer.toHexString(System.identityHashCode(object)));
		}
	}
}
