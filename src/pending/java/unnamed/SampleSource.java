/*
 * Marker type that adds no members to BaseSource.
 */
package unnamed;

public interface SampleSource extends BaseSource {
}
