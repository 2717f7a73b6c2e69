package app.plc;

import app.records.RecordBase;
import app.util.BufferUtils;

import com.bumptech.glide.d_2;

public abstract class PlcBase extends RecordBase{
    /** Number of PLCs in the record. */
    public final int plcCount;

    /**Constructor. The data passed in here should represent the entire PLC record, as copied directly from the file,
     * starting with the number of PLCs as a dword.
    */
    public PlcBase(byte[] data){
        super(data);

        // get the number of PLCs
        plcCount = (int)d_2.y(0, data);

        if(plcCount < 0){
            throw new IllegalArgumentException("Invalid number of PLCs: " + plcCount);
        }

        // the second dword is read but not kept here
        d_2.y(4, data);
        BufferUtils.checkLimit(1000, plcCount);
        final long[] starts = new long[plcCount];
        final long[] ends = new long[plcCount];
    }


    /**
     * Factory method for generating specific options of {@link PlcBase} from the given data object
     */
    public static PlcBase parse(byte[] includedfps){
        // the second dword selects the layout of the PLC
        final int type = (int)d_2.G(4, includedfps);
        switch(type){
            default:
                throw new IllegalArgumentException("Sorry, I don't know how to deal with PLCs of type " + type);

            case 0:
                // just read the useful shorts
            {
                PlcBase ret = new PlcFormatA(includedfps);

                final int lowestUnused = d_2.H(8, includedfps);
                final int highestUnused = d_2.H(10, includedfps);
                final int furthestEndOffset = d_2.H(12, includedfps);
                final int numEntries = d_2.H(14, includedfps);

                final long[] positions = new long[ret.plcCount];
                final long[] endPositions = new long[ret.plcCount];
                for(int i = 0; i < ret.plcCount; i++){
                    positions[i] = d_2.H(16 + (4 * i), includedfps);
                    endPositions[i]  = d_2.H(18 + (4 * i), includedfps);
                }

                return ret;
            }

            case 4:
            {
                PlcBase ret = new PlcFormatA(includedfps);

                final int lowestUnused = d_2.H(8, includedfps);
                final int highestUnused = d_2.H(10, includedfps);
                final int furthestEndOffset = d_2.H(12, includedfps);
                final int numEntries = d_2.H(14, includedfps);

                final long[] t_iFbes = new long[ret.plcCount];
                final long[] tbfx = new long[ret.plcCount];
                for(int i = 0; i < ret.plcCount; i++){
                    t_iFbes[i] = d_2.y(16 + (8 * i), includedfps) & 0xFFFFFFFFL;
                    tbfx[i]  = d_2.y(20 + (8 * i), includedfps) & 0xFFFFFFFFL;
                }

                return ret;
            }

            case 8:
            {
                PlcBase ret = new PlcFormatA(includedfps);

                final int lowestUnused = d_2.H(8, includedfps);
                final int highestUnused = d_2.H(10, includedfps);
                final int furthestEndOffset = d_2.H(12, includedfps);
                final int numEntries = d_2.H(14, includedfps);

                final int lowestUnused2 = d_2.H(16, includedfps);
                final int highestUnused2 = d_2.H(18, includedfps);
                final int furthestEndOffset2 = d_2.H(20, includedfps);

                final long[] positions = new long[ret.plcCount];
                final long[] endPositions = new long[ret.plcCount];
                for(int i = 0; i < ret.plcCount; i++){
                    positions[i] = d_2.y(22 + (8 * i), includedfps) & 0xFFFFFFFFL;
                    endPositions[i]  = d_2.y(26 + (8 * i), includedfps) & 0xFFFFFFFFL;
                }

                return ret;
            }

            case 12:
            // string table
            return new PlcStringTable(includedfps);
        }
    }
}
