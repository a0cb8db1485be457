package org.brisato.oauth.core.api;

import org.brisato.async.core.api.promise.Promise;

/** Signs a user in with OAuth 2.0. */
public interface OAuth2Manager {

    /**
     * Resolves with the redirect's code and state, or rejects with its error.
     */
    Promise<OAuthResponse, OAuth2Exception> authenticate(OAuth2App app);
}
