/*
 * Enumerates six kinds of path value, with UNKNOWN as the first constant.
 */
package unnamed;

public enum PathType {
    UNKNOWN,
    BOOLEAN,
    RGB,
    SHAPE_PATH,
    SIMPLE,
    ARRAY
}
