/*
 * Each exchange builds a request from base URL, path, token, optional audit reason and optional
 * JSON body, sends it with the JDK HttpClient and maps the answer: a non-2xx status becomes a
 * ClientException, an empty body completes empty, and any other body is read as the requested
 * type. One HttpClient and one ObjectMapper per client serve every request it sends. Building,
 * sending and parsing all run inside the Mono, so their failures arrive as error signals rather
 * than being thrown to the caller.
 */
package discord4j.rest;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import discord4j.discordjson.json.ObjectMapperFactory;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Objects;

import reactor.core.publisher.Mono;
import reactor.util.annotation.Nullable;

/**
 * A small client of the Discord HTTP API. It signs each request with the bot token, writes and
 * reads JSON through the project's {@link ObjectMapperFactory mapper}, and turns an answer other
 * than 2xx into a {@link ClientException}. Nothing is sent before a returned {@link Mono} is
 * subscribed to.
 */
public final class RestClient {

    /**
     * The base URL of the real API, the default.
     */
    public static final String DEFAULT_BASE_URL = "https://discord.com/api/v10";

    private final HttpClient http = HttpClient.newHttpClient();
    private final ObjectMapper mapper = ObjectMapperFactory.create();
    private final String token;
    private final String baseUrl;

    /**
     * A client of the real API.
     *
     * @param token the bot token
     */
    public RestClient(String token) {
        this(token, DEFAULT_BASE_URL);
    }

    /**
     * @param token the bot token
     * @param baseUrl the base URL of the API, {@code https://discord.com/api/v10} for the real one
     */
    public RestClient(String token, String baseUrl) {
        this.token = Objects.requireNonNull(token, "token");
        this.baseUrl = baseUrl.endsWith("/") ? baseUrl.substring(0, baseUrl.length() - 1) : baseUrl;
    }

    /**
     * Sends a request when subscribed to.
     *
     * @param method the HTTP method
     * @param path the path under the base URL, with its query string
     * @param body the JSON body, or {@code null} for none
     * @param reason the audit log reason, or {@code null} for none
     * @param responseType the type the answer's JSON is read into
     * @param <T> the type of the answer
     * @return the answer; empty when the API answers without a body
     */
    public <T> Mono<T> exchange(String method, String path, @Nullable Object body, @Nullable String reason,
                                Class<T> responseType) {
        // fromCallable defers building, so a body that cannot be written as JSON fails the Mono
        // instead of this call; the supplier form of fromFuture sends only on subscription, once
        // per subscriber.
        return Mono.fromCallable(() -> buildRequest(method, path, body, reason))
            .flatMap(request -> Mono.fromFuture(() -> http.sendAsync(request, HttpResponse.BodyHandlers.ofString())))
            .flatMap(response -> {
                // Integer division by 100 keeps the status class only: 204 gives 2 and passes,
                // while 404 gives 4 and fails, as do 1xx and 3xx answers.
                if (response.statusCode() / 100 != 2) {
                    return Mono.error(new ClientException(method + " " + path, response.statusCode(), response.body()));
                }
                // An empty body, as with a 204 answer, has nothing to parse and completes without
                // a value, so a caller's block() returns null.
                if (response.body().isEmpty()) {
                    return Mono.empty();
                }
                // Parsing runs in a callable too, so JSON that does not fit responseType fails the
                // Mono.
                return Mono.fromCallable(() -> mapper.readValue(response.body(), responseType));
            });
    }

    private HttpRequest buildRequest(String method, String path, @Nullable Object body, @Nullable String reason)
            throws JsonProcessingException {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(baseUrl + path))
            .header("Authorization", "Bot " + token);
        if (reason != null) {
            // URLEncoder writes form encoding, where a space becomes "+" and a literal "+" has
            // already become "%2B", so the replace turns only spaces into "%20": "say hi" is sent
            // as "say%20hi".
            request.header("X-Audit-Log-Reason", URLEncoder.encode(reason, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        if (body == null) {
            // With no body, no Content-Type header is set and the request goes out empty.
            return request.method(method, HttpRequest.BodyPublishers.noBody()).build();
        }
        // The body is written by the same mapper that reads answers.
        return request.header("Content-Type", "application/json")
            .method(method, HttpRequest.BodyPublishers.ofString(mapper.writeValueAsString(body)))
            .build();
    }
}
