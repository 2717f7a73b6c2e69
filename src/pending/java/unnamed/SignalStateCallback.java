/*
 * Function that receives a SignalCredentialStateResponse and passes it, together with the
 * executor, controller and result callback captured at construction, to a static helper on
 * SignalCredentialStateController. It returns whatever that helper returns.
 */
package unnamed;

import androidx.credentials.playservices.controllers.identitycredentials.signalcredentialstate.SignalCredentialStateController;

import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

public final class SignalStateCallback implements Function1 {
   public final ResultCallback2 callback;

   public final SignalCredentialStateController controller;

   public final Executor executor;

   public SignalStateCallback(Executor executor, SignalCredentialStateController controller, ResultCallback2 callback) {
      this.executor = executor;
      this.controller = controller;
      this.callback = callback;
   }

   @Override
   public final Object invoke(Object argument) {
      ResultCallback2 callback = this.callback;
      // The argument must be a SignalCredentialStateResponse; any other type fails this cast.
      SignalCredentialStateResponse response = (SignalCredentialStateResponse)argument;
      return SignalCredentialStateController.$r8$lambda$6KEYjefjbL2D35k9qVaXsXXKNtY(this.executor, this.controller, callback, response);
   }
}
