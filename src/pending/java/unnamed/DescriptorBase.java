/*
 * Immutable descriptor base holding an id, a label and a description plus optional left-side,
 * right-side and extra parts, with one logger shared by the class.
 */
package unnamed;

public abstract class DescriptorBase
{
	public final static Tag LOGGER =  LoggerFactory.getLogger(DescriptorBase.class);

	public final String id;
	public final String label;
	public final String description;
	public final Sourced leftSide;
	public final Endpoint rightSide;
	public final ExtraInfo extra;


	/**
	 * Convenience constructor that leaves leftSide, rightSide and extra null.
	 */
	public DescriptorBase(String id, String label, String description) {
		this(id, label, description, null,null,null);
	}

	public DescriptorBase(String id, String label, String description, Sourced leftSide, Endpoint rightSide, ExtraInfo extra) {
		this.id = id;
		this.label = label;
		this.description = description;

		this.leftSide = leftSide;
		this.rightSide = rightSide;
		this.extra = extra;
	}
}
