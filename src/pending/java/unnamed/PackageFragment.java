/*
 * Descriptor for a package fragment inside a module, named by the last segment of its qualified
 * name and carrying no annotations and no source. The debug text is built once in the constructor,
 * e.g. package a.b of the module, and toString returns it.
 */
package unnamed;

import kotlin.Unit;

public abstract class PackageFragment extends NamedDescriptorBase implements PackageFragmentDescriptor {
   public final String debugText;
   public final AnnotationKey fqName;

   public PackageFragment(ModuleDescriptor module, AnnotationKey fqName) {
      super(module, EmptyAnnotations.INSTANCE, fqName.lastSegment(), SourceElement.NO_SOURCE);
      this.fqName = fqName;
      String text = "package " + fqName + " of " + module;
      this.debugText = text;
   }

   @Override
   public SourceElement getSource() {
      EmptySourceElement source = SourceElement.NO_SOURCE;
      return source;
   }

   @Override
   public final ModuleDescriptor getModule() {
      DeclarationDescriptor container = super.getModule();
      return (ModuleDescriptor)container;
   }

   /**
    * Appends the qualified name with the package-fragment label to the StringBuilder passed as
    * data, then adds the word in and the module name only when the renderer's options say to show
    * the container.
    */
   @Override
   public final Object renderTo(RenderContext context, Object data) {
      StringBuilder builder = (StringBuilder)data;
      Renderer2 renderer = ((Renderer2.RenderVisitor)context).outer;
      renderer.appendFqName(this.fqName, "package-fragment", builder);
      if (renderer.options.showContainer()) {
         StringBuilder suffix = builder.append(" in ");
         renderer.appendDescriptorName(this.getModule(), suffix, false);
      }

      return Unit.INSTANCE;
   }

   @Override
   public String toString() {
      return this.debugText;
   }
}
