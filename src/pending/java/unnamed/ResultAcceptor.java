/*
 * Single-method callback that receives one ResultValue through accept.
 */
package unnamed;

public interface ResultAcceptor {
    void accept(ResultValue result);
}
