/*
 * Carries the OAuth error code in error and its description as the exception message, which may be
 * null.
 */
package org.brisato.oauth.core.api;

/** A refused authorization. */
public class OAuth2Exception extends Exception {

    private final String error;

    public OAuth2Exception(final String error, final String errorDescription) {
        super(errorDescription);
        this.error = error;
    }

    public String getError() {
        return error;
    }
}
