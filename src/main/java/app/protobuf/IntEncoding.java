/*
 * Lists three integer encoding choices as plain constants with no behaviour.
 */
package app.protobuf;

public enum IntEncoding {
    DEFAULT,

    SIGNED,

    FIXED;

    IntEncoding() {}

}
