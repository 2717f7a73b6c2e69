/*
 * Immutable holder that carries one IntrinsicMeasurePolicy in a public field.
 */
package unnamed;

public final class MeasurePolicyHolder {

   public final IntrinsicMeasurePolicy value;

   public MeasurePolicyHolder(IntrinsicMeasurePolicy value) {
      this.value = value;
   }
}
