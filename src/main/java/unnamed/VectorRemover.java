/*
 * Removes one entry, chosen by index, from one of the typed element lists of an OOXML property
 * vector. The discriminator set at construction fixes which list is used. accept takes the index
 * boxed as an Integer, so one remover can serve any code that applies a Consumer to each index.
 */
package unnamed;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.docPropsVTypes.impl.CTVectorImpl;

/**
 * This class represents an object that can remove items from an CTVector.
 */
public final class VectorRemover implements Consumer {

    /**
     * Vector that accept edits; the remover keeps no other state.
     */
    public final CTVectorImpl container;

    /**
     * Values 0 to 18 each select one typed list; any other value, whether negative or above 18,
     * selects the ui4 list through the default branch.
     */
    public final int discriminator;

    /**
     * @param container The container from which the item will be removed
     */
    public VectorRemover(final CTVectorImpl container, final int discriminator) {
        this.discriminator = discriminator;
        this.container = container;
    }

    @Override
    public void accept(
            Object item
    ) {
        // The item must be an Integer: any other type throws ClassCastException, and null throws
        // NullPointerException when it is unboxed.
        int index = (Integer) item;
        switch (discriminator) {
            case 0:
                container.removeUi2(index);
                break;
            case 1:
                container.removeDate(index);
                break;
            case 2:
                container.removeClsid(index);
                break;
            case 3:
                container.removeI2(index);
                break;
            case 4:
                container.removeR4(index);
                break;
            case 5:
                container.removeBool(index);
                break;
            case 6:
                container.removeI1(index);
                break;
            case 7:
                container.removeFiletime(index);
                break;
            case 8:
                container.removeLpstr(index);
                break;
            case 9:
                container.removeR8(index);
                break;
            case 10:
                container.removeLpwstr(index);
                break;
            case 11:
                container.removeI4(index);
                break;
            case 12:
                container.removeUi8(index);
                break;
            case 13:
                container.removeError(index);
                break;
            case 14:
                container.removeVariant(index);
                break;
            case 15:
                container.removeI8(index);
                break;
            case 16:
                container.removeCy(index);
                break;
            case 17:
                container.removeUi1(index);
                break;
            case 18:
                container.removeBstr(index);
                break;
            // Example: a discriminator of 19 or -1 reaches this branch and removes from the ui4
            // list.
            default:
                container.removeUi4(index);
        }
    }
}
