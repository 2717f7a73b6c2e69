/*
 * Subclass of ProducerBuilder that adds no members of its own.
 */
package unnamed;

public class EmptyAdapter extends ProducerBuilder {
}
