/*
 * Dagger module that binds the OAuth2Manager interface to the injected IOSOAuth2Manager.
 */
package org.brisato.oauth.ios.ioc;

import dagger.Module;
import dagger.Provides;

import org.brisato.oauth.core.api.OAuth2Manager;
import org.brisato.oauth.ios.business.IOSOAuth2Manager;

@Module
public class IOSModule {

    @Provides
    public OAuth2Manager getOAuth2Manager(IOSOAuth2Manager manager) {
        return manager;
    }
}
