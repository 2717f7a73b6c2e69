/*
 * Non-instantiable holder of one shared five-key options set for KeyedJsonReader.
 */
package unnamed;

public class NameOptions {
  public static final KeyedJsonReader.Options NAMES = KeyedJsonReader.Options.of("nm", "p", "s", "r", "hd");

  private NameOptions() {
  }
}
