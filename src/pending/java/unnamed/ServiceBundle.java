/*
 * Holder that creates a fresh RecordStore and ObjectStore for each instance.
 */
package unnamed;

public class ServiceBundle {
   public final RecordStore firstStore = new RecordStore();
   public final ObjectStore secondStore = new ObjectStore();
}
