/*
 * Runs a wrapped zero-argument function in one of two ways, chosen by kind. Kind 0 expects the
 * function to return a List, and returns EmptyList if the call throws SSLPeerUnverifiedException.
 * Any other kind runs the function for its effect and returns Unit.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okhttp3.Handshake;

public final class PeerCertificatesSupplier implements Function0 {
    public final int kind;
    public final Function0 block;

    public PeerCertificatesSupplier(int kind, Function0 function0) {
        this.kind = kind;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        Function0 function0 = this.block;
        switch (this.kind) {
            case 0:
                // Reading Handshake.Companion makes the okhttp Handshake class initialize first.
                Handshake.Companion companion = Handshake.Companion;
                List list;
                try {
                    // Lets the checked exception be caught here.
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // A result that is not a List throws ClassCastException, which is not caught
                    // here.
                    list = (List) function0.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    // A failed peer verification therefore yields an empty list instead of an
                    // exception.
                    list = EmptyList.INSTANCE;
                }
                return list;
            default:
                function0.invoke();
                return Unit.INSTANCE;
        }
    }
}
