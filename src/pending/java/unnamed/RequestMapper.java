/*
 * Maps a RequestContext to a TimeSource; DEFAULT is DefaultRequestMapper.INSTANCE.
 */
package unnamed;

public interface RequestMapper {

    public static final DefaultRequestMapper DEFAULT = DefaultRequestMapper.INSTANCE;

    TimeSource map(RequestContext context);

}
