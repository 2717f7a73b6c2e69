/*
 * Wraps a DocumentImpl node and returns it, cast to DocumentImpl, both as its Node and as its
 * Document.
 */
package unnamed;

public class DocumentHolder extends BaseHolder implements HasDocument {

   public DocumentHolder(DocumentImpl document) {
      super(document);
   }

   @Override
   public final Node getNode() {
      return (DocumentImpl)this.node;
   }

   @Override
   public final Document getDocument() {
      return (DocumentImpl)this.node;
   }
}
