package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Consumer;

public final class LineRemoveIndexConsumer implements Consumer {
    public final int index;
    public final CTLineImpl line;

    public LineRemoveIndexConsumer(CTLineImpl line, int index) {
        this.index = index;
        this.line = line;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                this.line.removeTextdata(((Integer) obj).intValue());
                return;
            case 1:
                this.line.removeSignatureline(((Integer) obj).intValue());
                return;
            case 2:
                this.line.removeCallout(((Integer) obj).intValue());
                return;
            case 3:
                this.line.removeWrap(((Integer) obj).intValue());
                return;
            case 4:
                this.line.removeHandles(((Integer) obj).intValue());
                return;
            case 5:
                this.line.removeSkew(((Integer) obj).intValue());
                return;
            case 6:
                this.line.removeFormulas(((Integer) obj).intValue());
                return;
            case 7:
                this.line.removeBordertop(((Integer) obj).intValue());
                return;
            case 8:
                this.line.removeStroke(((Integer) obj).intValue());
                return;
            case 9:
                this.line.removeShadow(((Integer) obj).intValue());
                return;
            case 10:
                this.line.removeClippath(((Integer) obj).intValue());
                return;
            case 11:
                this.line.removeImagedata(((Integer) obj).intValue());
                return;
            case 12:
                this.line.removeExtrusion(((Integer) obj).intValue());
                return;
            case 13:
                this.line.removeBorderleft(((Integer) obj).intValue());
                return;
            case 14:
                this.line.removeClientData(((Integer) obj).intValue());
                return;
            case 15:
                this.line.removeBorderbottom(((Integer) obj).intValue());
                return;
            case 16:
                this.line.removeFill(((Integer) obj).intValue());
                return;
            case 17:
                this.line.removeTextpath(((Integer) obj).intValue());
                return;
            case 18:
                this.line.removePath(((Integer) obj).intValue());
                return;
            case 19:
                this.line.removeTextbox(((Integer) obj).intValue());
                return;
            case 20:
                this.line.removeBorderright(((Integer) obj).intValue());
                return;
            case 21:
                this.line.removeLock(((Integer) obj).intValue());
                return;
            default:
                this.line.removeAnchorlock(((Integer) obj).intValue());
                return;
        }
    }
}
