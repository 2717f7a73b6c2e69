/*
 * Creates a ProducerCoroutine, starts it with a continuation built from function2 and the
 * producer, and returns it already started.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public class ProducerBuilder {

    public static ProducerCoroutine createProducer(Function2 function2) {
        ProducerCoroutine producer = new ProducerCoroutine();
        producer.start(Continuations.create(function2, producer, producer));
        return producer;
    }

}
