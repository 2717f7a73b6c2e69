/*
 * Single-method transformer from one object to another. Redeclaring equals adds no abstract
 * method, so lambdas still fit.
 */
package unnamed;

public interface Transformer3 {
    Object apply(Object obj);

    @Override
    boolean equals(Object obj);
}
