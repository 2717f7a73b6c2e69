/*
 * Base for models whose constructors first run the subclass hook initialize. The four-argument
 * form then hands row1, row2, col1 and col2 to a, d, b and c, in that order. initialize runs
 * inside the superclass constructor, before the subclass's own field initializers have run.
 */
package unnamed;

public abstract class AbstractSizedModel implements bh3 {
   public AbstractSizedModel() {
      this.initialize();
   }

   public AbstractSizedModel(int row1, int row2, int col1, int col2) {
      this.initialize();
      this.a(row1);
      this.d(row2);
      this.b(col1);
      this.c(col2);
   }

   public abstract void initialize();

   public abstract cz6 createBounds();
}
