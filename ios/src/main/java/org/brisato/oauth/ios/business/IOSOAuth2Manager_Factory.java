/*
 * Dagger factory that builds IOSOAuth2Manager with its no-argument constructor, so each get or
 * static call returns a new manager.
 */
package org.brisato.oauth.ios.business;

import dagger.internal.Factory;

public final class IOSOAuth2Manager_Factory implements Factory<IOSOAuth2Manager> {
  /**
   * One shared factory suffices because it holds no state.
   */
  private static final IOSOAuth2Manager_Factory INSTANCE = new IOSOAuth2Manager_Factory();

  @Override
  public IOSOAuth2Manager get() {
    return provideInstance();
  }

  public static IOSOAuth2Manager provideInstance() {
    return new IOSOAuth2Manager();
  }

  public static IOSOAuth2Manager_Factory create() {
    return INSTANCE;
  }

  public static IOSOAuth2Manager newIOSOAuth2Manager() {
    return new IOSOAuth2Manager();
  }
}
