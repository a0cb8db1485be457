/*
 * Drives the iOS manager without a device: each authenticate call builds and runs a manager and
 * returns the session the stub recorded. The test invokes handlers with a success URL, an error
 * URL and a session error. result ends each outcome with a semicolon, so the final string shows
 * all three in call order.
 */
package org.brisato.oauth.ios.business;

import static org.junit.Assert.assertEquals;

import org.brisato.oauth.core.api.OAuth2App;
import org.brisato.oauth.ios.ioc.*;
import org.junit.Test;
import org.robovm.apple.foundation.*;
import org.robovm.apple.safariservices.SFAuthenticationSession;

public class IOSOAuth2ManagerTest {

    private final OAuth2App app = new OAuth2App("https://idp/auth", "id", "app:/cb", "email", "xyz");
    private final StringBuilder result = new StringBuilder();

    @Test
    public void startsASessionAndSettlesOnItsCallback() {
        final SFAuthenticationSession session = authenticate();
        assertEquals(app.buildAuthUrl(), session.url.getAbsoluteString());
        // The scheme is the redirect URI app:/cb cut at its colon.
        assertEquals("app", session.scheme);
        // %2F is decoded to /, giving code a/b.
        session.handler.invoke(new NSURL("app:/cb?code=a%2Fb&state=xyz"), null);
        authenticate().handler.invoke(new NSURL("app:/cb?error=invalid_scope&error_description=No"), null);
        authenticate().handler.invoke(null, new NSError("Canceled"));
        assertEquals("a/b xyz;invalid_scope No;access_denied Canceled;", result.toString());
    }

    private SFAuthenticationSession authenticate() {
        IOSModule_GetOAuth2ManagerFactory.create(new IOSModule(), IOSOAuth2Manager_Factory.create()).get().authenticate(app)
                .then(response -> result.append(response.getCode() + " " + response.getState() + ";"),
                        error -> result.append(error.getError() + " " + error.getMessage() + ";"));
        return SFAuthenticationSession.started;
    }
}
