/*
 * Robolectric tests that build the manager through the module and factory classes, start
 * authenticate in the @Before method, and take the WebView out of the latest dialog. Each test
 * then calls the WebViewClient by hand through redirect, and result collects the outcome as "code
 * state" or "error message" text.
 */
package org.brisato.oauth.android.business;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.brisato.oauth.android.ioc.*;
import org.brisato.oauth.core.api.OAuth2App;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AndroidOAuth2ManagerTest {

    private final StringBuilder result = new StringBuilder();
    private WebView webView;

    @Before
    public void authenticate() {
        AndroidModule_GetOAuth2ManagerFactory.create(new AndroidModule(),
                AndroidOAuth2Manager_Factory.create(Robolectric.buildActivity(Activity.class).setup()::get)).get()
                .authenticate(new OAuth2App("https://idp/auth", "id", "app:/cb", "email", "xyz"))
                .then(response -> result.append(response.getCode() + " " + response.getState()),
                        error -> result.append(error.getError() + " " + error.getMessage()));
        // setContentView put the WebView into the dialog's content frame, so it is that frame's
        // first child.
        webView = (WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void resolvesOnTheRedirect() {
        // The expected URL shows OAuth2App joining its parts without URL encoding.
        assertEquals("https://idp/auth?response_type=code&client_id=id&redirect_uri=app:/cb&scope=email&state=xyz",
                shadowOf(webView).getLastLoadedUrl());
        // A provider page returns false and settles nothing; only the redirect-prefixed URL
        // returns true.
        assertFalse(redirect("https://idp/login"));
        assertTrue(redirect("app:/cb?code=abc&state=xyz"));
        assertEquals("abc xyz", result.toString());
        // The redirect dismissed the dialog.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void rejectsOnAnErrorRedirect() {
        redirect("app:/cb?error=access_denied&error_description=Denied");
        assertEquals("access_denied Denied", result.toString());
    }

    @Test
    public void rejectsOnCancel() {
        // Dialog.cancel posts the cancel listener to the main looper, so the looper is idled
        // before the check.
        ShadowDialog.getLatestDialog().cancel();
        ShadowLooper.idleMainLooper();
        // null is the absent description passed to OAuth2Exception, turned into text by
        // concatenation.
        assertEquals("access_denied null", result.toString());
    }

    private boolean redirect(final String url) {
        return shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, url);
    }
}
