/*
 * Supplies one of a folder entry's three fields, chosen by the index given at construction. Index
 * 0 gives first and 1 gives second; any other value, including a negative one, gives third.
 */
package unnamed;

import java.util.function.Supplier;

public final class FieldSupplier2 implements Supplier
{
	public FieldSupplier2(FolderEntry folder, int index) {
		this.index = index;
		this.folder = folder;
	}

	@Override
	public final Object get()
	{
		FolderEntry folder = this.folder;
		int index = this.index;
		switch (index)
		{
            case 0:
                return folder.first;
            case 1:
                return folder.second;
            case 2:
            default:
                return folder.third;
        }
    }

	//region Instance fields
	public final FolderEntry folder;
	public final int index;
	//endregion
}
