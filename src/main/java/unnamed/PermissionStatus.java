/*
 * Enumerates four permission states in declaration order, giving ordinals 0 to 3 with UNKNOWN
 * first.
 */
package unnamed;

public enum PermissionStatus
{
    UNKNOWN,
    FULL,
    PARTIAL,
    DENIED
}
