/*
 * Wraps a stream for use as an external object. Every constructor writes two entries into the
 * stream dictionary: or1.K4 set to or1.Y4.a, and or1.A4 set to the given subtype. The static
 * factory e reads A4 back and picks a subclass: P2 gives eud, E2 gives ovd or aud, and X3 gives
 * yud. Any other subtype, or an object that is not a yr1, is reported and returns null.
 */
package unnamed;

public class XObjectWrapper implements tr1 {
   public final gvd streamWrapper;

   public XObjectWrapper(gvd stream, or1 subType) {
      this.streamWrapper = stream;
      stream.a.z1(or1.K4, or1.Y4.a);
      stream.a.z1(or1.A4, subType.a);
   }

   public XObjectWrapper(yr1 stream, or1 subType) {
      this.streamWrapper = new gvd(stream);
      stream.z1(or1.K4, or1.Y4.a);
      stream.z1(or1.A4, subType.a);
   }

   public XObjectWrapper(gtd doc, or1 subType) {
      this.streamWrapper = new gvd(doc);
      hr1 dictionary = this.streamWrapper.a;
      dictionary.z1(or1.K4, or1.Y4.a);
      dictionary.z1(or1.A4, subType.a);
   }

   /**
    * A null object returns null without reporting an error.
    */
   public static XObjectWrapper e(fr1 obj, cvd defaultResources) {
      fpf resourceCache = null;
      if (obj == null) {
         return null;
      } else if (obj instanceof yr1) {
         yr1 xObject = (yr1)obj;
         String subtype = xObject.O0(or1.A4);
         if (or1.P2.a.equals(subtype)) {
            return new eud(new gvd(xObject), defaultResources);
         } else if (or1.E2.a.equals(subtype)) {
            if (defaultResources != null) {
               // The resource cache is taken only when defaultResources is present. Otherwise both
               // E2 variants get null.
               resourceCache = defaultResources.b;
            }

            hr1 gs = xObject.y(or1.F2);
            // Chooses ovd only when the F2 dictionary exists and its k4 entry equals I4. A missing
            // F2 falls back to aud.
            return gs != null && or1.I4.equals(gs.B(or1.k4)) ? new ovd(xObject, resourceCache) : new aud(xObject, resourceCache);
         } else if (or1.X3.a.equals(subtype)) {
            return new yud(xObject);
         } else {
            Preconditions2.reportError(StringHelpers.concatTwo("Invalid XObject Subtype: ", subtype));
            return null;
         }
      } else {
         Preconditions2.reportError("Unexpected object type: ".concat(obj.getClass().getName()));
         return null;
      }
   }

   @Override
   public final fr1 d() {
      return this.streamWrapper.a;
   }
}
