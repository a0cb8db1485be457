/*
 * Produces the OAuth2Manager binding declared by GwtModule: get asks the manager provider for a
 * GwtOAuth2Manager, passes it through the module's getOAuth2Manager method and returns the result.
 */
package org.brisato.oauth.gwt.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.brisato.oauth.core.api.OAuth2Manager;
import org.brisato.oauth.gwt.business.GwtOAuth2Manager;

public final class GwtModule_GetOAuth2ManagerFactory implements Factory<OAuth2Manager> {
  private final GwtModule module;
  private final Provider<GwtOAuth2Manager> managerProvider;

  public GwtModule_GetOAuth2ManagerFactory(GwtModule module, Provider<GwtOAuth2Manager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public OAuth2Manager get() {
    return provideInstance(module, managerProvider);
  }

  public static OAuth2Manager provideInstance(GwtModule module, Provider<GwtOAuth2Manager> managerProvider) {
    // The provider is asked on every call, so whether a new manager is built each time depends on
    // how that provider scopes it.
    return proxyGetOAuth2Manager(module, managerProvider.get());
  }

  public static GwtModule_GetOAuth2ManagerFactory create(GwtModule module, Provider<GwtOAuth2Manager> managerProvider) {
    return new GwtModule_GetOAuth2ManagerFactory(module, managerProvider);
  }

  public static OAuth2Manager proxyGetOAuth2Manager(GwtModule instance, GwtOAuth2Manager manager) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching callers.
    return Preconditions.checkNotNull(instance.getOAuth2Manager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
