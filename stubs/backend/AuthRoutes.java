/*
 * Stand-in for the web API's sign-in routes (v1/auth/*) on the stand-in server. Sign-up "mails" a
 * four-digit code to the email (a test reads it from MAILBOX, as a user reads the mail); the code,
 * sent back with the email, gives the access token (a JWT whose "sub" is the user's id) and a
 * refresh token in a cookie. A wrong code costs one of three attempts; new codes wait a minute
 * after the third request. Sign-out ends the session of the token it carries; deleting the account
 * ends all its sessions, and its email then signs in as a new user (a new id). Google and
 * Apple sign-in take the email of the identity token that the device's stand-in account hands over.
 */
package backend;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class AuthRoutes {
    /** The last code sent to each email. */
    public static final Map<String, String> MAILBOX = new ConcurrentHashMap<>();

    private static final Map<String, Integer> ATTEMPTS = new ConcurrentHashMap<>();
    private static final Map<String, long[]> REQUESTS = new ConcurrentHashMap<>();
    /** Live access and refresh tokens, each with the email it belongs to. */
    private static final Map<String, String> ACCESS = new ConcurrentHashMap<>();
    private static final Map<String, String> REFRESH = new ConcurrentHashMap<>();
    /** How many accounts of each email were deleted. */
    private static final Map<String, Integer> DELETED = new ConcurrentHashMap<>();

    private AuthRoutes() {
    }

    static void register() {
        BackendServer.ROUTES.put("POST v1/auth/sign-up", AuthRoutes::signUp);
        BackendServer.ROUTES.put("POST v1/auth/access", AuthRoutes::access);
        BackendServer.ROUTES.put("POST v1/auth/access/refresh", AuthRoutes::refresh);
        BackendServer.ROUTES.put("POST v1/auth/sign-out", AuthRoutes::signOut);
        BackendServer.ROUTES.put("DELETE v1/auth/account", AuthRoutes::deleteAccount);
        BackendServer.ROUTES.put("POST v1/auth/google", AuthRoutes::platform);
        BackendServer.ROUTES.put("POST v1/auth/apple", AuthRoutes::platform);
    }

    /** Ends every access token, as their expiry does; refresh tokens stay valid. */
    public static void expireAccessTokens() {
        ACCESS.clear();
    }

    /** The user id that the tokens of an email carry; each deleted account leaves a new one. */
    public static String userId(String email) {
        int deleted = DELETED.getOrDefault(email.toLowerCase(), 0);
        return "user-" + Integer.toHexString(email.toLowerCase().hashCode()) + (deleted == 0 ? "" : "-" + deleted);
    }

    private static BackendServer.Reply error(int code, JsonObject body) {
        return new BackendServer.Reply(code, "application/json", List.of(body.toString()));
    }

    private static JsonObject payload(String code, String text) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", text);
        body.addProperty("error", text);
        return body;
    }

    static BackendServer.Reply signUp(BackendServer.Request request) {
        String email = request.json().has("email") ? request.json().get("email").getAsString().trim() : "";
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return error(400, payload("invalid_email", "Invalid email"));
        }
        // Three codes a minute: the count starts again a minute after the first of them.
        long now = System.currentTimeMillis();
        long[] window = REQUESTS.compute(email, (key, old) -> old == null || now - old[0] >= 60_000 ? new long[]{now, 0} : old);
        if (window[1] >= 3) {
            JsonObject body = payload("auth_code_requests_limit", "Too many code requests");
            JsonObject data = new JsonObject();
            data.addProperty("tryIn", (int) Math.ceil((60_000 - (now - window[0])) / 1000.0));
            body.add("data", data);
            return error(429, body);
        }
        window[1]++;
        MAILBOX.put(email, String.format("%04d", Math.floorMod((email + "#" + now).hashCode(), 10_000)));
        ATTEMPTS.put(email, 3);
        return new BackendServer.Reply(204, "application/json", List.of());
    }

    static BackendServer.Reply access(BackendServer.Request request) {
        JsonObject json = request.json();
        String email = json.has("email") ? json.get("email").getAsString().trim() : "";
        String code = json.has("code") ? json.get("code").getAsString().trim() : "";
        String sent = MAILBOX.get(email);
        if (sent == null) {
            return error(400, payload("auth_code_expired", "The code has expired"));
        }
        if (!sent.equals(code)) {
            int left = ATTEMPTS.merge(email, -1, Integer::sum);
            if (left <= 0) {
                MAILBOX.remove(email);
            }
            JsonObject body = payload("auth_code_invalid", "Invalid code");
            JsonObject data = new JsonObject();
            data.addProperty("attempts", Math.max(left, 0));
            body.add("data", data);
            return error(400, body);
        }
        MAILBOX.remove(email);
        return tokens(email);
    }

    static BackendServer.Reply refresh(BackendServer.Request request) {
        String cookie = request.header("Cookie");
        String token = cookie != null && cookie.startsWith("refresh=") ? cookie.substring("refresh=".length()) : "";
        String email = REFRESH.remove(token);
        return email == null ? error(401, payload("auth_invalid_token", "Invalid token")) : tokens(email);
    }

    static BackendServer.Reply signOut(BackendServer.Request request) {
        return endSessions(request, false);
    }

    static BackendServer.Reply deleteAccount(BackendServer.Request request) {
        return endSessions(request, true);
    }

    /** Ends the session of the token that the request carries, or with deleteAccount every session of its account. */
    private static BackendServer.Reply endSessions(BackendServer.Request request, boolean deleteAccount) {
        String authorization = request.header("Authorization");
        String token = authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
        String email = ACCESS.remove(token);
        if (email == null) {
            return error(401, payload("auth_invalid_token", "Invalid token"));
        }
        REFRESH.values().removeIf(email::equals);
        if (deleteAccount) {
            ACCESS.values().removeIf(email::equals);
            DELETED.merge(email.toLowerCase(), 1, Integer::sum);
        }
        return new BackendServer.Reply(204, "application/json", List.of());
    }

    /** Google and Apple sign-in: the identity token's email gets the tokens; a token without one is refused. */
    static BackendServer.Reply platform(BackendServer.Request request) {
        String idToken = request.json().has("idToken") ? request.json().get("idToken").getAsString() : "";
        String[] parts = idToken.split("\\.");
        try {
            JsonObject claims = com.google.gson.JsonParser.parseString(
                    new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8)).getAsJsonObject();
            return tokens(claims.get("email").getAsString());
        } catch (RuntimeException e) {
            return error(401, payload("auth_invalid_token", "Invalid token"));
        }
    }

    /** A new access token (a JWT naming the user) and refresh cookie for the email. */
    private static BackendServer.Reply tokens(String email) {
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        JsonObject claims = new JsonObject();
        claims.addProperty("sub", userId(email));
        claims.addProperty("email", email);
        claims.addProperty("iat", System.nanoTime());
        String jwt = base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8)) + ".stand-in";
        String refresh = Long.toHexString(Double.doubleToLongBits(Math.random())) + Long.toHexString(System.nanoTime());
        ACCESS.put(jwt, email);
        REFRESH.put(refresh, email);
        JsonObject body = new JsonObject();
        body.addProperty("accessToken", jwt);
        BackendServer.Reply reply = BackendServer.Reply.json(body);
        reply.headers.put("Set-Cookie", "refresh=" + refresh + "; Path=/; HttpOnly");
        return reply;
    }
}
