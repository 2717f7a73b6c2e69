/*
 * Abstract source of a ConfigSelectorResult, paired with an AttributeMap key created from a fixed
 * name.
 */
package unnamed;

public abstract class ConfigSelector {
  public abstract ConfigSelectorResult getResult();

  public static final AttributeMap.Key CONFIG_SELECTOR_KEY =
      AttributeMap.Key.create("internal:io.grpc.config-selector");

  public static final class ConfigSelectorResult {
    public final ErrorType2 status;
    public final Object config;
    public final CallInterceptor interceptor;

    /**
     * The marker is not used here, but it must be supplied to reach the private constructor.
     */
    public ConfigSelectorResult(ErrorType2 status, Object config, CallInterceptor interceptor, AccessMarker marker){
      this(status, config, interceptor);
    }

    private ConfigSelectorResult(ErrorType2 status, Object config, CallInterceptor interceptor) {
      // status must be non-null, while config and interceptor are stored without checks and may be
      // null.
      NullChecks.checkNotNull(status, "status");
      this.status = status;
      this.config = config;
      this.interceptor = interceptor;
    }

    public static final class ResultBuilder {
      public Object value;

      private ResultBuilder() {
      }

      public ResultBuilder(AccessMarker marker) {
        this();
      }
    }
  }
}
