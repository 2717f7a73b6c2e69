/*
 * Deferred call that, when invoked, finds a modifier node at the current depth and hands it with
 * eight captured text-layout values to a layout node.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredMeasureAction extends AbstractLambda implements Function0 {
    public final androidx.compose.ui.node.q layoutNode;
       
    public final ModifierNode constraints;
    
    public final HitTestCallback measureScope;

        public final long packedSize;
           
    public final TextStyleHolder textStyle;

       
    public final int maxLines;

       
    public final boolean softWrap;
    
    public final float lineHeight;
       
    public final boolean overflowEnabled;
       
    
    public DeferredMeasureAction(androidx.compose.ui.node.q layoutNode, ModifierNode modifierNode, HitTestCallback hitTestCallback, long j, TextStyleHolder textStyleHolder, int i, boolean z, float f, boolean z2) {
        // Arity 0, matching Function0.
        super(0);
        this.layoutNode = layoutNode;
        this.constraints = modifierNode;
        this.measureScope = hitTestCallback;
        this.packedSize = j;
        this.textStyle = textStyleHolder;
        this.maxLines = i;
        this.softWrap = z;
        this.lineHeight = f;
        this.overflowEnabled = z2;
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.ui.node.q.e companion;
        // Depth is read when invoke runs, not at construction, so the traversal uses whatever
        // depth measureScope reports at that moment.
        int depth = this.measureScope.getDepth();
        
        // The node passed to q1 is found from the captured modifier node at that depth, not the
        // captured node itself.
        ModifierNode n = NodeTraversal.next(this.constraints, depth);
        companion = androidx.compose.ui.node.q.s1;
        androidx.compose.ui.node.q node = this.layoutNode;
        // Every other argument is passed exactly as captured at construction.
        node.q1(n, this.measureScope, this.packedSize, this.textStyle, this.maxLines, this.softWrap, this.lineHeight, this.overflowEnabled);
   
        return Unit.INSTANCE;
    }
}
