/*
 * Dismissal callback that hides the held dialog controller by setting it invisible.
 */
package unnamed;

public final class DialogDismissListener implements DismissCallback {
   public final DialogController dialog;

   public DialogDismissListener(DismissSource source, DialogController dialog) {
      this.dialog = dialog;
   }

   @Override
   public final void onDismiss() {
      this.dialog.setVisible(false);
   }
}
