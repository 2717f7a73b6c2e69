/*
 * Abstract value for an authentication setup: a message, a timeout in milliseconds and one of
 * three status values, built through a generated builder.
 */
package unnamed;

public abstract class AuthConfig {
   public abstract String getMessage();

   public abstract long getTimeoutMillis();

   public abstract Status getStatus();

   /**
    * Presets the timeout to 0, so callers set it only when they want another value.
    */
   public static AutoValue_AuthConfig.Builder createBuilder() {
      AutoValue_AuthConfig.Builder builder = new AutoValue_AuthConfig.Builder();
      builder.setTimeoutMillis(0L);
      return builder;
   }

   public static enum Status {
      OK,
      BAD_CONFIG,
      AUTH_ERROR;
   }

   public abstract static class Builder {
   }
}
