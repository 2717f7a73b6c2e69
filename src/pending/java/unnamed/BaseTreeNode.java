/*
 * Abstract base for nodes backed by a record container, keeping the container, a text layout, the
 * options record stored under OPT_VERSION, an optional parent and an optional anchor model. A node
 * is built either from existing records, taking the anchor from them, or from a parent and an
 * anchor, in which case subclasses supply the records and the layout.
 */
package unnamed;

public abstract class BaseTreeNode
{
	public final RecordContainer attributes;

	public DrawingGroup textState;

	public final TextLayout layout;

	public final OptionsRecord pdfObject;

	public BaseTreeNode parent;
	public AbstractSizedModel extras;


	public BaseTreeNode(RecordContainer attributes, TextLayout layout)
	{
		this.attributes = attributes;
		this.layout = layout;
		// getRecord can return null, as the checks below assume, so this field is null when no
		// record exists under OPT_VERSION.
		this.pdfObject = (OptionsRecord) attributes.getRecord(OptionsRecord.OPT_VERSION);

		// the anchor is taken from a child anchor record if present, otherwise from a client anchor record
		if(attributes.getRecord(ChildAnchorRecord.RECORD_ID) != null)
		{
			extras = new ChildAnchorModel((ChildAnchorRecord) attributes.getRecord(ChildAnchorRecord.RECORD_ID));
		}
		else if(attributes.getRecord(ClientAnchorRecord.RECORD_ID) != null)
		{
			extras = new ClientAnchorModel((ClientAnchorRecord) attributes.getRecord(ClientAnchorRecord.RECORD_ID));
		}
		else
		{
			extras = null;
		}
	}

	/**
	 * The subclass factories run inside the base constructor, before subclass fields are
	 * initialised, so neither may depend on subclass state. createAttributes must run first
	 * because the options lookup reads its result.
	 */
	public BaseTreeNode(BaseTreeNode parent, AbstractSizedModel extras)
	{
		this.parent = parent;
		this.extras = extras;
		this.attributes = createAttributes();
		this.pdfObject = (OptionsRecord) attributes.getRecord(OptionsRecord.OPT_VERSION);
		this.layout = createTextState();
	}


	public abstract TextLayout createTextState();
	public abstract RecordContainer createAttributes();

}
