/*
 * Marker type: extends ViewState and declares no members of its own.
 */
package unnamed;

public interface ExtractionSource extends ViewState {

}
