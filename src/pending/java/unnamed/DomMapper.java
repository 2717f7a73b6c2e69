/*
 * Binds a SOAPHeader and a name to one of three DomImpl helpers, picked by kind, and maps each
 * input Dom to that helper's result.
 */
package unnamed;

import java.util.function.Function;

import org.apache.xmlbeans.impl.soap.SOAPHeader;
import org.apache.xmlbeans.impl.store.DomImpl;

public final class DomMapper implements Function {

   public final int kind;
   public final SOAPHeader header;
   public final String name;


   public DomMapper(SOAPHeader header, String name, int kind) {
      this.kind = kind;
      this.header = header;
      this.name = name;
   }

   @Override
   public final Object apply(Object input) {
      Object result;
      switch(this.kind) {
      case 0: {
         String name = this.name;
         // The input must be a DomImpl.Dom, or the cast throws ClassCastException.
         DomImpl.Dom dom = (DomImpl.Dom)input;
         result = DomImpl.j0(this.header, name, dom);
         break;
      }
      case 1: {
         String name = this.name;
         DomImpl.Dom dom = (DomImpl.Dom)input;
         result = DomImpl.z(this.header, name, dom);
         break;
      }
      // Every kind other than 0 and 1 uses DomImpl.y.
      default: {
         String name = this.name;
         DomImpl.Dom dom = (DomImpl.Dom)input;
         result = DomImpl.y(this.header, name, dom);
      }
      }

      return result;
   }
}
