/*
 * Dagger binding that provides the singleton delegate factory by calling its empty constructor.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import dagger.internal.Binding;

import javax.inject.Provider;

/**
 * A Dagger adapter for
 * {@link com.jaltevio.mingwatch.content.overlays.web.WebOverlayLifecycleDelegateFactory}.
 */
public final class WebOverlayLifecycleDelegateFactory$$InjectAdapter
    extends Binding<WebOverlayLifecycleDelegateFactory>
    implements Provider<WebOverlayLifecycleDelegateFactory> {

  public WebOverlayLifecycleDelegateFactory$$InjectAdapter() {
    // IS_SINGLETON makes the graph reuse one factory instance.
    super("com.jaltevio.mingwatch.content.overlays.web.WebOverlayLifecycleDelegateFactory", "members/" + "com.jaltevio.mingwatch.content.overlays.web.WebOverlayLifecycleDelegateFactory", IS_SINGLETON, WebOverlayLifecycleDelegateFactory.class);
  }

  @Override
  public WebOverlayLifecycleDelegateFactory get() {
    // There are no dependencies to fill, so a plain construction is enough.
    WebOverlayLifecycleDelegateFactory result = new WebOverlayLifecycleDelegateFactory();
    return result;
  }

}
