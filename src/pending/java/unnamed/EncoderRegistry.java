/*
 * Registers an ObjectEncoder for a class, and each call returns a registry, so calls can be
 * chained.
 */
package unnamed;

public interface EncoderRegistry {
    EncoderRegistry registerEncoder(Class clazz, ObjectEncoder encoder);
}
