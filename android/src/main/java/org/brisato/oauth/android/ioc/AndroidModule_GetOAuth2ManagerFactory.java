/*
 * Adapts AndroidModule.getOAuth2Manager to Dagger's Factory interface: get() takes an
 * AndroidOAuth2Manager from its provider, passes it through the module method, and rejects a null
 * result.
 */
package org.brisato.oauth.android.ioc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.brisato.oauth.android.business.AndroidOAuth2Manager;
import org.brisato.oauth.core.api.OAuth2Manager;

public final class AndroidModule_GetOAuth2ManagerFactory implements Factory<OAuth2Manager> {
  private final AndroidModule module;
  private final Provider<AndroidOAuth2Manager> managerProvider;

  public AndroidModule_GetOAuth2ManagerFactory(
      AndroidModule module, Provider<AndroidOAuth2Manager> managerProvider) {
    // These asserts only run when assertions are enabled, so otherwise a null argument fails later
    // in get().
    assert module != null;
    this.module = module;
    assert managerProvider != null;
    this.managerProvider = managerProvider;
  }

  @Override
  public OAuth2Manager get() {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(
        module.getOAuth2Manager(managerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OAuth2Manager> create(
      AndroidModule module, Provider<AndroidOAuth2Manager> managerProvider) {
    return new AndroidModule_GetOAuth2ManagerFactory(module, managerProvider);
  }
}
