/*
 * Immutable value object holding a status, a text parcel, line-box parcels and a cold-call flag,
 * with value equality against any AbstractVkpResults. The constructor rejects a null
 * lineBoxParcels before setting the remaining field. status and textParcel must not be null
 * either, since equals, hashCode and toString call methods on them.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbkx;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbok;

public final class VkpResults extends AbstractVkpResults {
    public final ModelInfo status;
    public final zbok textParcel;
    public final zbkx lineBoxParcels;
    public final boolean fromColdCall;

    public VkpResults(ModelInfo status, zbok textParcel, zbkx lineBoxParcels, boolean fromColdCall) {
        this.status = status;
        this.textParcel = textParcel;
        if (lineBoxParcels != null) {
            this.lineBoxParcels = lineBoxParcels;
            this.fromColdCall = fromColdCall;
            return;
        }
        CoroutineErrors.reportNull("Null lineBoxParcels");
        // throw null raises a NullPointerException after the report.
        throw null;
    }

    @Override
    public final zbkx getLineBoxParcels() {
        return this.lineBoxParcels;
    }

    @Override
    public final zbok getTextParcel() {
        return this.textParcel;
    }

    @Override
    public final ModelInfo getStatus() {
        return this.status;
    }

    @Override
    public final boolean isFromColdCall() {
        return this.fromColdCall;
    }

    
    @Override 
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AbstractVkpResults)) {
            return false;
        }
        AbstractVkpResults other = (AbstractVkpResults) obj;
        // Reads the other side through its getters, so another AbstractVkpResults implementation
        // with equal values compares equal.
        return this.status.equals(other.getStatus()) && this.textParcel.equals(other.getTextParcel()) && this.lineBoxParcels.equals(other.getLineBoxParcels()) && this.fromColdCall == other.isFromColdCall();
    }

    
    @Override 
    public final int hashCode() {
        // Combines the fields with the 1000003 multiply-and-xor scheme; the flag adds 1231 for
        // true and 1237 for false, as Boolean.hashCode does.
        return ((((((this.status.hashCode() ^ 1000003) * 1000003) ^ this.textParcel.hashCode()) * 1000003) ^ this.lineBoxParcels.hashCode()) * 1000003) ^ (true != this.fromColdCall ? 1237 : 1231);
    }

    
    @Override 
    public final String toString() {
        String obj = this.status.toString();
        String obj2 = this.textParcel.toString();
        String obj3 = this.lineBoxParcels.toString();
        boolean coldCall = this.fromColdCall;
        return StringHelpers.appendAndClose(StringHelpers.builderOfFive("VkpResults{status=", obj, ", textParcel=", obj2, ", lineBoxParcels=").append(obj3)
                .append(", fromColdCall="), coldCall, "}");
    }
}
