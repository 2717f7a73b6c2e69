package app.plc;

/** PLC with fixed-size entries, built for the types 0, 4 and 8. */
public final class PlcFormatA extends PlcBase{
    /** Generates new PLC from the record bytes. */
    public PlcFormatA(byte[] data){
        super(data);
    };
}
