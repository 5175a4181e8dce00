/*
 * Lets Dagger fill the five @Inject fields of an existing WebOverlayView; it never constructs one,
 * since it passes no provide key and offers no get(). The linker first calls attach to resolve one
 * binding per dependency type. getDependencies then reports those bindings so the graph can be
 * checked. injectMembers, which needs attach to have run, copies each binding's current value into
 * the view's package-private fields.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import com.jaltevio.mingwatch.folioview.gesture.FolioViewGestureDetector;
import com.jaltevio.mingwatch.signal.SignalFactory;
import com.jaltevio.mingwatch.utils.NetworkUtils;
import com.jaltevio.mingwatch.utils.concurrent.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding for the members of {@link WebOverlayView}.
 */
public final class WebOverlayView$$InjectAdapter extends Binding<WebOverlayView> implements MembersInjector<WebOverlayView> {
  private Binding<SignalFactory> _signalFactory;
  private Binding<FolioViewGestureDetector> _centralGestureDetector;
  private Binding<BackgroundExecutor> _backgroundExecutor;
  private Binding<NetworkUtils> _networkUtils;
  private Binding<WebOverlayLifecycleDelegateFactory> _lifecycleDelegateFactory;

  public WebOverlayView$$InjectAdapter() {
	  // The null provide key and the "members/" key register this binding for member injection
	  // only. The false marks it as not a singleton, and WebOverlayView.class is named as the
	  // class that requires it.
	  super(null, "members/" + WebOverlayView.class.getCanonicalName(), false, WebOverlayView.class);
  }

  @Override
  public void attach(Linker linker) {
	  // Each dependency is looked up by its fully qualified type name, and WebOverlayView is
	  // passed so that a missing binding can be reported against it.
	  _signalFactory = (Binding<SignalFactory>)linker.requestBinding("com.jaltevio.mingwatch.signal.SignalFactory", WebOverlayView.class);
	  _centralGestureDetector = (Binding<FolioViewGestureDetector>)linker.requestBinding("com.jaltevio.mingwatch.folioview.gesture.FolioViewGestureDetector", WebOverlayView.class);
	  _backgroundExecutor = (Binding<BackgroundExecutor>)linker.requestBinding("com.jaltevio.mingwatch.utils.concurrent.BackgroundExecutor", WebOverlayView.class);
	  _networkUtils = (Binding<NetworkUtils>)linker.requestBinding("com.jaltevio.mingwatch.utils.NetworkUtils", WebOverlayView.class);
	  _lifecycleDelegateFactory = (Binding<WebOverlayLifecycleDelegateFactory>)linker.requestBinding("com.jaltevio.mingwatch.content.overlays.web.WebOverlayLifecycleDelegateFactory", WebOverlayView.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
	  injectMembersBindings.add(_signalFactory);
	  injectMembersBindings.add(_centralGestureDetector);
	  injectMembersBindings.add(_backgroundExecutor);
	  injectMembersBindings.add(_networkUtils);
	  injectMembersBindings.add(_lifecycleDelegateFactory);
  }

  @Override
  public void injectMembers(WebOverlayView object) {	  
	  // Each get() returns that binding's value at injection time, so the view must be injected
	  // after linking has finished.
	  object._signalFactory = _signalFactory.get();
	  object._centralGestureDetector = _centralGestureDetector.get();
	  object._backgroundExecutor = _backgroundExecutor.get();
	  object._networkUtils = _networkUtils.get();
	  object._lifecycleDelegateFactory = _lifecycleDelegateFactory.get();
  }
}
