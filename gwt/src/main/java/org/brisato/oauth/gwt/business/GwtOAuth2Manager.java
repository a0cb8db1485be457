package org.brisato.oauth.gwt.business;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.user.client.Timer;

import javax.inject.Inject;

import org.brisato.async.core.api.promise.Deferred;
import org.brisato.async.core.api.promise.Promise;
import org.brisato.oauth.core.api.OAuth2App;
import org.brisato.oauth.core.api.OAuth2Exception;
import org.brisato.oauth.core.api.OAuth2Manager;
import org.brisato.oauth.core.api.OAuthResponse;

/**
 * Implementation of OAuth2Manager. This implementation opens a popup window to
 * allow users to grant access to the application, and polls the location of the
 * popup window to get the response parameters.
 */
public class GwtOAuth2Manager implements OAuth2Manager {

    @Inject
    public GwtOAuth2Manager() {
    }

    @Override
    public Promise<OAuthResponse, OAuth2Exception> authenticate(final OAuth2App app) {

        final Deferred<OAuthResponse, OAuth2Exception> deferred = Deferred.defer();

        final JavaScriptObject popup = openDocument(app.buildAuthUrl());

        new Timer() {
            @Override
            public void run() {
                // While the popup shows the provider's origin, the same-origin policy makes
                // reading its location throw; the catch below keeps polling until it reaches the
                // redirect URI.
                try {
                    if (getUrl(popup).startsWith(app.getRedirectUri())) {
                        // Stops the timer before settling, so a later tick cannot settle the
                        // promise again.
                        finish();

                        String error = getQueryVariable(popup, "error");

                        if (error == null) {
                            deferred.resolve(new OAuthResponse(getQueryVariable(popup, "code"),getQueryVariable(popup, "state")));
                        } else {
                            deferred.reject(new OAuth2Exception(error, getQueryVariable(popup, "error_description")));
                        }
                    }
                } catch (Exception e) {
                    // Popup location not readable yet; try again on the next tick
                }
            }

            private void finish() {
                cancel();
                close(popup);
            }
        }.scheduleRepeating(100);

        return deferred.promise();
    }

    private native JavaScriptObject openDocument(String url) /*-{
        return $wnd.open(url, "_blank");
    }-*/;

    private native String getUrl(JavaScriptObject popup) /*-{
        return popup.location.toString();
    }-*/;

    /**
     * Value of the first pair named variable, percent-decoded, or null if none; only the first "="
     * splits, so "code=a%2Fb=c" gives "a/b=c".
     */
    private native String getQueryVariable(JavaScriptObject popup, String variable) /*-{
        var query = popup.location.search.substring(1);
        var vars = query.split("&");
        for (var i = 0; i < vars.length; i++) {
            var pair = vars[i].split("=");
            if (pair[0] == variable) {
                return decodeURIComponent(vars[i].substring(variable.length + 1));
            }
        }
        return null;
    }-*/;

    private native void close(JavaScriptObject popup) /*-{
        popup.close();
    }-*/;

}
