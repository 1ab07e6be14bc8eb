/*
 * Stays unchecked so it passes through Reactor chains, and block() rethrows it as it is without
 * wrapping; callers read status and body through the getters instead of parsing the message.
 */
package discord4j.rest;

/**
 * The error a request ends in when the API answers with a status other than 2xx. It carries the
 * status and the body of Discord's error answer.
 */
public final class ClientException extends RuntimeException {

    private final int status;
    private final String body;

    /**
     * @param request the request's method and path, for the message
     * @param status the answer's HTTP status
     * @param body the answer's body
     */
    public ClientException(String request, int status, String body) {
        // E.g. request "GET /x", status 404 and body "{}" give the message "GET /x returned 404:
        // {}".
        super(request + " returned " + status + ": " + body);
        this.status = status;
        this.body = body;
    }

    /**
     * @return the answer's HTTP status
     */
    public int getStatus() {
        return status;
    }

    /**
     * @return the answer's body, Discord's error JSON for example
     */
    public String getBody() {
        return body;
    }
}
