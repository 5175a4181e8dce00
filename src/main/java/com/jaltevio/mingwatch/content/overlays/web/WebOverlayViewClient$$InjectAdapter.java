/*
 * Lets Dagger both create and fill a WebOverlayViewClient: get builds one with the no-argument
 * constructor and then injects its NetworkUtils. attach must run first to resolve the NetworkUtils
 * binding by type name, and getDependencies reports that binding to the graph. The
 * WebOverlayViewClient constructor also injects itself, so a client made through get has the field
 * assigned twice.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import com.jaltevio.mingwatch.utils.NetworkUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A binding for the members of {@link WebOverlayViewClient}.
 */
public final class WebOverlayViewClient$$InjectAdapter extends Binding<WebOverlayViewClient> implements Provider<WebOverlayViewClient>, MembersInjector<WebOverlayViewClient> {
  private Binding<NetworkUtils> _networkUtils;

  public WebOverlayViewClient$$InjectAdapter() {
	  // Unlike the members-only WebOverlayView adapter, this one passes a provide key, so the
	  // graph can construct this type as well as inject it.
	  super("com.jaltevio.mingwatch.content.overlays.web.WebOverlayViewClient", "members/" + WebOverlayViewClient.class.getCanonicalName(), false, WebOverlayViewClient.class);
  }

  @Override
  public void attach(Linker linker) {
	  _networkUtils = (Binding<NetworkUtils>)linker.requestBinding("com.jaltevio.mingwatch.utils.NetworkUtils", WebOverlayViewClient.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
	  injectMembersBindings.add(_networkUtils);
  }

  @Override
  public WebOverlayViewClient get() {
	  WebOverlayViewClient webOverlayViewClient = new WebOverlayViewClient();
    injectMembers(webOverlayViewClient);
    return webOverlayViewClient;
  }

  @Override
  public void injectMembers(WebOverlayViewClient member) {	  
	  member._networkUtils = _networkUtils.get();
  }
}
