/*
 * Four-argument function type returning Object, extending Annotated.
 */
package unnamed;

public interface QuadFunction extends Annotated {
    Object invoke(Object arg1, Object arg2, Object arg3, Object arg4);
}
