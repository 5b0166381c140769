package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend: serves on loopback the API paths the app's Retrofit interfaces
 * call (under /api/), GET /msisdn for the operator lookups, and placeholder images for any
 * .jpg/.png/.webp path. Requests for the code's fixed hosts arrive through the JVM's HTTP proxy
 * setting, so they are routed by path. Answers come from the data file (system property
 * backend.data, default stubs/backend/catalogue.json) and from what users did before. Billing is
 * unpaid unless a test calls markPaid.
 */
public final class BackendServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneId.of("Asia/Dhaka"));
    private static final long HOUR = 3_600_000L;

    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> items = new LinkedHashMap<>();
    private final Map<String, JsonObject> named = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, String> pendingOtps = new HashMap<>();
    private final Map<String, String> issuedOtps = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    /** Test-side: each request received, as "METHOD /path?query", in order. */
    public final List<String> requests = java.util.Collections.synchronizedList(new ArrayList<>());
    private final SecureRandom random = new SecureRandom();
    private int nextUserId = 1001;
    private final Map<String, com.sun.net.httpserver.Headers> lastHeaders = new HashMap<>();

    private static final class User {
        int id;
        String msisdn, firstName, lastName, gender, birthDate, avatar;
        final Map<String, Long> likes = new LinkedHashMap<>();
        final Map<String, Float> ratings = new HashMap<>();
        final Map<String, Long> positions = new HashMap<>();
        final Map<String, Long> history = new LinkedHashMap<>();
        final List<JsonObject> payments = new ArrayList<>();
        JsonObject pkg;
        long expiry;
        boolean everSubscribed, autoRecurring;
    }

    private static final class Fail extends RuntimeException {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private BackendServer(int port, Path dataFile) throws IOException {
        data = JsonParser.parseString(Files.readString(dataFile)).getAsJsonObject();
        for (JsonElement e : data.getAsJsonArray("contents")) {
            JsonObject c = e.getAsJsonObject();
            put(c, "content");
            if (c.has("episodes")) {
                for (JsonElement ep : c.getAsJsonArray("episodes")) {
                    JsonObject x = ep.getAsJsonObject();
                    x.addProperty("parent", s(c, "bongoId"));
                    for (String k : new String[]{"premium", "genres", "cast", "director", "owner", "synopsis", "publicationDate", "rating", "views"}) {
                        if (!x.has(k)) x.add(k, c.get(k));
                    }
                    put(x, "episode");
                }
            }
        }
        for (JsonElement e : data.getAsJsonArray("channels")) {
            put(e.getAsJsonObject(), "channel");
            named.put("channel:" + s(e.getAsJsonObject(), "slug"), e.getAsJsonObject());
            named.put("service:" + s(e.getAsJsonObject(), "symbol"), e.getAsJsonObject());
        }
        for (String list : new String[]{"categories", "selectors", "packages"}) {
            for (JsonElement e : data.getAsJsonArray(list)) {
                JsonObject x = e.getAsJsonObject();
                named.put(list + ":" + (x.has("slug") ? s(x, "slug") : s(x, "id")), x);
            }
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    private void put(JsonObject x, String type) {
        x.addProperty("type", type);
        x.addProperty("_id", items.size() + 1);
        items.put(s(x, "bongoId"), x);
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free port. */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port, Path.of(System.getProperty("backend.data", "stubs/backend/catalogue.json")));
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Backend stand-in on " + s.apiBase() + " (proxy 127.0.0.1:" + s.port() + ")");
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for ApiClient.baseUrlOverride. */
    public String apiBase() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        server.stop(0);
    }

    /** Test-only: the user with this token or number gets the first package that is not a data pack. */
    public synchronized void markPaid(String msisdnOrToken) {
        User u = tokens.containsKey(msisdnOrToken) ? tokens.get(msisdnOrToken) : user(digits(msisdnOrToken), digits(msisdnOrToken));
        JsonObject p = packages(x -> !s(x, "keyword").contains("DATA_PACK")).get(0).getAsJsonObject();
        long now = System.currentTimeMillis();
        u.pkg = p;
        u.expiry = now + days(s(p, "period")) * 24 * HOUR;
        u.everSubscribed = true;
        u.autoRecurring = p.get("is_recurring").getAsBoolean();
        JsonObject price = p.getAsJsonObject("price");
        u.payments.add(0, o("package_name", s(p, "title"), "source", "AIRTEL", "date", TIME.format(Instant.ofEpochMilli(now)),
                "amount", amount(price), "currency", s(price, "currency"), "symbol", s(price, "symbol")));
    }

    /** Test-only: the number the network reports (GET msisdn, phone login) from now on; returns the previous one. */
    public synchronized String setNetworkMsisdn(String msisdn) {
        JsonObject op = data.getAsJsonObject("operator");
        String old = s(op, "msisdn");
        op.addProperty("msisdn", msisdn);
        return old;
    }

    /** The last OTP issued for a number (login or subscription), or null. */
    public synchronized String lastOtp(String msisdn) {
        return issuedOtps.get(digits(msisdn));
    }

    /** Test-only: the headers of the last request for this path (e.g. "/api/en/airtel-redbox/home"), or null. */
    public synchronized com.sun.net.httpserver.Headers lastHeaders(String path) {
        return lastHeaders.get(path);
    }

    /** Test-only: the current and minimum app versions the version check compares with. */
    public synchronized void appVersion(String current, String minimum) {
        data.getAsJsonObject("appVersion").addProperty("current", current);
        data.getAsJsonObject("appVersion").addProperty("minimum", minimum);
    }

    /** Test-only: whether the channel with this slug keeps catch-up recordings (its past programmes then have a URL). */
    public synchronized void catchup(String slug, boolean on) {
        named.get("channel:" + slug).addProperty("catchup", on);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath();
            lastHeaders.put(path, ex.getRequestHeaders());
            requests.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] body = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/api/")) {
                out = GSON.toJson(api(ex, path.substring(5).replaceAll("/+$", ""), q, body)).getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/msisdn")) {
                JsonObject op = data.getAsJsonObject("operator");
                ex.getResponseHeaders().add("x-msisdn", s(op, "msisdn"));
                ex.getResponseHeaders().add("x-data-provider", s(op, "operator"));
                String ip = ex.getRemoteAddress().getAddress().getHostAddress();
                out = GSON.toJson(o("_embedded", o("countryCode", s(op, "countryCode"), "requestIp", ip,
                        "msisdn", s(op, "msisdn"), "operator", s(op, "operator")))).getBytes(StandardCharsets.UTF_8);
            } else if (path.matches("(?i).*\\.(jpe?g|png|webp)$")) {
                String host = ex.getRequestHeaders().getFirst("Host");
                out = uploads.containsKey(host + path) ? uploads.get(host + path) : placeholder(host + path);
                type = "image/png";
            } else {
                // an empty {language} makes Retrofit resolve "{language}/x" against the host root
                out = GSON.toJson(api(ex, path.replaceAll("/+$", ""), q, body)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(o("code", f.code, "message", f.getMessage(), "status", f.status)).getBytes(StandardCharsets.UTF_8);
        } catch (NumberFormatException | IllegalStateException | UnsupportedOperationException | com.google.gson.JsonParseException e) {
            status = 400;
            out = GSON.toJson(o("code", "INVALID_INPUT", "message", String.valueOf(e), "status", 400)).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            out = GSON.toJson(o("code", "INTERNAL_ERROR", "message", String.valueOf(e), "status", 500)).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private JsonElement api(HttpExchange ex, String path, Map<String, String> q, byte[] raw) {
        String m = ex.getRequestMethod();
        JsonObject b = raw.length > 0 && raw[0] == '{' ? JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject() : new JsonObject();
        if ((m + " " + path).equals("POST login_check")) return login(b);
        if ((m + " " + path).equals("POST android_check_version")) return versionCheck(b);
        User u = auth(ex.getRequestHeaders().getFirst("Authorization"));
        long now = System.currentTimeMillis();
        switch (m + " " + path) {
            case "POST login/send-otp":
                return o("code", "SUCCESS", "message", "OTP sent to " + issueOtp(s(b, "msisdn")));
            case "POST user/send-otp": {
                String phone = firstDigits(b, "phone", "msisdn", "phoneNo", "gatewayName");
                packageOf(b);
                String tx = "TX" + Long.toString(now, 36).toUpperCase();
                issueOtp(phone);
                return o("description", "OTP sent to " + phone, "serviceId", s(b, "serviceId"), "data",
                        o("otpTrasactionId", tx, "transactionId", tx, "serverReferencecode", "REF" + u.id));
            }
            case "POST user/subscribe": {
                JsonObject p = packageOf(b);
                String otp = s(b, "otpCode");
                if (otp != null && !otp.equals(pendingOtps.get(digits(s(b, "phoneNo"))))) throw new Fail(401, "BAD_CREDENTIAL", "Invalid OTP");
                if (!paid(u)) throw new Fail(402, "PAYMENT_FAILED", "The payment for " + s(p, "title") + " was not completed");
                return subscriptionResponse(u);
            }
            case "POST user/unsubscribe":
                requirePaid(u);
                u.pkg = null;
                return o("code", "SUCCESS", "message", "Unsubscribed");
            case "POST user/toggle-subscription":
                requirePaid(u);
                u.autoRecurring = b.has("isAutoRecurring") ? b.get("isAutoRecurring").getAsBoolean() : !u.autoRecurring;
                return subscriptionResponse(u);
            case "POST user/crux/is-subscribed":
                return paid(u) ? o("code", "SUCCESS", "message", "Subscribed") : o("code", "NOT_SUBSCRIBED", "message", "No active subscription");
            case "POST subscribe/get-payment-url": {
                JsonObject p = packageOf(b);
                String id = "PAY-" + u.id + "-" + s(p, "id") + "-" + Long.toString(now, 36);
                return o("code", "SUCCESS", "message", "Payment page created", "data", o("paymentId", id, "paymentUrl", "http://pay.example/checkout?paymentId=" + id));
            }
            case "GET notification/check-status":
                return paid(u) ? o("code", "SUBSCRIBED", "expiry", (int) ((u.expiry - now) / (24 * HOUR)), "message", "Subscription active")
                        : o("code", "NOT_SUBSCRIBED", "expiry", 0, "message", "No trial or subscription");
            case "GET videos":
                return new JsonPrimitive(u.positions.getOrDefault(q.getOrDefault("channel", q.get("system_id")), 0L));
            case "POST videos": {
                String id = firstString(b, "channel", "system_id", "systemId", "bongoId", "contentId");
                JsonObject item = item(id);
                long pos = (long) Double.parseDouble(firstString(b, "position", "current_position", "currentPosition", "time", "seconds"));
                u.positions.put(id, pos);
                u.history.remove(id);
                u.history.put(id, now);
                return o("code", "SUCCESS", "bongoId", s(item, "bongoId"), "position", pos);
            }
        }
        String[] s = path.split("/");
        String rest = path.substring(s[0].length()).replaceFirst("^/", "");
        int offset = Integer.parseInt(q.getOrDefault("offset", "0"));
        int limit = Integer.parseInt(q.getOrDefault("limit", "10"));
        switch (m + " " + rest) {
            case "GET channels":
                return o("_embedded", o("id", 1, "title", "Live TV", "slug", "channels", "channels", page(channels(c -> true, u), offset, limit)));
            case "GET channels/catchup/list":
                return o("_embedded", o("id", 2, "title", "Catch-up TV", "slug", "catchup", "channels",
                        page(channels(c -> c.get("catchup").getAsBoolean(), u), offset, limit)));
            case "GET user/likes": {
                JsonArray a = new JsonArray();
                new ArrayList<>(u.likes.entrySet()).stream().sorted((x, y) -> Long.compare(y.getValue(), x.getValue()))
                        .forEach(e -> a.add(listItem(item(e.getKey()), "likedAt", e.getValue())));
                return o("_embedded", o("likes", page(a, offset, limit)));
            }
            case "GET user/history": {
                JsonArray a = new JsonArray();
                List<String> ids = new ArrayList<>(u.history.keySet());
                for (int i = ids.size() - 1; i >= 0; i--) {
                    JsonObject h = listItem(item(ids.get(i)), "watchedAt", u.history.get(ids.get(i)));
                    h.addProperty("id", ids.size() - i);
                    h.addProperty("actionType", "watch");
                    a.add(h);
                }
                return o("_embedded", o("history", page(a, offset, limit), "contents", String.valueOf(a.size())));
            }
            case "GET user/payment-history":
                return o("_embedded", o("payments", page(GSON.toJsonTree(u.payments).getAsJsonArray(), offset, limit)));
            case "GET profile/me":
                return o("_embedded", o("profileInfo", profile(u)), "user", o("id", u.id, "username", username(u), "role", List.of("ROLE_USER")));
            case "POST profile/me/update":
                if (s(b, "firstName") == null || s(b, "firstName").isBlank()) throw new Fail(400, "INVALID_INPUT", "firstName is required");
                u.firstName = s(b, "firstName");
                u.lastName = s(b, "lastName");
                u.gender = s(b, "gender");
                u.birthDate = s(b, "birthDate");
                return profile(u);
            case "POST profile/me/update-profile-pic": {
                byte[] pic = part(ex.getRequestHeaders().getFirst("Content-Type"), raw, "profile_pic");
                if (pic == null || pic.length == 0) throw new Fail(400, "INVALID_FILE", "profile_pic part is missing");
                String p = "/upload/avatar/" + u.id + "-" + Long.toString(now, 36) + ".jpg";
                uploads.put("cdn.example" + p, pic);
                u.avatar = "http://cdn.example" + p;
                return o("code", "SUCCESS", "message", "Profile picture updated", "imageUrl", u.avatar);
            }
            case "GET content/search":
                return o("_embedded", o("contents", search(q.get("q"), 50, u)));
            case "GET suggest":
                return o("_embedded", o("results", search(q.get("q"), 10, u)));
            case "POST catchup":
                return catchup(b, u);
            case "POST scratchcard/redeem":
                if (s(b, "code") == null || s(b, "code").isBlank()) throw new Fail(400, "INVALID_SCRATCH_CARD", "Scratch card code is empty");
                if (!paid(u)) throw new Fail(400, "INVALID_SCRATCH_CARD", "Scratch card " + s(b, "code") + " is not valid");
                return subscriptionResponse(u);
        }
        if (m.equals("GET") && s.length == 3 && s[1].equals("content-selector")) {
            JsonObject sel = named("selectors", s[2]);
            return o("_embedded", o("id", sel.get("id"), "title", s(sel, "title"), "slug", s(sel, "slug"), "contents", page(selectorContents(sel, u), offset, limit)));
        }
        if (m.equals("GET") && s.length == 3 && s[1].equals("channels")) return channelDetails(s[2], u);
        if (m.equals("GET") && s.length == 3 && s[1].equals("content")) return details(s[2], u);
        if (m.equals("POST") && s.length == 4 && s[1].equals("content") && s[3].equals("like")) {
            JsonObject item = item(s[2]);
            String key = firstPresent(b, "favorite", "isFavorite", "like", "isLike");
            boolean like = key != null ? b.get(key).getAsBoolean() : !u.likes.containsKey(s[2]);
            if (like) u.likes.put(s(item, "bongoId"), now); else u.likes.remove(s(item, "bongoId"));
            return o("_embedded", o("like", like, "isLike", like, "favorite", like, "bongoId", s(item, "bongoId")));
        }
        if (m.equals("POST") && s.length == 4 && s[1].equals("content") && s[3].equals("rating")) {
            JsonObject item = item(s[2]);
            float r = Float.parseFloat(s(b, "rating"));
            if (r < 0 || r > 5) throw new Fail(400, "INVALID_INPUT", "rating must be between 0 and 5");
            u.ratings.put(s(item, "bongoId"), r);
            return o("_embedded", o("userRating", r, "contentRating", Float.parseFloat(rating(item))));
        }
        if (m.equals("GET") && s.length == 4 && s[1].equals("user") && s[3].equals("subscription-info")) {
            return o("subscription", subscription(u), "user", o("id", u.id), "stripe", o("customerId", null));
        }
        if (m.equals("GET") && s.length == 3 && s[2].equals("packages")) {
            return packages(p -> (q.get("gateway") == null || p.getAsJsonArray("gateways").contains(new JsonPrimitive(q.get("gateway"))))
                    && (q.get("type") == null || s(p, "keyword").toLowerCase().contains(q.get("type").toLowerCase())));
        }
        if (m.equals("GET") && s.length == 4 && s[2].equals("package") && s[3].equals("lowest")) {
            JsonElement best = null;
            for (JsonElement e : packages(p -> !s(p, "keyword").contains("DATA_PACK"))) if (best == null || price(e) < price(best)) best = e;
            JsonArray a = new JsonArray();
            if (best != null) a.add(best);
            return a;
        }
        if (m.equals("POST") && s.length == 4 && s[2].equals("package") && s[3].equals("detail")) {
            String gw = s(b, "gatewayName"), svc = s(b, "serviceId");
            return packages(p -> (gw == null || p.getAsJsonArray("gateways").contains(new JsonPrimitive(gw)))
                    && (svc == null || p.toString().contains("\"serviceId\":\"" + svc + "\"")));
        }
        if (m.equals("GET") && s.length == 3) return category(s[2], u);
        throw new Fail(404, "NOT_FOUND", "No route for " + m + " /api/" + path);
    }

    // ---- sign-in and version ----

    private JsonObject login(JsonObject b) {
        String type = String.valueOf(s(b, "authentication_type"));
        String n = digits(s(b, "phone_no"));
        User u;
        switch (type) {
            case "anonymous":
                String id = s(b, "client_id") != null ? s(b, "client_id") : s(b, "anonymous_id");
                u = user("anon:" + (id != null ? id : Long.toString(random.nextLong(), 36)), null);
                break;
            case "phone":
                if (n.isEmpty() || !n.equals(s(data.getAsJsonObject("operator"), "msisdn")))
                    throw new Fail(401, "BAD_CREDENTIAL", "Number " + n + " was not identified by the network");
                u = user(n, n);
                break;
            case "code":
                if (n.isEmpty() || s(b, "otp") == null || !s(b, "otp").equals(pendingOtps.get(n)))
                    throw new Fail(401, "BAD_CREDENTIAL", "Invalid OTP");
                pendingOtps.remove(n);
                u = user(n, n);
                break;
            default:
                throw new Fail(400, "BAD_CREDENTIAL", "Unknown authentication_type " + type);
        }
        byte[] t = new byte[24];
        random.nextBytes(t);
        String token = java.util.HexFormat.of().formatHex(t);
        tokens.put(token, u);
        return o("token", token);
    }

    private JsonObject versionCheck(JsonObject b) {
        JsonObject v = data.getAsJsonObject("appVersion");
        String installed = String.valueOf(s(b, "installedVersion"));
        boolean force = compareVersions(installed, s(v, "minimum")) < 0;
        return o("app_version", s(v, "current"), "force_update", force, "normal_update", !force && compareVersions(installed, s(v, "current")) < 0);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\D+"), y = b.split("\\D+");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, r = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != r) return Integer.compare(p, r);
        }
        return 0;
    }

    private String issueOtp(String msisdn) {
        String n = digits(msisdn);
        if (n.length() < 5) throw new Fail(400, "INVALID_MSISDN", "Invalid number " + msisdn);
        String otp = String.format("%06d", random.nextInt(1_000_000));
        pendingOtps.put(n, otp);
        issuedOtps.put(n, otp);
        System.out.println("SMS to " + n + ": your verification code is " + otp);
        return n;
    }

    private User auth(String header) {
        User u = header != null && header.startsWith("Bearer ") ? tokens.get(header.substring(7).trim()) : null;
        if (u == null) throw new Fail(401, "INVALID_TOKEN", "Invalid or missing access token");
        return u;
    }

    private User user(String key, String msisdn) {
        return users.computeIfAbsent(key, k -> {
            User u = new User();
            u.id = nextUserId++;
            u.msisdn = msisdn;
            return u;
        });
    }

    private static String username(User u) {
        return u.msisdn != null ? u.msisdn : "anonymous-" + u.id;
    }

    // ---- subscription ----

    private boolean paid(User u) {
        return u.pkg != null && u.expiry > System.currentTimeMillis();
    }

    private void requirePaid(User u) {
        if (!paid(u)) throw new Fail(403, "USER_NOT_SUBSCRIBED", "No active subscription");
    }

    private JsonObject subscription(User u) {
        JsonObject s = o("userId", u.id, "phoneNo", u.msisdn, "hasUserEverSubscribed", u.everSubscribed, "currentDate", date(System.currentTimeMillis()));
        if (paid(u)) {
            JsonObject price = u.pkg.getAsJsonObject("price");
            s = merge(s, o("subscriptionId", u.id * 10 + u.pkg.get("id").getAsInt(), "packageId", u.pkg.get("id"), "packageName", s(u.pkg, "title"),
                    "keyword", s(u.pkg, "keyword"), "duration", s(u.pkg, "period"), "price", amount(price),
                    "currency", s(price, "currency"), "symbol", s(price, "symbol"), "gatewayName", "AIRTEL", "subscribedFrom", "app",
                    "isAutoRecurring", u.autoRecurring, "isThisPackageAutoRenewable", u.pkg.get("is_recurring"),
                    "isUpgradeable", u.pkg.get("is_upgradeable"), "isCouponApplicableOnPack", false, "expiryDate", date(u.expiry)));
        }
        return s;
    }

    private JsonObject subscriptionResponse(User u) {
        return o("code", "SUCCESS", "message", "Subscribed", "data", o("subscription", subscription(u), "user", o("id", u.id), "stripe", o("customerId", null)));
    }

    private JsonArray packages(Predicate<JsonObject> filter) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("packages")) if (filter.test(e.getAsJsonObject())) a.add(e);
        return a;
    }

    private JsonObject packageOf(JsonObject b) {
        String id = firstString(b, "packageId", "package_id");
        return named("packages", id == null ? "" : String.valueOf((int) Double.parseDouble(id)));
    }

    private static double price(JsonElement p) {
        return p.getAsJsonObject().getAsJsonObject("price").get("price").getAsDouble();
    }

    private static String amount(JsonObject price) {
        return price.get("price").getAsBigDecimal().stripTrailingZeros().toPlainString();
    }

    private static long days(String period) {
        String d = period == null ? "" : period.replaceAll("\\D.*", "");
        return d.isEmpty() ? 30 : Long.parseLong(d);
    }

    // ---- catalogue ----

    private JsonObject category(String id, User u) {
        JsonObject c = named("categories", id);
        JsonArray slides = new JsonArray();
        if (c.has("banner")) {
            for (JsonElement e : c.getAsJsonArray("banner")) {
                JsonObject x = item(e.getAsString());
                boolean ch = s(x, "type").equals("channel");
                slides.add(o("id", slides.size() + 1, "displayOrder", slides.size() + 1, "images", o("name", s(x, "bongoId") + ".jpg"),
                        "resourceType", ch ? "channel" : "content", "resourceValue", s(x, ch ? "slug" : "bongoId"),
                        "is_premium", x.get("premium"), "show_notification", false, "target", "_self", "title", title(x)));
            }
        }
        JsonArray banners = new JsonArray();
        if (slides.size() > 0) {
            banners.add(o("id", 1, "title", s(c, "title"), "status", true, "slides", slides, "slideDelay", 5000, "transitionSpeed", 600,
                    "transitionEffect", "slide", "navigationDots", true, "pauseOnHover", true, "showButton", false));
        }
        JsonArray selectors = new JsonArray();
        for (JsonElement e : c.getAsJsonArray("selectors")) selectors.add(selector(named("selectors", e.getAsString()), u));
        boolean catchupOnly = id.equals("catchup");
        int n = 1;
        for (JsonElement e : data.getAsJsonArray("categories")) if (e != c) n++; else break;
        return o("_embedded", o("id", n, "banners", banners,
                "channelSelector", c.has("channels") ? o("id", 1, "title", catchupOnly ? "Catch-up TV" : "Live TV",
                        "channels", channels(x -> !catchupOnly || x.get("catchup").getAsBoolean(), u)) : null,
                "featured", c.has("featured") ? selector(named("selectors", s(c, "featured")), u) : null,
                "contentSelectors", selectors,
                "resources", o("page", o("id", 1, "title", s(c, "title"), "description", s(c, "title")))));
    }

    private JsonObject selector(JsonObject sel, User u) {
        return o("id", sel.get("id"), "slug", s(sel, "slug"), "title", s(sel, "title"), "contents", selectorContents(sel, u));
    }

    private JsonArray selectorContents(JsonObject sel, User u) {
        JsonArray a = new JsonArray();
        for (JsonElement e : sel.getAsJsonArray("items")) a.add(homeContent(item(e.getAsString()), u));
        return a;
    }

    private JsonObject homeContent(JsonObject x, User u) {
        JsonArray staring = new JsonArray();
        for (String n : strings(x, "cast")) staring.add(o("bongoId", slug(n), "name", n));
        return o("id", x.get("_id"), "bongoId", s(x, "bongoId"), "title", title(x), "titleSlug", slug(title(x)), "duration", s(x, "duration"),
                "genre", genres(x), "tvioViews", x.get("views"), "userData", userData(x, u), "synopsis", o("shortSynopsis", s(x, "synopsis")),
                "staring", staring, "contentOwner", o("name", s(x, "owner")), "tags", new JsonArray(), "likeCount", likeCount(x),
                "is_premium", x.get("premium"), "show_notification", false, "category", o("titleSlug", x.has("episodes") || x.has("parent") ? "series" : "movies"),
                "publicationDate", s(x, "publicationDate"), "rating", rating(x), "releasedYear", year(x));
    }

    private JsonArray channels(Predicate<JsonObject> filter, User u) {
        JsonArray a = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            if (filter.test(c)) {
                a.add(o("bongoId", s(c, "bongoId"), "slug", s(c, "slug"), "name", s(c, "name"), "is_premium", c.get("premium"),
                        "show_notification", false, "hls", paid(u) || !c.get("premium").getAsBoolean() ? s(c, "server") + s(c, "symbol") : null));
            }
        }
        return a;
    }

    private JsonObject channelDetails(String slugOrId, User u) {
        JsonObject c = named.containsKey("channel:" + slugOrId) ? named.get("channel:" + slugOrId) : item(slugOrId);
        if (!s(c, "type").equals("channel")) throw new Fail(404, "NOT_FOUND", "No channel " + slugOrId);
        if (c.get("premium").getAsBoolean() && !paid(u)) throw new Fail(403, "USER_NOT_SUBSCRIBED", s(c, "name") + " needs a subscription");
        JsonArray selectors = new JsonArray();
        for (JsonElement e : named("categories", "channel-detail").getAsJsonArray("selectors")) {
            JsonObject sel = named("selectors", e.getAsString());
            JsonArray contents = new JsonArray();
            for (JsonElement i : sel.getAsJsonArray("items")) {
                JsonObject x = item(i.getAsString());
                contents.add(o("id", x.get("_id"), "bongoId", s(x, "bongoId"), "title", title(x), "duration", s(x, "duration"),
                        "rating", rating(x), "userData", userData(x, u), "is_premium", x.get("premium"), "likeCount", likeCount(x),
                        "tvioViews", x.get("views"), "contentOwner", o("name", s(x, "owner")), "castAndCrew", castAndCrew(x), "show_notification", false));
            }
            selectors.add(o("id", sel.get("id"), "title", s(sel, "title"), "slug", s(sel, "slug"), "contents", contents));
        }
        return o("_embedded", o("channelDetail", o("name", s(c, "name"), "bongoId", s(c, "bongoId"), "slug", s(c, "slug"), "defaultTitle", s(c, "name"),
                        "server", s(c, "server"), "symbol", s(c, "symbol"), "mainUrl", s(c, "server") + s(c, "symbol"),
                        "hls", s(c, "server") + s(c, "symbol"), "countryOrigin", s(c, "country")),
                "channelSelectors", o("id", 1, "title", "Live TV", "channels", channels(x -> x != c, u)),
                "contentSelectors", selectors, "eventProgramGuideSchedule", guide(c)));
    }

    /** The programme guide from 4 hours before the current hour to 6 hours ahead, repeating the channel's list. */
    private JsonArray guide(JsonObject c) {
        JsonArray g = c.getAsJsonArray("guide"), out = new JsonArray();
        long now = System.currentTimeMillis();
        long t = now - now % HOUR - 4 * HOUR;
        for (int i = 0; t < now + 6 * HOUR; i++) {
            JsonObject p = g.get(i % g.size()).getAsJsonObject();
            int min = p.get("minutes").getAsInt();
            out.add(o("eventId", s(c, "slug") + "-" + t, "eventName", s(p, "name"), "startTime", String.valueOf(t),
                    "eventDuration", String.format("%02d:%02d:00", min / 60, min % 60), "eventLang", "en", "sText", s(p, "text"),
                    "serviceName", s(c, "symbol")));
            t += min * 60_000L;
        }
        return out;
    }

    private JsonObject catchup(JsonObject b, User u) {
        JsonObject c = named.get("service:" + s(b, "serviceName"));
        if (c == null) throw new Fail(404, "NOT_FOUND", "No channel for service " + s(b, "serviceName"));
        JsonObject event = null;
        JsonArray g = guide(c);
        for (int i = 0; i < g.size(); i++) if (s(g.get(i).getAsJsonObject(), "eventId").equals(s(b, "eventId"))) event = g.get(i).getAsJsonObject();
        if (event == null) throw new Fail(404, "NOT_FOUND", "No programme " + s(b, "eventId"));
        if (c.get("premium").getAsBoolean() && !paid(u)) throw new Fail(403, "USER_NOT_SUBSCRIBED", s(c, "name") + " needs a subscription");
        long start = Long.parseLong(s(event, "startTime"));
        String[] d = s(event, "eventDuration").split(":");
        long end = start + (Long.parseLong(d[0]) * 60 + Long.parseLong(d[1])) * 60_000L, now = System.currentTimeMillis();
        String url = "", msg;
        if (end <= now && c.get("catchup").getAsBoolean()) {
            url = s(c, "server") + "catchup/" + s(c, "slug") + "/" + start + "-" + end + ".m3u8";
            msg = "Catch-up of " + s(event, "eventName");
        } else if (start <= now && end > now) {
            url = s(c, "server") + s(c, "symbol");
            msg = s(event, "eventName") + " is on now";
        } else {
            msg = s(event, "eventName") + " has not been aired yet";
        }
        return o("_embedded", o("result", o("url", url, "message", msg, "ttl", "3600")));
    }

    private JsonObject details(String id, User u) {
        JsonObject x = item(id);
        if (s(x, "type").equals("channel")) throw new Fail(404, "NOT_FOUND", id + " is a channel");
        JsonObject c = x.has("parent") ? item(s(x, "parent")) : x;
        if (c.get("premium").getAsBoolean() && !paid(u)) throw new Fail(403, "USER_NOT_SUBSCRIBED", title(c) + " needs a subscription");
        JsonArray episodes = new JsonArray();
        JsonObject selected = null;
        if (c.has("episodes")) {
            for (JsonElement e : c.getAsJsonArray("episodes")) {
                JsonObject ep = e.getAsJsonObject();
                JsonObject j = o("id", ep.get("_id"), "bongoId", s(ep, "bongoId"), "title", title(ep), "defaultTitle", title(ep), "duration", s(ep, "duration"),
                        "videoUrl", s(ep, "videoUrl"), "rating", rating(ep), "userData", userData(ep, u), "is_premium", ep.get("premium"),
                        "episodeNumber", episodes.size() + 1);
                episodes.add(j);
                if (selected == null && (ep == x || x == c)) selected = j;
            }
        }
        JsonArray related = new JsonArray();
        for (JsonObject r : items.values()) {
            if (r != c && s(r, "type").equals("content") && !java.util.Collections.disjoint(strings(r, "genres"), strings(c, "genres")) && related.size() < 6) {
                related.add(o("bongoId", s(r, "bongoId"), "title", title(r), "is_premium", r.get("premium"), "duration", s(r, "duration"), "rating", rating(r), "type", "content"));
            }
        }
        JsonArray staring = new JsonArray();
        staring.add(o("role", o("name", "Actor"), "artists", artists(strings(c, "cast"))));
        JsonObject content = o("id", c.get("_id"), "bongoId", s(c, "bongoId"), "title", title(c), "defaultTitle", title(c), "language", "bn",
                "duration", s(c, "duration"), "publicationDate", s(c, "publicationDate"), "releasedYear", year(c), "videoUrl", s(c, "videoUrl"),
                "tvioViews", c.get("views"), "likeCount", likeCount(c), "is_premium", c.get("premium"),
                "category", o("id", 1, "name", c.has("episodes") ? "Series" : "Movies", "slug", c.has("episodes") ? "series" : "movies"),
                "contentOwner", o("name", s(c, "owner")), "synopsis", o("shortSynopsis", s(c, "synopsis"), "detailSynopsis", s(c, "synopsis")),
                "rating", rating(c), "userData", userData(c, u), "genre", genres(c), "tags", new JsonArray(), "episodes", episodes,
                "staring", staring, "castAndCrew", castAndCrew(c),
                "assetAccessControlProfile", o("allowedCountries", List.of("BD"), "blockedCountries", List.of(), "status", true));
        return o("_embedded", o("content", content, "selectedEpisode", selected, "relatedContents", related, "advertisement", c.get("advertisement")));
    }

    private JsonArray search(String query, int max, User u) {
        if (query == null || query.isBlank()) throw new Fail(400, "INVALID_INPUT", "q is required");
        String[] terms = query.toLowerCase().trim().split("\\s+");
        JsonArray a = new JsonArray();
        for (JsonObject x : items.values()) {
            String text = (title(x) + " " + strings(x, "cast") + " " + strings(x, "genres")).toLowerCase();
            boolean hit = true;
            for (String t : terms) hit &= text.contains(t);
            if (hit && a.size() < max) {
                a.add(o("bongoId", s(x, "bongoId"), "title", title(x), "type", s(x, "type"), "slug", s(x, "slug") != null ? s(x, "slug") : slug(title(x)),
                        "artist", strings(x, "cast"), "genre", strings(x, "genres"), "duration", s(x, "duration"), "publication_date", s(x, "publicationDate"),
                        "rating", rating(x), "is_premium", x.get("premium"), "show_notification", false));
            }
        }
        return a;
    }

    private JsonObject listItem(JsonObject x, String timeKey, long time) {
        JsonArray staring = new JsonArray();
        staring.add(o("role", o("name", "Actor"), "artists", artists(strings(x, "cast"))));
        return o("bongoId", s(x, "bongoId"), "imgBongoId", s(x, "bongoId"), "title", title(x), "type", s(x, "type"), "duration", s(x, "duration"),
                "description", s(x, "synopsis"), "rating", rating(x), "views", x.get("views"), "is_premium", x.get("premium"),
                "show_notification", false, "staring", staring, timeKey, TIME.format(Instant.ofEpochMilli(time)));
    }

    private JsonObject profile(User u) {
        String full = u.firstName == null ? null : (u.firstName + " " + (u.lastName == null ? "" : u.lastName)).trim();
        return o("id", u.id, "username", username(u), "bongoId", "u" + u.id, "fullName", full, "firstName", u.firstName, "lastName", u.lastName,
                "phoneNo", u.msisdn, "gender", u.gender, "phoneVerified", u.msisdn != null, "emailVerified", false, "facebookVerified", false,
                "birthDate", u.birthDate == null ? null : o("date", u.birthDate + " 00:00:00.000000", "timezone_type", 3, "timezone", "Asia/Dhaka"),
                "avatar", u.avatar != null ? u.avatar : "http://cdn.example/upload/avatar/default.png", "likeCount", String.valueOf(u.likes.size()),
                "watchCount", String.valueOf(u.history.size()), "subscription", subscription(u), "role", List.of("ROLE_USER"));
    }

    // ---- per-item values computed from all users ----

    private JsonObject userData(JsonObject x, User u) {
        Float r = u.ratings.get(s(x, "bongoId"));
        return o("userLike", u.likes.containsKey(s(x, "bongoId")), "userRating", r == null ? null : String.valueOf(r), "watchLater", false);
    }

    private long likeCount(JsonObject x) {
        return users.values().stream().filter(u -> u.likes.containsKey(s(x, "bongoId"))).count();
    }

    private String rating(JsonObject x) {
        double sum = x.has("rating") ? Double.parseDouble(s(x, "rating")) : 0;
        int n = x.has("rating") ? 1 : 0;
        for (User u : users.values()) {
            Float r = u.ratings.get(s(x, "bongoId"));
            if (r != null) { sum += r; n++; }
        }
        return String.format(java.util.Locale.ROOT, "%.1f", n == 0 ? 0 : sum / n);
    }

    private JsonArray castAndCrew(JsonObject x) {
        JsonArray a = new JsonArray();
        a.add(o("role", o("name", "Director"), "artists", artists(strings(x, "director"))));
        a.add(o("role", o("name", "Actor"), "artists", artists(strings(x, "cast"))));
        return a;
    }

    private static JsonArray artists(List<String> names) {
        JsonArray a = new JsonArray();
        for (String n : names) a.add(o("bongoId", slug(n), "name", n));
        return a;
    }

    private static JsonArray genres(JsonObject x) {
        JsonArray a = new JsonArray();
        for (String g : strings(x, "genres")) a.add(o("name", g, "slug", slug(g)));
        return a;
    }

    private static String title(JsonObject x) {
        return s(x, x.has("title") ? "title" : "name");
    }

    private static Integer year(JsonObject x) {
        return x.has("publicationDate") ? Integer.valueOf(s(x, "publicationDate").substring(0, 4)) : null;
    }

    private JsonObject item(String id) {
        JsonObject x = items.get(id);
        if (x == null) throw new Fail(404, "CONTENT_NOT_FOUND", "No content " + id);
        return x;
    }

    private JsonObject named(String list, String key) {
        JsonObject x = named.get(list + ":" + key);
        if (x == null) throw new Fail(404, "NOT_FOUND", "No " + list + " entry " + key);
        return x;
    }

    // ---- helpers ----

    private static JsonArray page(JsonArray a, int offset, int limit) {
        JsonArray p = new JsonArray();
        for (int i = Math.max(offset, 0); i < a.size() && p.size() < limit; i++) p.add(a.get(i));
        return p;
    }

    private static JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : GSON.toJsonTree(v));
        }
        return j;
    }

    private static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    private static JsonObject date(long millis) {
        return o("date", TIME.format(Instant.ofEpochMilli(millis)) + ".000000", "timezone_type", 3, "timezone", "Asia/Dhaka");
    }

    private static String s(JsonObject x, String key) {
        JsonElement e = x.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static List<String> strings(JsonObject x, String key) {
        List<String> l = new ArrayList<>();
        if (x.has(key)) x.getAsJsonArray(key).forEach(e -> l.add(e.getAsString()));
        return l;
    }

    private static String firstPresent(JsonObject b, String... keys) {
        for (String k : keys) if (b.has(k) && !b.get(k).isJsonNull()) return k;
        return null;
    }

    private static String firstString(JsonObject b, String... keys) {
        String k = firstPresent(b, keys);
        if (k == null) throw new Fail(400, "INVALID_INPUT", "One of " + String.join(", ", keys) + " is required");
        return s(b, k);
    }

    private static String firstDigits(JsonObject b, String... keys) {
        for (String k : keys) if (s(b, k) != null && s(b, k).matches("\\+?\\d{5,}")) return digits(s(b, k));
        throw new Fail(400, "INVALID_MSISDN", "No phone number in request");
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    private static String slug(String s) {
        return s.toLowerCase().replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) {
            for (String p : raw.split("&")) {
                int i = p.indexOf('=');
                if (i > 0) q.put(URLDecoder.decode(p.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    /** The bytes of the named part of a multipart/form-data body, or null. */
    private static byte[] part(String contentType, byte[] body, String name) {
        if (contentType == null || !contentType.contains("boundary=")) return null;
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String p : text.split(java.util.regex.Pattern.quote(boundary))) {
            int head = p.indexOf("\r\n\r\n");
            if (head > 0 && p.substring(0, head).contains("name=\"" + name + "\"")) {
                return p.substring(head + 4, p.endsWith("\r\n") ? p.length() - 2 : p.length()).getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    /** A small PNG whose colours are derived from the path, so different images look different. */
    private static byte[] placeholder(String path) {
        int h = path.hashCode(), w = 160, ht = 90;
        BufferedImage img = new BufferedImage(w, ht, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < ht; y++) {
            for (int x = 0; x < w; x++) {
                int k = (x + y) * 255 / (w + ht);
                img.setRGB(x, y, (((h >> 16) & 0x7f) + k / 2) << 16 | (((h >> 8) & 0x7f) + k / 3) << 8 | ((h & 0x7f) + 64));
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
