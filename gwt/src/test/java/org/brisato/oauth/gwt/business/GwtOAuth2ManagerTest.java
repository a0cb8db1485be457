/*
 * GWT browser tests that sign in against provider.html with a cb.html callback under the module's
 * base URL. authenticate passes the expected outcome text; assertSettled compares it with the
 * "code state" or "error message" text and ends the test.
 */
package org.brisato.oauth.gwt.business;

import com.google.gwt.core.client.GWT;
import com.google.gwt.junit.client.GWTTestCase;

import org.brisato.oauth.core.api.OAuth2App;
import org.brisato.oauth.gwt.ioc.*;

public class GwtOAuth2ManagerTest extends GWTTestCase {

    @Override
    public String getModuleName() {
        return "org.brisato.OAuthGwt";
    }

    public void testResolvesWithTheCodeAndState() {
        // Client id id is expected to be granted code a/b with state xyz echoed back.
        authenticate("id", "a/b=c xyz");
    }

    public void testRejectsWithTheError() {
        authenticate("deny", "access_denied Denied");
    }

    private void authenticate(final String clientId, final String expected) {
        // finishTest must run within 60 seconds or GWTTestCase fails the test.
        delayTestFinish(60000);
        GwtModule_GetOAuth2ManagerFactory.create(new GwtModule(), GwtOAuth2Manager_Factory.create()).get()
                .authenticate(new OAuth2App("provider.html", clientId, GWT.getModuleBaseURL() + "cb.html", "email", "xyz"))
                .then(response -> assertSettled(expected, response.getCode() + " " + response.getState()),
                        error -> assertSettled(expected, error.getError() + " " + error.getMessage()));
    }

    private void assertSettled(final String expected, final String actual) {
        assertEquals(expected, actual);
        finishTest();
    }
}
