/*
 * Wraps a ViewportDescriptor and forwards its channel count, metadata, transform and width
 * unchanged to delegate, while reset gets its own behaviour tied to a shared SheetState.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ForwardingSheet implements ViewportDescriptor {
    public final SheetState sheetSettings;
    public final int rowOffset;
    public final ViewportDescriptor parentSheet;
    public final ViewportDescriptor delegate;


    public ForwardingSheet(ViewportDescriptor delegate, SheetState sheetSettings, int rowOffset, ViewportDescriptor parentSheet) {
        this.sheetSettings = sheetSettings;
        this.rowOffset = rowOffset;
        this.parentSheet = parentSheet;
        this.delegate = delegate;
    }

    @Override
    public int getChannelCount() {
        return this.delegate.getChannelCount();
    }

    @Override
    public Map getMetadata() {
        return this.delegate.getMetadata();
    }

    /**
     * Sets the shared settings back to rowOffset before resetting parentSheet. Only when
     * host.current is null does it push the active row through updateRow, and because the row is
     * read after the parent reset, updateRow sees any change that reset made.
     */
    @Override
    public void reset() {

        this.sheetSettings.activeRow = this.rowOffset;
        this.parentSheet.reset();
        if (this.sheetSettings.host.current == null) {
            this.sheetSettings.updateRow(this.sheetSettings.activeRow);
        }

    }

    @Override
    public Function1 getTransform() {
        return this.delegate.getTransform();
    }

    @Override
    public int getWidth() {
        return this.delegate.getWidth();
    }
}
