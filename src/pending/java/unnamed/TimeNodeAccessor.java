/*
 * Adapts one element operation on a PresentationML time-node list to a Function that takes an
 * Integer index. The kind chosen at construction fixes which child type is targeted. It also fixes
 * whether apply reads the existing element at that index or inserts a new one there. The function
 * keeps a reference to the list, so every insert kind changes that same list.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl;

public final class TimeNodeAccessor implements Function {
    /**
     * Selects the operation in apply. Values 0 to 24 map to specific get or insert calls, and any
     * other value falls through to inserting a seq node.
     */
    public final int kind;
    public final org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl nodeList;

    public TimeNodeAccessor(CTTimeNodeListImpl cTTimeNodeListImpl, int kind) {
        this.kind = kind;
        this.nodeList = cTTimeNodeListImpl;
    }

    @Override
    public final Object apply(Object obj) {
        int kind = this.kind;
        org.openxmlformats.schemas.presentationml.x2006.main.impl.CTTimeNodeListImpl cTTimeNodeListImpl = this.nodeList;
        // The argument must be an Integer: any other type makes the cast throw ClassCastException,
        // and null makes intValue throw NullPointerException. For example, kind 2 with argument 3
        // inserts a new animMotion at position 3 and returns it.
        switch (kind) {
            case 0:
                return cTTimeNodeListImpl.getAudioArray(((Integer) obj).intValue());
            case 1:
                return cTTimeNodeListImpl.getAnimMotionArray(((Integer) obj).intValue());
            case 2:
                return cTTimeNodeListImpl.insertNewAnimMotion(((Integer) obj).intValue());
            case 3:
                return cTTimeNodeListImpl.getAnimEffectArray(((Integer) obj).intValue());
            case 4:
                return cTTimeNodeListImpl.insertNewAnimEffect(((Integer) obj).intValue());
            case 5:
                return cTTimeNodeListImpl.getAnimScaleArray(((Integer) obj).intValue());
            case 6:
                return cTTimeNodeListImpl.insertNewAnimScale(((Integer) obj).intValue());
            case 7:
                return cTTimeNodeListImpl.getAnimRotArray(((Integer) obj).intValue());
            case 8:
                return cTTimeNodeListImpl.insertNewAnimRot(((Integer) obj).intValue());
            case 9:
                // Audio insertion sits at 9, far from its getter at 0, so kinds are not laid out
                // in regular getter and insert pairs.
                return cTTimeNodeListImpl.insertNewAudio(((Integer) obj).intValue());
            case 10:
                return cTTimeNodeListImpl.getExclArray(((Integer) obj).intValue());
            case 11:
                return cTTimeNodeListImpl.insertNewExcl(((Integer) obj).intValue());
            case 12:
                return cTTimeNodeListImpl.getAnimClrArray(((Integer) obj).intValue());
            case 13:
                return cTTimeNodeListImpl.insertNewAnimClr(((Integer) obj).intValue());
            case 14:
                return cTTimeNodeListImpl.getParArray(((Integer) obj).intValue());
            case 15:
                return cTTimeNodeListImpl.insertNewPar(((Integer) obj).intValue());
            case 16:
                return cTTimeNodeListImpl.getSetArray(((Integer) obj).intValue());
            case 17:
                return cTTimeNodeListImpl.insertNewSet(((Integer) obj).intValue());
            case 18:
                return cTTimeNodeListImpl.getVideoArray(((Integer) obj).intValue());
            case 19:
                return cTTimeNodeListImpl.insertNewVideo(((Integer) obj).intValue());
            case 20:
                return cTTimeNodeListImpl.getAnimArray(((Integer) obj).intValue());
            case 21:
                return cTTimeNodeListImpl.insertNewAnim(((Integer) obj).intValue());
            case 22:
                // Kind 22 reads a seq element, while inserting a seq is reached only through the
                // default branch.
                return cTTimeNodeListImpl.getSeqArray(((Integer) obj).intValue());
            case 23:
                return cTTimeNodeListImpl.getCmdArray(((Integer) obj).intValue());
            case 24:
                return cTTimeNodeListImpl.insertNewCmd(((Integer) obj).intValue());
            default:
                // Reached by any kind outside 0 to 24, including negative values.
                return cTTimeNodeListImpl.insertNewSeq(((Integer) obj).intValue());
        }
    }
}
