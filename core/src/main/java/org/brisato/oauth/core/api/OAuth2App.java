/*
 * Holds an OAuth 2.0 client's settings and builds the authorization-code request URL once, in the
 * constructor.
 */
package org.brisato.oauth.core.api;

/** An application of an OAuth 2.0 provider. */
public class OAuth2App {

    private final String authUrl;
    private final String redirectUri;

    public OAuth2App(final String authUri, final String clientId, final String redirectUri, final String scope,
            final String state) {
        // Values are joined as given, with no URL encoding, so app:/cb appears raw.
        this.authUrl = authUri + "?response_type=code&client_id=" + clientId + "&redirect_uri=" + redirectUri
                + "&scope=" + scope + "&state=" + state;
        this.redirectUri = redirectUri;
    }

    public String getRedirectUri() {
        return redirectUri;
    }

    public String buildAuthUrl() {
        return authUrl;
    }
}
