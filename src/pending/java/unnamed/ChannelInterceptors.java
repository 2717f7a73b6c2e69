/*
 * Wraps an RPC channel in a chain of interceptors so that each new call passes through them before
 * it reaches the underlying channel. intercept builds the chain by nesting one InterceptingChannel
 * per interceptor. Each wrapper forwards authority to its inner channel and hands newCall to its
 * interceptor along with that inner channel.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public class ChannelInterceptors {
    public static final int DEFAULT_LEVEL;

    static {
        DEFAULT_LEVEL = 0;
        new RpcCall() {
            @Override
            public final void cancel(String str, Throwable th) {
            }

            @Override
            public final void halfClose() {
            }

            @Override
            public final void request(int i2) {
            }

            @Override
            public final void sendMessage(Object obj) {
            }

            @Override
            public final void start(RpcCall.Listener listener, RpcHeaders headers) {
            }
        };
    }

    private ChannelInterceptors() {
    }

    public static RpcChannel intercept(RpcChannel channel, RpcInterceptor... clientInterceptorArr) {
        List<RpcInterceptor> asList = Arrays.asList(clientInterceptorArr);
        Validators.checkNotNull(channel, "channel");
        // Each interceptor wraps the chain built so far, so the last array element is the
        // outermost and sees newCall first. For interceptors A and B the result is B around A
        // around channel. An empty array returns the channel unchanged.
        for (RpcInterceptor interceptingChannel : asList) {
            channel = new InterceptingChannel(channel, interceptingChannel, (WrappingFactory) null);
        }
        return channel;
    }

    public static class InterceptingChannel extends RpcChannel {
        public final RpcChannel channel;
        public final RpcInterceptor interceptor;

        /**
         * The marker argument is ignored, and this constructor only delegates to the private one.
         */
        public InterceptingChannel(RpcChannel channel, RpcInterceptor clientInterceptor, WrappingFactory marker) {
            this(channel, clientInterceptor);
        }

        @Override
        public final String authority() {
            return this.channel.authority();
        }

        @Override
        public final RpcCall newCall(RpcMethod methodDescriptor, RpcOptions callOptions) {
            // The interceptor gets the inner channel, not this wrapper, so it can pass the call
            // further down the chain or replace it.
            return this.interceptor.intercept(methodDescriptor, callOptions, this.channel);
        }

        private InterceptingChannel(RpcChannel channel2, RpcInterceptor clientInterceptor) {
            this.channel = channel2;
            // Only the interceptor is checked for null here; the inner channel is stored as given.
            Validators.checkNotNull(clientInterceptor, "interceptor");
            this.interceptor = clientInterceptor;
        }
    }
}
