/*
 * Wires dependency injection for OverlayFactory under Dagger 1's runtime binding model. attach
 * asks the linker for ten bindings, one per injected field, each keyed by a fully qualified type
 * name. getDependencies then reports those same bindings to the graph so it can link and check
 * them. get builds an instance with the no-argument constructor and hands it to injectMembers,
 * which fills each package-private field from its binding's get(). attach must run before get or
 * injectMembers, because until then every binding field is null.
 */
package com.jaltevio.mingwatch.content.overlays;

import com.jaltevio.mingwatch.content.RendererFactory;
import com.jaltevio.mingwatch.content.overlays.binding.OverlayBindingActionService;
import com.jaltevio.mingwatch.folioview.controller.FolioViewUtils;
import com.jaltevio.mingwatch.folioview.model.FolioViewModel;
import com.jaltevio.mingwatch.image.BitmapFactory;
import com.jaltevio.mingwatch.pdf.PdfManager;
import com.jaltevio.mingwatch.signal.SignalFactory;
import com.jaltevio.mingwatch.utils.ActivityLifecycleService;
import com.jaltevio.mingwatch.utils.BitmapUtils;
import com.jaltevio.mingwatch.utils.concurrent.ThreadUtils;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

/**
 * A {@link dagger.internal.Binding Binding} implementation for {@link OverlayFactory}.
 */
public final class OverlayFactory$$InjectAdapter extends Binding<OverlayFactory> implements Provider<OverlayFactory>,
  MembersInjector<OverlayFactory> {
  /**
   * Each field holds the resolved binding for the same-named injected field of OverlayFactory; all
   * stay null until attach runs.
   */
  private Binding<RendererFactory> _rendererFactory;
  private Binding<FolioViewUtils> _folioViewUtils;
  private Binding<BitmapFactory> _bitmapFactory;
  private Binding<PdfManager> _pdfManager;
  private Binding<FolioViewModel> _folioViewModel;
  private Binding<ThreadUtils> _threadUtils;
  private Binding<SignalFactory> _signalFactory;
  private Binding<ActivityLifecycleService> _activityLifecycleService;
  private Binding<OverlayBindingActionService> _bindingService;
  private Binding<BitmapUtils> _bitmapUtils;

  /**
   * Instantiates a new binding for binding instances of OverlayFactory.
   */
  public OverlayFactory$$InjectAdapter() {
    // The first key serves provider lookups and the second, with its members/ prefix, serves
    // members-only injection; true marks the binding as a singleton, matching the @Singleton
    // annotation on OverlayFactory.
    super(
        "com.jaltevio.mingwatch.content.overlays.OverlayFactory",
        "members/com.jaltevio.mingwatch.content.overlays.OverlayFactory",
        true,
        OverlayFactory.class);
  }

  @Override
  public void attach(Linker linker) {
    // Passing OverlayFactory.class as the requesting class lets the linker name it when a key
    // cannot be resolved; the unchecked casts rely on each key string naming the field's own type.
    _rendererFactory =
        (Binding<RendererFactory>) linker
            .requestBinding("com.jaltevio.mingwatch.content.RendererFactory", OverlayFactory.class);
    _folioViewUtils =
        (Binding<FolioViewUtils>) linker.requestBinding(
            "com.jaltevio.mingwatch.folioview.controller.FolioViewUtils", OverlayFactory.class);
    _bitmapFactory =
        (Binding<BitmapFactory>) linker.requestBinding("com.jaltevio.mingwatch.image.BitmapFactory",
            OverlayFactory.class);
    _pdfManager =
        (Binding<PdfManager>) linker.requestBinding("com.jaltevio.mingwatch.pdf.PdfManager",
            OverlayFactory.class);
    _folioViewModel =
        (Binding<FolioViewModel>) linker.requestBinding(
            "com.jaltevio.mingwatch.folioview.model.FolioViewModel", OverlayFactory.class);
    _threadUtils =
        (Binding<ThreadUtils>) linker.requestBinding(
            "com.jaltevio.mingwatch.utils.concurrent.ThreadUtils", OverlayFactory.class);
    _signalFactory =
        (Binding<SignalFactory>) linker.requestBinding("com.jaltevio.mingwatch.signal.SignalFactory",
            OverlayFactory.class);
    _activityLifecycleService =
        (Binding<ActivityLifecycleService>) linker.requestBinding(
            "com.jaltevio.mingwatch.utils.ActivityLifecycleService", OverlayFactory.class);
    _bindingService =
        (Binding<OverlayBindingActionService>) linker.requestBinding(
            "com.jaltevio.mingwatch.content.overlays.binding.OverlayBindingActionService",
            OverlayFactory.class);
    _bitmapUtils =
        (Binding<BitmapUtils>) linker.requestBinding("com.jaltevio.mingwatch.utils.BitmapUtils",
            OverlayFactory.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every dependency goes in the members-injection set and none in getBindings, because
    // construction takes no arguments and all ten values arrive through field assignment.
    injectMembersBindings.add(_rendererFactory);
    injectMembersBindings.add(_folioViewUtils);
    injectMembersBindings.add(_bitmapFactory);
    injectMembersBindings.add(_pdfManager);
    injectMembersBindings.add(_folioViewModel);
    injectMembersBindings.add(_threadUtils);
    injectMembersBindings.add(_signalFactory);
    injectMembersBindings.add(_activityLifecycleService);
    injectMembersBindings.add(_bindingService);
    injectMembersBindings.add(_bitmapUtils);
  }

  @Override
  public OverlayFactory get() {
    // Construction and injection are separate steps, so injectMembers can also fill an instance
    // created elsewhere.
    OverlayFactory result = new OverlayFactory();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OverlayFactory object) {
    // Direct assignment works only because the adapter shares OverlayFactory's package and the
    // fields have default access; whether a get() returns a shared or a new instance depends on
    // that dependency's own binding.
    object._rendererFactory = _rendererFactory.get();
    object._folioViewUtils = _folioViewUtils.get();
    object._bitmapFactory = _bitmapFactory.get();
    object._pdfManager = _pdfManager.get();
    object._folioViewModel = _folioViewModel.get();
    object._threadUtils = _threadUtils.get();
    object._signalFactory = _signalFactory.get();
    object._activityLifecycleService = _activityLifecycleService.get();
    object._bindingService = _bindingService.get();
    object._bitmapUtils = _bitmapUtils.get();
  }
}
