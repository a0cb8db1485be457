/*
 * Supplies GwtOAuth2Manager instances for injection; each call to get, provideInstance or
 * newGwtOAuth2Manager builds a new manager, so no manager is shared between callers.
 */
package org.brisato.oauth.gwt.business;

import dagger.internal.Factory;

public final class GwtOAuth2Manager_Factory implements Factory<GwtOAuth2Manager> {
  /**
   * The factory holds no state, so this one instance is reused.
   */
  private static final GwtOAuth2Manager_Factory INSTANCE = new GwtOAuth2Manager_Factory();

  @Override
  public GwtOAuth2Manager get() {
    return provideInstance();
  }

  public static GwtOAuth2Manager provideInstance() {
    return new GwtOAuth2Manager();
  }

  public static GwtOAuth2Manager_Factory create() {
    return INSTANCE;
  }

  public static GwtOAuth2Manager newGwtOAuth2Manager() {
    return new GwtOAuth2Manager();
  }
}
