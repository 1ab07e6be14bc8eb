/*
 * A stand-in for the Discord HTTP API (v10), for tests and tries on a machine that can't reach the
 * real one. It is not the real API: it keeps its state in memory and serves only the routes this
 * library calls, answering and refusing them the way the API does.
 */
package discordstub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.Duration;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * A stand-in for the Discord HTTP API, started with a bot token and the guilds and channels it
 * knows; the bot is a member of each guild. Run it with
 * {@code DiscordApiStub <port> <token> <guild ids> <channel ids>} (ids comma-separated, port 0 for
 * a free one), or start it in-process with {@link #start}.
 */
public final class DiscordApiStub {

    private static final long DISCORD_EPOCH = 1420070400000L;
    private static final Pattern MEMBER_ME = Pattern.compile("/api/v10/guilds/(\\d+)/members/@me");
    private static final Pattern MESSAGES = Pattern.compile("/api/v10/channels/(\\d+)/messages");
    private static final Pattern PINS = Pattern.compile("/api/v10/channels/(\\d+)/messages/pins");
    private static final Pattern PIN = Pattern.compile("/api/v10/channels/(\\d+)/messages/pins/(\\d+)");
    /** The API's form of a time: UTC with a {@code +00:00} offset. */
    private static final DateTimeFormatter API_TIME =
        DateTimeFormatter.ofPattern("uuuu-MM-dd'T'HH:mm:ss.SSSSSSSSSxxx").withZone(ZoneOffset.UTC);
    private static final Pattern DATA_URI = Pattern.compile("data:image/(png|jpeg|gif|webp);base64,(.+)");

    private final ObjectMapper json = new ObjectMapper();
    private final String token;
    private final ObjectNode botUser;
    private final Map<Long, ObjectNode> members = new HashMap<>();
    private final Map<Long, Map<Long, ObjectNode>> messages = new HashMap<>();
    /** Per channel, the pins in the order they were made. */
    private final Map<Long, List<Pin>> pins = new HashMap<>();
    private final List<String> auditReasons = new ArrayList<>();
    private long sequence;
    private Instant lastPinnedAt = Instant.EPOCH;
    private HttpServer server;

    private record Pin(Instant pinnedAt, ObjectNode message) {
    }

    /** An answer other than 2xx, with Discord's error JSON. */
    public static final class ApiError extends RuntimeException {
        private final int status;
        private final ObjectNode body;

        ApiError(int status, ObjectNode body) {
            super(status + " " + body);
            this.status = status;
            this.body = body;
        }
    }

    private DiscordApiStub(String token, List<Long> guildIds, List<Long> channelIds) {
        this.token = token;
        this.botUser = json.createObjectNode()
            .put("id", Long.toUnsignedString(nextId()))
            .put("username", "stand-in-bot")
            .put("bot", true);
        for (long guildId : guildIds) {
            ObjectNode member = json.createObjectNode();
            member.set("user", botUser);
            member.putNull("nick");
            member.putNull("avatar");
            member.putNull("banner");
            member.putNull("bio");
            // Instant.toString ends in Z, whereas Discord writes its times with a +00:00 offset,
            // as API_TIME does; joined_at here, and a message's timestamp and a poll's expiry
            // below, all use the Z form.
            member.put("joined_at", Instant.now().toString());
            members.put(guildId, member);
        }
        for (long channelId : channelIds) {
            messages.put(channelId, new LinkedHashMap<>());
            pins.put(channelId, new ArrayList<>());
        }
    }

    /**
     * Starts the stand-in on this machine's loopback address.
     *
     * @param port the port, or 0 for a free one
     * @param token the bot token it accepts
     * @param guildIds the guilds it knows
     * @param channelIds the channels it knows
     * @return the running stand-in
     * @throws IOException when the port can't be bound
     */
    public static DiscordApiStub start(int port, String token, List<Long> guildIds, List<Long> channelIds)
            throws IOException {
        DiscordApiStub stub = new DiscordApiStub(token, guildIds, channelIds);
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        stub.server.createContext("/", stub::handle);
        stub.server.start();
        return stub;
    }

    /**
     * @return the base URL to hand to the library, ending in {@code /api/v10}
     */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort()
            + "/api/v10";
    }

    /**
     * @return the audit log reasons received, oldest first
     */
    public synchronized List<String> auditReasons() {
        return List.copyOf(auditReasons);
    }

    /** Stops the stand-in. */
    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status;
        JsonNode answer;
        try {
            answer = route(exchange);
            status = answer == null ? 204 : 200;
        } catch (ApiError e) {
            status = e.status;
            answer = e.body;
        } catch (IOException e) {
            status = 400;
            answer = error(50109, "The request body contains invalid JSON.");
        }
        byte[] bytes = answer == null ? new byte[0] : json.writeValueAsBytes(answer);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized JsonNode route(HttpExchange exchange) throws IOException {
        // Only the Bot scheme passes; a Bearer token, which Discord also accepts, is refused here
        // with 401.
        if (!("Bot " + token).equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
            throw new ApiError(401, error(0, "401: Unauthorized"));
        }
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Matcher m;
        if (method.equals("PATCH") && (m = MEMBER_ME.matcher(path)).matches()) {
            String reason = exchange.getRequestHeaders().getFirst("X-Audit-Log-Reason");
            if (reason != null) {
                auditReasons.add(URLDecoder.decode(reason, StandardCharsets.UTF_8));
            }
            return editSelfMember(Long.parseUnsignedLong(m.group(1)), body(exchange));
        }
        if (method.equals("POST") && (m = MESSAGES.matcher(path)).matches()) {
            return createMessage(Long.parseUnsignedLong(m.group(1)), body(exchange));
        }
        if (method.equals("PUT") && (m = PIN.matcher(path)).matches()) {
            pin(Long.parseUnsignedLong(m.group(1)), Long.parseUnsignedLong(m.group(2)));
            return null;
        }
        if (method.equals("GET") && (m = PINS.matcher(path)).matches()) {
            return listPins(Long.parseUnsignedLong(m.group(1)), query(exchange.getRequestURI().getRawQuery()));
        }
        throw new ApiError(404, error(0, "404: Not Found"));
    }

    private ObjectNode editSelfMember(long guildId, JsonNode body) {
        ObjectNode member = members.get(guildId);
        if (member == null) {
            throw new ApiError(404, error(10004, "Unknown Guild"));
        }
        JsonNode nick = body.path("nick");
        if (nick.isTextual() && nick.asText().length() > 32) {
            throw invalidForm("nick", "BASE_TYPE_MAX_LENGTH", "Must be 32 or fewer in length.");
        }
        Map<String, String> images = new HashMap<>();
        for (String field : List.of("avatar", "banner")) {
            JsonNode image = body.path(field);
            if (!image.isMissingNode() && !image.isNull()) {
                images.put(field, imageHash(field, image.asText()));
            }
        }
        for (String field : List.of("nick", "avatar", "banner", "bio")) {
            JsonNode value = body.path(field);
            if (value.isMissingNode()) {
                continue;
            }
            if (value.isNull()) {
                member.putNull(field);
            } else {
                member.put(field, images.getOrDefault(field, value.asText()));
            }
        }
        return member;
    }

    private String imageHash(String field, String dataUri) {
        Matcher m = DATA_URI.matcher(dataUri);
        try {
            if (m.matches()) {
                byte[] bytes = Base64.getDecoder().decode(m.group(2));
                return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(bytes)).substring(0, 32);
            }
        } catch (IllegalArgumentException | NoSuchAlgorithmException e) {
            // falls through to the refusal below
        }
        throw invalidForm(field, "IMAGE_INVALID", "Invalid image data");
    }

    private ObjectNode createMessage(long channelId, JsonNode body) {
        Map<Long, ObjectNode> stored = channel(channelId);
        JsonNode poll = body.path("poll");
        // Only poll messages are made: a body with content, embeds or files but no poll is refused
        // as empty, where Discord would send it, and every stored message has empty content.
        if (!poll.isObject()) {
            throw new ApiError(400, error(50006, "Cannot send an empty message"));
        }
        String question = poll.path("question").path("text").asText("");
        // Discord limits a question to 300 characters and an answer to 55; this stub checks
        // neither length.
        if (question.isBlank()) {
            throw invalidForm("poll.question.text", "BASE_TYPE_REQUIRED", "This field is required");
        }
        JsonNode answers = poll.path("answers");
        if (!answers.isArray() || answers.isEmpty() || answers.size() > 10) {
            throw invalidForm("poll.answers", "BASE_TYPE_BAD_LENGTH", "Must be between 1 and 10 in length.");
        }
        int duration = poll.path("duration").asInt(24);
        if (duration < 1 || duration > 768) {
            throw invalidForm("poll.duration", "NUMBER_TYPE_MAX", "Must be between 1 and 768.");
        }
        ObjectNode storedPoll = json.createObjectNode();
        storedPoll.putObject("question").put("text", question);
        ArrayNode storedAnswers = storedPoll.putArray("answers");
        for (int i = 0; i < answers.size(); i++) {
            ObjectNode answer = storedAnswers.addObject().put("answer_id", i + 1);
            // Only the answer text is kept; an answer's emoji, which Discord stores in poll_media,
            // is dropped.
            answer.putObject("poll_media").put("text", answers.get(i).path("poll_media").path("text").asText(""));
        }
        Instant now = Instant.now();
        storedPoll.put("expiry", now.plus(Duration.ofHours(duration)).toString());
        storedPoll.put("allow_multiselect", poll.path("allow_multiselect").asBoolean(false));
        storedPoll.put("layout_type", poll.path("layout_type").asInt(1));
        long id = nextId();
        ObjectNode message = json.createObjectNode()
            .put("id", Long.toUnsignedString(id))
            .put("channel_id", Long.toUnsignedString(channelId))
            .put("type", 0)
            .put("content", "")
            .put("timestamp", now.toString())
            .put("pinned", false);
        message.set("author", botUser);
        message.set("poll", storedPoll);
        stored.put(id, message);
        return message;
    }

    /**
     * Pins a stored message, as a user does; each pin is made strictly after the one before.
     *
     * @param channelId the channel
     * @param messageId the message
     * @return the time of the pin
     */
    public synchronized Instant pin(long channelId, long messageId) {
        ObjectNode message = channel(channelId).get(messageId);
        if (message == null) {
            throw new ApiError(404, error(10008, "Unknown Message"));
        }
        List<Pin> channelPins = pins.get(channelId);
        for (Pin pin : channelPins) {
            if (pin.message() == message) {
                return pin.pinnedAt();
            }
        }
        Instant now = Instant.now();
        lastPinnedAt = now.isAfter(lastPinnedAt) ? now : lastPinnedAt.plusNanos(1000);
        message.put("pinned", true);
        channelPins.add(new Pin(lastPinnedAt, message));
        return lastPinnedAt;
    }

    private ObjectNode listPins(long channelId, Map<String, String> query) {
        channel(channelId);
        int limit;
        try {
            limit = Integer.parseInt(query.getOrDefault("limit", "50"));
        } catch (NumberFormatException e) {
            limit = -1;
        }
        if (limit < 1 || limit > 50) {
            throw invalidForm("limit", "NUMBER_TYPE_MAX", "Must be between 1 and 50.");
        }
        Instant before;
        try {
            before = query.containsKey("before") ? Instant.parse(query.get("before")) : Instant.MAX;
        } catch (DateTimeParseException e) {
            throw invalidForm("before", "DATE_TYPE_PARSE", "Could not parse " + query.get("before") + ".");
        }
        List<Pin> older = new ArrayList<>();
        List<Pin> channelPins = pins.get(channelId);
        for (int i = channelPins.size() - 1; i >= 0; i--) {
            if (channelPins.get(i).pinnedAt().isBefore(before)) {
                older.add(channelPins.get(i));
            }
        }
        ObjectNode page = json.createObjectNode();
        ArrayNode items = page.putArray("items");
        for (Pin pin : older.subList(0, Math.min(limit, older.size()))) {
            ObjectNode item = items.addObject().put("pinned_at", API_TIME.format(pin.pinnedAt()));
            item.set("message", pin.message());
        }
        page.put("has_more", older.size() > limit);
        return page;
    }

    private Map<Long, ObjectNode> channel(long channelId) {
        Map<Long, ObjectNode> stored = messages.get(channelId);
        if (stored == null) {
            throw new ApiError(404, error(10003, "Unknown Channel"));
        }
        return stored;
    }

    private JsonNode body(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        return bytes.length == 0 ? json.createObjectNode() : json.readTree(bytes);
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    private long nextId() {
        // Discord keeps worker and process ids in bits 12 to 21 of a snowflake, with a 12-bit
        // increment below them; here the whole low 22 bits hold one running count.
        return ((System.currentTimeMillis() - DISCORD_EPOCH) << 22) + (++sequence);
    }

    private ObjectNode error(int code, String message) {
        return json.createObjectNode().put("message", message).put("code", code);
    }

    private ApiError invalidForm(String field, String code, String message) {
        ObjectNode body = error(50035, "Invalid Form Body");
        body.putObject("errors").putObject(field).putArray("_errors").addObject()
            .put("code", code).put("message", message);
        return new ApiError(400, body);
    }

    /**
     * Runs the stand-in until the process is stopped.
     *
     * @param args the port (0 for a free one), the bot token, the guild ids and the channel ids
     *     (comma-separated)
     * @throws IOException when the port can't be bound
     */
    public static void main(String[] args) throws IOException {
        if (args.length != 4) {
            System.err.println("usage: DiscordApiStub <port> <token> <guild ids> <channel ids>");
            System.exit(2);
        }
        DiscordApiStub stub = start(Integer.parseInt(args[0]), args[1], ids(args[2]), ids(args[3]));
        System.out.println("Discord API stand-in listening on " + stub.baseUrl());
    }

    private static List<Long> ids(String list) {
        return Arrays.stream(list.split(",")).map(String::trim).filter(s -> !s.isEmpty())
            .map(Long::parseUnsignedLong).collect(Collectors.toList());
    }
}
