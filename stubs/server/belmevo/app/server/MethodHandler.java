/*
 * Stand-in backend: a local stand-in for the app's servers, for tests and the start command.
 * It is no part of the app.
 */
package belmevo.app.server;

/**
 * Answers one Method of one service of the stand-in backend.
 */
public interface MethodHandler {
    /**
     * Computes the answer from the call and the server's state, changing the state as the call
     * means to. Null answers Code 0 with no Json.
     */
    Reply handle(Call call, ServerState state);
}
