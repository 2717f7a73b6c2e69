/*
 * Callback contract that takes one Results.Outcome per onResult call.
 */
package unnamed;

public interface ResultListener {
   void onResult(Results.Outcome outcome);
}
