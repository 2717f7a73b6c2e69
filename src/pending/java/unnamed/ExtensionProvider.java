package unnamed;

/**
 * Adds no members and only groups types under SizeResolver.
 */
public interface ExtensionProvider extends SizeResolver {

    // Intentionally left blank

}
