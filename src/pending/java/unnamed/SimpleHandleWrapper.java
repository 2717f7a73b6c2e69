/*
 * HandleWrapper subclass whose constructor only forwards the handle to the parent.
 */
package unnamed;

public class SimpleHandleWrapper extends HandleWrapper {

        public SimpleHandleWrapper(Handle v) {
            super(v);
        }
    }
