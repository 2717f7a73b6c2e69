/*
 * Packages the arguments of one of two composable calls so Compose can invoke them again later
 * with a Composer. The constructor used fixes kind: the five-argument form sets kind 0 and calls
 * PrimaryContent.show, while the six-argument form sets kind 1 and calls SecondaryContent.show.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {

   public final int kind;
   public final int firstArg;
   public final int secondArg;
   public final int thirdArg;
   public final Function0 content;
   public final Modifier state;


   /**
    * marker only selects this overload; its value is not stored.
    */
   public ContentLambda(int firstArg, int secondArg, int thirdArg, Function0 content, Modifier state, int marker) {
      this.kind = 1;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
      this.content = content;
      this.state = state;
   }

   public ContentLambda(int firstArg, int secondArg, int thirdArg, Modifier state, Function0 content) {
      this.kind = 0;
      this.firstArg = firstArg;
      this.secondArg = secondArg;
      this.content = content;
      this.state = state;
      this.thirdArg = thirdArg;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch(this.kind) {
      case 0: {
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         // For the primary call thirdArg serves as the changed-flags word, with its lowest bit set
         // before updateChangedFlags. The secondary call passes thirdArg as an ordinary argument
         // and uses a fixed flags word instead.
         int flags = RecomposeScopeImplKt.updateChangedFlags(this.thirdArg | 1);
         PrimaryContent.show(this.firstArg, this.secondArg, flags, composer, this.state, this.content);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)first;
         ((Integer)second).getClass();
         int flags = RecomposeScopeImplKt.updateChangedFlags(3457);
         SecondaryContent.show(this.firstArg, this.secondArg, this.thirdArg, this.content, this.state, composer, flags);
         return Unit.INSTANCE;
      }
      }
   }
}
