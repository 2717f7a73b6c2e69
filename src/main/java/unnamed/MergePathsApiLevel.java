/*
 * Enum with one constant that pairs its name with level 19.
 */
package unnamed;

public enum MergePathsApiLevel {
    MergePathsApi19(19);

    public final int apiLevel;

    MergePathsApiLevel(int apiLevel) {
        this.apiLevel = apiLevel;
    }
}
