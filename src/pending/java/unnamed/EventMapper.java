/*
 * Maps a FlowProvider2 source to ListenerCallbacks; hashCode is redeclared from Object.
 */
package unnamed;

public interface EventMapper extends BaseMapper {

    ListenerCallbacks map(FlowProvider2 source);

    @Override
    public int hashCode();
}
