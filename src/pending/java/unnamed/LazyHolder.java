/*
 * Holds one static lazy value that LazyModeFactory builds from IndexedLambda(29).
 */
package unnamed;

public abstract class LazyHolder {
		public static final LazyHolder2 lazyValue = LazyModeFactory.createLazy(new IndexedLambda(29));
	}
