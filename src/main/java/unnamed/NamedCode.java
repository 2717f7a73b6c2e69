/*
 * Contract for values that expose both a string name and a short numeric code.
 */
package unnamed;

public interface NamedCode {
    String getName();

    short getCode();
}
