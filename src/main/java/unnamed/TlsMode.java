package unnamed;

/**
 * TLS modes.
 */
public enum TlsMode {
    /**
     * ordinal() and values() follow this declaration order.
     */
    FAKE,

    MTLS,

    CUSTOM_MANAGERS
}
