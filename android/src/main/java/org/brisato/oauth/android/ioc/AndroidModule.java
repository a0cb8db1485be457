/*
 * Binds the OAuth2Manager interface to AndroidOAuth2Manager for Dagger by returning the injected
 * concrete instance unchanged.
 */
package org.brisato.oauth.android.ioc;

import dagger.Module;
import dagger.Provides;

import org.brisato.oauth.android.business.AndroidOAuth2Manager;
import org.brisato.oauth.core.api.OAuth2Manager;

@Module
public class AndroidModule {


    @Provides
    public OAuth2Manager getOAuth2Manager(final AndroidOAuth2Manager manager) {
        return manager;
    }


}
