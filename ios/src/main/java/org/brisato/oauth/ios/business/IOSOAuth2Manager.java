/*
 * Runs the sign-in in an iOS authentication session and returns a promise settled from its
 * completion handler. The session gets the authorization URL and, as callback scheme, the redirect
 * URI up to its first colon, e.g. app for app:/cb. The handler rejects with access_denied on a
 * session error, otherwise reads error, code and state from the callback URL's query.
 */
package org.brisato.oauth.ios.business;

import javax.inject.Inject;

import org.brisato.async.core.api.promise.*;
import org.brisato.oauth.core.api.*;
import org.robovm.apple.foundation.NSURL;
import org.robovm.apple.safariservices.SFAuthenticationSession;

/** Implementation of OAuth2Manager on an authentication session of iOS. */
public class IOSOAuth2Manager implements OAuth2Manager {

    /**
     * Each authenticate call replaces the stored session.
     */
    private SFAuthenticationSession session;

    @Inject
    public IOSOAuth2Manager() {
    }

    @Override
    public Promise<OAuthResponse, OAuth2Exception> authenticate(final OAuth2App app) {

        final Deferred<OAuthResponse, OAuth2Exception> deferred = Deferred.defer();

        session = new SFAuthenticationSession(new NSURL(app.buildAuthUrl()), app.getRedirectUri().split(":")[0],
                (url, error) -> {
                    if (error != null) {
                        deferred.reject(new OAuth2Exception("access_denied", error.getLocalizedDescription()));
                    } else if (getQueryVariable(url, "error") == null) {
                        deferred.resolve(new OAuthResponse(getQueryVariable(url, "code"), getQueryVariable(url, "state")));
                    } else {
                        deferred.reject(new OAuth2Exception(getQueryVariable(url, "error"), getQueryVariable(url, "error_description")));
                    }
                });
        session.start();

        return deferred.promise();
    }

    /**
     * Returns the URL-decoded value of the first pair whose name matches exactly, e.g. code=a%2Fb
     * gives a/b; an absent name gives null.
     */
    private String getQueryVariable(final NSURL url, final String variable) {
        for (final String pair : url.getQuery().split("&")) {
            if (pair.startsWith(variable + "=")) {
                return java.net.URLDecoder.decode(pair.substring(variable.length() + 1));
            }
        }
        return null;
    }
}
