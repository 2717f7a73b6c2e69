/*
 * A policy interface with four default methods. Each wraps this policy in its own block object
 * (wva, yva, zva or xva) and delegates to the matching u7d helper with the same node, measurable
 * and size. That leaves d as the only abstract method.
 */
package unnamed;

public interface IntrinsicMeasurePolicy extends qy5 {
   default int G0(androidx.compose.ui.node.g node, u6a measurable, int size) {
      wva intrinsicBlock = new wva(this);
      return u7d.a(intrinsicBlock, node, measurable, size);
   }

   default int N0(androidx.compose.ui.node.g node, u6a measurable, int size) {
      yva intrinsicBlock = new yva(this);
      return u7d.c(intrinsicBlock, node, measurable, size);
   }

   default int R(androidx.compose.ui.node.g node, u6a measurable, int size) {
      zva intrinsicBlock = new zva(this);
      return u7d.d(intrinsicBlock, node, measurable, size);
   }

   default int R0(androidx.compose.ui.node.g node, u6a measurable, int size) {
      xva intrinsicBlock = new xva(this);
      return u7d.b(intrinsicBlock, node, measurable, size);
   }

   s5c d(t5c scope, n5c measurable, long constraints);
}
