/*
 * Builds a call interceptor that adds a fixed set of extra headers to each outgoing call.
 * intercept creates the real call through the channel and wraps it. When headers are sent, the
 * wrapper merges the extra headers into them and then forwards them.
 */
package unnamed;

public final class InterceptorFactory {
   private InterceptorFactory() {
   }

   public static ExtraHeadersInterceptor create(ErrorContext extraHeaders) {
      return new ExtraHeadersInterceptor(extraHeaders);
   }

   public static final class ExtraHeadersInterceptor implements CallInterceptor {
      public final ErrorContext extraHeaders;

      public ExtraHeadersInterceptor(ErrorContext extraHeaders) {
         // A missing header set is checked at construction rather than later, on each call.
         Checks.requireNonNull(extraHeaders, "extraHeaders");
         this.extraHeaders = extraHeaders;
      }

      @Override
      public final RemoteCall intercept(MethodInfo method, CallSettings settings, CallChannel channel) {

         return new HeaderAddingCall(channel.createCall(method, settings));
      }

      public final class HeaderAddingCall extends ForwardingCalls.PassThrough {

         public HeaderAddingCall(RemoteCall call) {
            super(call);
         }

         @Override
         public final void addHeaders(RemoteCall.Callback listener, ErrorContext headers) {
            // The merge comes before the forward, so the wrapped call sees the headers passed in
            // together with the extra entries.
            headers.merge(ExtraHeadersInterceptor.this.extraHeaders);
            super.addHeaders(listener, headers);
         }
      }
   }
}
