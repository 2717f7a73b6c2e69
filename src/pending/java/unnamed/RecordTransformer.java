/*
 * Contract that turns a RecordInputStream into EventData.
 */
package unnamed;

public interface RecordTransformer {
   EventData transform(RecordInputStream input);
}
