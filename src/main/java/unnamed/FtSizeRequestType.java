/*
 * Six enum constants naming size-request types, with ordinals running from 0 for NOMINAL to 5 for
 * MAX.
 */
package unnamed;

public enum FtSizeRequestType
{
    FT_SIZE_REQUEST_TYPE_NOMINAL,
    FT_SIZE_REQUEST_TYPE_REAL_DIM,
    FT_SIZE_REQUEST_TYPE_BBOX,
    FT_SIZE_REQUEST_TYPE_CELL,
    FT_SIZE_REQUEST_TYPE_SCALES,
    FT_SIZE_REQUEST_TYPE_MAX
}
