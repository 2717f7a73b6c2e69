/*
 * Immutable value holding an installation result: uri, uri suffix, refresh token, auth token and
 * response code. It provides equality, hashing and a builder for making or copying instances. The
 * public constructor takes an extra marker argument, discards it and forwards to the private
 * constructor, and the builder passes null for that marker. equals compares against any
 * AbstractInstallationResponse through its getters, and hashCode mixes the same five fields in the
 * same order.
 */
package unnamed;

public final class InstallationResponse
extends AbstractInstallationResponse {
    public final String uri;
    public final String uriSuffix;
    public final String refreshToken;
    public final AuthConfig authToken;
    public final AbstractInstallationResponse.ResponseCode responseCode;

    /**
     * The marker only tells this signature apart from the private one and is ignored, so null is
     * fine.
     */
    public InstallationResponse(String uri, String uriSuffix, String refreshToken, AuthConfig authToken, AbstractInstallationResponse.ResponseCode responseCode, AccessMarker marker) {
        this(uri, uriSuffix, refreshToken, authToken, responseCode);
    }

    private InstallationResponse(String uri, String uriSuffix, String refreshToken, AuthConfig authToken, AbstractInstallationResponse.ResponseCode responseCode) {
        this.uri = uri;
        this.uriSuffix = uriSuffix;
        this.refreshToken = refreshToken;
        this.authToken = authToken;
        this.responseCode = responseCode;
    }

    @Override
    public final AuthConfig getAuthToken() {
        return this.authToken;
    }

    @Override
    public final String getUriSuffix() {
        return this.uriSuffix;
    }

    @Override
    public final String getRefreshToken() {
        return this.refreshToken;
    }

    @Override
    public final AbstractInstallationResponse.ResponseCode getResponseCode() {
        return this.responseCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Accepts any AbstractInstallationResponse, not only this class, reading the other side's
        // values through its getters.
        if (object instanceof AbstractInstallationResponse) {
            AbstractInstallationResponse other = (AbstractInstallationResponse)object;
            String string = this.uri;
            // Each field compare is null-safe: two nulls count as equal, and a null on only one
            // side ends the match with false.
            boolean bl = string == null ? other.getUri() == null : string.equals(other.getUri());
            if (bl) {
                string = this.uriSuffix;
                bl = string == null ? other.getUriSuffix() == null : string.equals(other.getUriSuffix());
                if (bl) {
                    string = this.refreshToken;
                    bl = string == null ? other.getRefreshToken() == null : string.equals(other.getRefreshToken());
                    if (bl) {
                        AuthConfig token = this.authToken;
                        bl = token == null ? other.getAuthToken() == null : token.equals(other.getAuthToken());
                        if (bl) {
                            AbstractInstallationResponse.ResponseCode code = this.responseCode;
                            // All five fields must match, and the first mismatch stops the chain
                            // and falls through to false.
                            bl = code == null ? other.getResponseCode() == null : code.equals(other.getResponseCode());
                            if (bl) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in order as h = (h ^ fieldHash) * 1000003, with the uri hash xored with
        // 1000003 first and null hashing to 0. The response code is xored in last without a
        // multiply, so five null fields give 1000003 to the fifth power, wrapped to int.
        String string = this.uri;
        int n = 0;
        int n2 = string == null ? 0 : string.hashCode();
        n2 = (n2 ^ 1000003) * 1000003;
        string = this.uriSuffix;
        int n3 = string == null ? 0 : string.hashCode();
        n3 = (n2 ^ n3) * 1000003;
        string = this.refreshToken;
        int n4 = string == null ? 0 : string.hashCode();
        n4 = (n3 ^ n4) * 1000003;
        AuthConfig token = this.authToken;
        int n5 = token == null ? 0 : token.hashCode();
        n5 = (n4 ^ n5) * 1000003;
        AbstractInstallationResponse.ResponseCode code = this.responseCode;
        if (code != null) {
            n = code.hashCode();
        }
        return n5 ^ n;
    }

    @Override
    public final String toString() {
        // No separator is placed between uri and uriSuffix, so the printed uri value is the two
        // joined together.
        return "InstallationResponse{uri=" + this.uri + "" + this.uriSuffix + ", refreshToken=" + this.refreshToken + ", authToken=" + this.authToken + ", responseCode=" + this.responseCode + "}";
    }

    /**
     * Mutable builder whose fields start as null; build copies the current values into a new
     * immutable response, so later setter calls leave responses already built untouched.
     */
    public static final class InstallationResponseBuilder
    extends AbstractInstallationResponse.Builder {
        public String uri;
        public String uriSuffix;
        public String refreshToken;
        public AuthConfig authToken;
        public AbstractInstallationResponse.ResponseCode responseCode;

        public InstallationResponseBuilder() {
        }

        /**
         * Copy constructor that ignores the marker and reads all five values through other's
         * getters, so other must not be null.
         */
        public InstallationResponseBuilder(AbstractInstallationResponse other, AccessMarker marker) {
            this(other);
        }

        private InstallationResponseBuilder(AbstractInstallationResponse other) {
            this.uri = other.getUri();
            this.uriSuffix = other.getUriSuffix();
            this.refreshToken = other.getRefreshToken();
            this.authToken = other.getAuthToken();
            this.responseCode = other.getResponseCode();
        }

        public final InstallationResponse build() {
            // No field is required, so building with nothing set yields a response whose five
            // fields are all null.
            return new InstallationResponse(this.uri, this.uriSuffix, this.refreshToken, this.authToken, this.responseCode, null);
        }

        /**
         * Each setter returns this for chaining and accepts null, which equals and hashCode treat
         * as an ordinary value.
         */
        public final InstallationResponseBuilder setAuthToken(AuthConfig authToken) {
            this.authToken = authToken;
            return this;
        }

        public final InstallationResponseBuilder setUriSuffix(String uriSuffix) {
            this.uriSuffix = uriSuffix;
            return this;
        }

        public final InstallationResponseBuilder setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public final InstallationResponseBuilder setResponseCode(AbstractInstallationResponse.ResponseCode responseCode) {
            this.responseCode = responseCode;
            return this;
        }

        public final InstallationResponseBuilder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
