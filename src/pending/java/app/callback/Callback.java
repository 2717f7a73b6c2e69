/*
 * Receives a RecordBase result through its single onResult method.
 */
package app.callback;

import records.RecordBase;

public interface Callback {

  void onResult(RecordBase record);

}
