/*
 * Dagger factory for the OAuth2Manager binding declared in IOSModule. On each get it takes an
 * IOSOAuth2Manager from the held provider, passes it through the module's provides method and
 * rejects a null result.
 */
package org.brisato.oauth.ios.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.brisato.oauth.core.api.OAuth2Manager;
import org.brisato.oauth.ios.business.IOSOAuth2Manager;

public final class IOSModule_GetOAuth2ManagerFactory implements Factory<OAuth2Manager> {
  private final IOSModule module;

  /**
   * Queried anew on every get, so whether the manager is shared depends on this provider's scope.
   */
  private final Provider<IOSOAuth2Manager> managerProvider;

  public IOSModule_GetOAuth2ManagerFactory(IOSModule module, Provider<IOSOAuth2Manager> managerProvider) {
    this.module = module;
    this.managerProvider = managerProvider;
  }

  @Override
  public OAuth2Manager get() {
    return provideInstance(module, managerProvider);
  }

  public static OAuth2Manager provideInstance(IOSModule module, Provider<IOSOAuth2Manager> managerProvider) {
    return proxyGetOAuth2Manager(module, managerProvider.get());
  }

  public static IOSModule_GetOAuth2ManagerFactory create(IOSModule module, Provider<IOSOAuth2Manager> managerProvider) {
    return new IOSModule_GetOAuth2ManagerFactory(module, managerProvider);
  }

  public static OAuth2Manager proxyGetOAuth2Manager(IOSModule instance, IOSOAuth2Manager manager) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked nullable.
    return Preconditions.checkNotNull(instance.getOAuth2Manager(manager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
