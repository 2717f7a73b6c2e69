/*
 * Declares a binder that is built from an owner, a metadata provider and a chart source.
 */
package unnamed;

public class ChartBinder extends Binders.Binder2 {
        public ChartBinder(BinderOwners.BinderOwner obtainBinderOwner, MetadataProvider metadataProvider, ChartSource chart) {
        }
}
