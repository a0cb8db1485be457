/*
 * Runs an OAuth 2.0 authorization-code sign-in in a WebView inside a dialog and returns a promise
 * for its outcome. authenticate loads the app's authorization URL, and the WebView client checks
 * each navigation: one starting with the redirect URI closes the dialog and resolves with code and
 * state, or rejects with the error parameters. Cancelling the dialog rejects with access_denied.
 */
package org.brisato.oauth.android.business;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.webkit.*;

import javax.inject.Inject;

import org.brisato.async.core.api.promise.*;
import org.brisato.oauth.core.api.*;

/** Implementation of OAuth2Manager on a WebView in a dialog. */
public class AndroidOAuth2Manager implements OAuth2Manager {

    private final Context context;

    @Inject
    public AndroidOAuth2Manager(final Context context) {
        this.context = context;
    }

    @Override
    public Promise<OAuthResponse, OAuth2Exception> authenticate(final OAuth2App app) {

        final Deferred<OAuthResponse, OAuth2Exception> deferred = Deferred.defer();

        final Dialog dialog = new Dialog(context);
        dialog.setOnCancelListener(d -> deferred.reject(new OAuth2Exception("access_denied", null)));
        final WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
                // Other URLs, such as the provider's own pages, return false so the WebView loads
                // them; the match is a plain prefix test.
                if (!url.startsWith(app.getRedirectUri())) {
                    return false;
                }
                // dismiss, unlike cancel, does not fire the cancel listener, so this path does not
                // also reject with access_denied.
                dialog.dismiss();

                final Uri uri = Uri.parse(url);
                final String error = uri.getQueryParameter("error");

                if (error == null) {
                    deferred.resolve(new OAuthResponse(uri.getQueryParameter("code"), uri.getQueryParameter("state")));
                } else {
                    deferred.reject(new OAuth2Exception(error, uri.getQueryParameter("error_description")));
                }
                return true;
            }
        });
        dialog.setContentView(webView);
        webView.loadUrl(app.buildAuthUrl());
        dialog.show();

        return deferred.promise();
    }
}
