/*
 * Dagger binding that fills the two injected fields of WebOverlayJavascriptInterface. attach
 * resolves the navigation controller and the external intent handler by class name.
 * getDependencies registers both for members injection, and injectMembers assigns the resolved
 * instances.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import com.jaltevio.mingwatch.folioview.controller.NavigationController;
import com.jaltevio.mingwatch.utils.ExternalIntentHandler;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger adapter for
 * {@link com.jaltevio.mingwatch.content.overlays.web.WebOverlayJavascriptInterface}.
 */
public final class WebOverlayJavascriptInterface$$InjectAdapter
    extends Binding<WebOverlayJavascriptInterface>
    implements MembersInjector<WebOverlayJavascriptInterface> {
  /**
   * Resolved in attach and read only by injectMembers.
   */
  private Binding<NavigationController> _navigationController;
  private Binding<ExternalIntentHandler> _externalIntentHandler;

  public WebOverlayJavascriptInterface$$InjectAdapter() {
    // The null provide key with the "members/" prefix means this adapter only injects fields and
    // never creates instances.
    super(null, "members/" + "com.jaltevio.mingwatch.content.overlays.web.WebOverlayJavascriptInterface", NOT_SINGLETON, WebOverlayJavascriptInterface.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Both lookups use fully qualified names, so renaming either class requires updating these
    // strings.
    _navigationController = (Binding<NavigationController>) linker.requestBinding("com.jaltevio.mingwatch.folioview.controller.NavigationController", WebOverlayJavascriptInterface.class);
    _externalIntentHandler = (Binding<ExternalIntentHandler>) linker.requestBinding("com.jaltevio.mingwatch.utils.ExternalIntentHandler", WebOverlayJavascriptInterface.class);
  }

  /**
   * Other bindings required by this binding are added to
   * {@code injectMembersBindings} as necessary.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both are members-injection dependencies, and there are no get dependencies.
    injectMembersBindings.add(_navigationController);
    injectMembersBindings.add(_externalIntentHandler);
  }

  /**
   * Injects any member fields annotated with dependenices.
   */
  @Override
  public void injectMembers(WebOverlayJavascriptInterface object) {
    // Assigns package-visible fields directly, so those fields must stay non-private.
    object._navigationController = _navigationController.get();
    object._externalIntentHandler = _externalIntentHandler.get();
  }

}
