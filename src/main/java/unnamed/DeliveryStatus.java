/*
 * Four delivery outcomes; ordinal() follows this declaration order.
 */
package unnamed;

public enum DeliveryStatus {
    PROCESSED,
    REFUSED,
    DROPPED,
    MISCARRIED
}
