/*
 * Dagger binding that supplies HttpUrlConnectionFactory through its no-argument constructor, with
 * no dependencies to resolve or fields to inject.
 */
package com.jaltevio.mingwatch.net;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class HttpUrlConnectionFactory$$InjectAdapter extends Binding<HttpUrlConnectionFactory> implements Provider<HttpUrlConnectionFactory> {
  public HttpUrlConnectionFactory$$InjectAdapter() {
    // The true flag marks the binding as a singleton, matching the class's @Singleton.
    super("com.jaltevio.mingwatch.net.HttpUrlConnectionFactory", "members/com.jaltevio.mingwatch.net.HttpUrlConnectionFactory", true, HttpUrlConnectionFactory.class);
  }

  @Override
  public HttpUrlConnectionFactory get() {
    HttpUrlConnectionFactory result = new HttpUrlConnectionFactory();

    return result;
  }
}
