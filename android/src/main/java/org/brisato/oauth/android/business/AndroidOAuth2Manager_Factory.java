/*
 * Builds AndroidOAuth2Manager instances for Dagger, where each get() call constructs a new one
 * from the Context the provider returns at that moment.
 */
package org.brisato.oauth.android.business;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidOAuth2Manager_Factory implements Factory<AndroidOAuth2Manager> {
  private final Provider<Context> contextProvider;

  public AndroidOAuth2Manager_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidOAuth2Manager get() {
    // The Context is fetched on every call rather than once at construction, so no instance or
    // Context is cached here.
    return new AndroidOAuth2Manager(contextProvider.get());
  }

  public static Factory<AndroidOAuth2Manager> create(Provider<Context> contextProvider) {
    return new AndroidOAuth2Manager_Factory(contextProvider);
  }
}
