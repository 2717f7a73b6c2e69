/*
 * Names the three states an attachment can be in: uninitialized, detached or attached.
 */
package unnamed;

public enum AttachState {
    Uninitialized,
    Detached,
    Attached
}
