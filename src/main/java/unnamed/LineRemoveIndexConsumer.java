package unnamed;

import com.microsoft.schemas.vml.impl.CTLineImpl;

import java.util.function.Consumer;

public final class LineRemoveIndexConsumer implements Consumer {
    public final int index;
    public final CTLineImpl line;

    public LineRemoveIndexConsumer(CTLineImpl cTLineImpl, int i) {
        this.index = i;
        this.line = cTLineImpl;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.index) {
            case 0:
                ((CTLineImpl) this.line).removeTextdata(((Integer) obj).intValue());
                return;
            case 1:
                ((CTLineImpl) this.line).removeSignatureline(((Integer) obj).intValue());
                return;
            case 2:
                ((CTLineImpl) this.line).removeCallout(((Integer) obj).intValue());
                return;
            case 3:
                ((CTLineImpl) this.line).removeWrap(((Integer) obj).intValue());
                return;
            case 4:
                ((CTLineImpl) this.line).removeHandles(((Integer) obj).intValue());
                return;
            case 5:
                ((CTLineImpl) this.line).removeSkew(((Integer) obj).intValue());
                return;
            case 6:
                ((CTLineImpl) this.line).removeFormulas(((Integer) obj).intValue());
                return;
            case 7:
                ((CTLineImpl) this.line).removeBordertop(((Integer) obj).intValue());
                return;
            case 8:
                ((CTLineImpl) this.line).removeStroke(((Integer) obj).intValue());
                return;
            case 9:
                ((CTLineImpl) this.line).removeShadow(((Integer) obj).intValue());
                return;
            case 10:
                ((CTLineImpl) this.line).removeClippath(((Integer) obj).intValue());
                return;
            case 11:
                ((CTLineImpl) this.line).removeImagedata(((Integer) obj).intValue());
                return;
            case 12:
                ((CTLineImpl) this.line).removeExtrusion(((Integer) obj).intValue());
                return;
            case 13:
                ((CTLineImpl) this.line).removeBorderleft(((Integer) obj).intValue());
                return;
            case 14:
                ((CTLineImpl) this.line).removeClientData(((Integer) obj).intValue());
                return;
            case 15:
                ((CTLineImpl) this.line).removeBorderbottom(((Integer) obj).intValue());
                return;
            case 16:
                ((CTLineImpl) this.line).removeFill(((Integer) obj).intValue());
                return;
            case 17:
                ((CTLineImpl) this.line).removeTextpath(((Integer) obj).intValue());
                return;
            case 18:
                ((CTLineImpl) this.line).removePath(((Integer) obj).intValue());
                return;
            case 19:
                ((CTLineImpl) this.line).removeTextbox(((Integer) obj).intValue());
                return;
            case 20:
                ((CTLineImpl) this.line).removeBorderright(((Integer) obj).intValue());
                return;
            case 21:
                ((CTLineImpl) this.line).removeLock(((Integer) obj).intValue());
                return;
            default:
                ((CTLineImpl) this.line).removeAnchorlock(((Integer) obj).intValue());
                return;
        }
    }
}
