/*
 * Immutable pair of the authorization code and the returned state; either is null when the
 * redirect lacked it.
 */
package org.brisato.oauth.core.api;

/** The parameters of a granted authorization. */
public class OAuthResponse {

    private final String code;
    private final String state;

    public OAuthResponse(final String code, final String state) {
        this.code = code;
        this.state = state;
    }

    public String getCode() {
        return code;
    }

    public String getState() {
        return state;
    }
}
