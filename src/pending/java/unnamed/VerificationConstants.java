/*
 * Abstract holder of a single static TaggedLogger, created once when the class loads.
 */
package unnamed;

public abstract class VerificationConstants {

    public static final TaggedLogger log = new TaggedLogger("PhoneskyVerificationUtils");
}
