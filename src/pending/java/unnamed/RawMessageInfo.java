/*
 * Message metadata built from a default instance, an info string and an object array. The
 * constructor decodes a flags integer from the string's leading chars, and the getters report the
 * syntax and the message-set format from its low bits.
 */
package unnamed;

public final class RawMessageInfo implements MessageInfo {
    public final MessageDefault defaultInstance;
    public final int flags;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(MessageDefault messageDefault, String info, Object[] objects) {
        this.defaultInstance = messageDefault;
        this.info = info;
        this.objects = objects;
        // Flags are spread over leading chars: each char >= 0xD800 carries 13 more bits.
        char charAt = info.charAt(0);
        if (charAt < '\ud800') {
            this.flags = charAt;
            return;
        }
        // Keeps the low 13 bits of each high char. Example: chars 0xE005 then 0x0003 give value 5,
        // then flags = (3 << 13) | 5 = 24581. An empty info string throws at charAt(0).
        int value = charAt & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char next = info.charAt(index);
            if (next >= '\ud800') {
                value |= (next & 8191) << shift;
                shift += 13;
                index = nextIndex;
            } else {
                this.flags = (next << shift) | value;
                return;
            }
        }
    }

    @Override
    public final MessageDefault getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final Syntax getSyntax() {
        int flags = this.flags;
        // Bit 1 wins, so PROTO2 is returned whenever it is set, even if bit 4 is set too. With
        // neither bit set, the result is PROTO3.
        if ((flags & 1) != 0) {
            return Syntax.PROTO2;
        }
        if ((flags & 4) == 4) {
            return Syntax.EDITIONS;
        }
        return Syntax.PROTO3;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        // Only bit 2 decides the message-set wire format; the other bits are ignored.
        if ((this.flags & 2) == 2) {
            return true;
        }
        return false;
    }
}
