/*
 * Binds the OAuth2Manager interface to the injected GwtOAuth2Manager, so anything asking for
 * OAuth2Manager receives the popup implementation.
 */
package org.brisato.oauth.gwt.ioc;

import dagger.Module;
import dagger.Provides;

import org.brisato.oauth.core.api.OAuth2Manager;
import org.brisato.oauth.gwt.business.GwtOAuth2Manager;

@Module
public class GwtModule {

    @Provides
    public OAuth2Manager getOAuth2Manager(GwtOAuth2Manager manager) {
        return manager;
    }

}
