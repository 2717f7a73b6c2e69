/*
 * Maps the ordinals of NegotiationType and TransportSecurity to fixed case numbers starting at 1,
 * so switches over these enums do not depend on the order of their constants. Entries for
 * constants left out of the tables stay 0.
 */
package unnamed;

public abstract class SwitchMapHolder {
    /**
     * Sized from values() at class load, so there is one slot per constant present at runtime.
     */
    public static final int[] $SwitchMap$unnamed$ChannelBuilder$NegotiationType = new int[ChannelBuilder.NegotiationType.values().length];
    public static final int[] $SwitchMap$unnamed$TransportSecurity;

    static {
        try {
            // Each NoSuchFieldError catch lets the table finish loading even if the named constant
            // is missing at runtime.
            $SwitchMap$unnamed$ChannelBuilder$NegotiationType[ChannelBuilder.NegotiationType.PLAINTEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelBuilder$NegotiationType[ChannelBuilder.NegotiationType.TLS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$TransportSecurity = new int[TransportSecurity.values().length];
        try {
            $SwitchMap$unnamed$TransportSecurity[TransportSecurity.TLS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$TransportSecurity[TransportSecurity.PLAINTEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
