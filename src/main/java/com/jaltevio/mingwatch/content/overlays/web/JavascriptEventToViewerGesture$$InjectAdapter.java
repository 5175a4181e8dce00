/*
 * Dagger binding that fills the injected gesture-detector field of JavascriptEventToViewerGesture.
 * The linker first calls attach to resolve the detector binding, then getDependencies reports it,
 * and injectMembers copies the resolved instance into the target.
 */
package com.jaltevio.mingwatch.content.overlays.web;

import com.jaltevio.mingwatch.folioview.gesture.FolioViewGestureDetector;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A Dagger adapter for
 * {@link com.jaltevio.mingwatch.content.overlays.web.JavascriptEventToViewerGesture}.
 */
public final class JavascriptEventToViewerGesture$$InjectAdapter
    extends Binding<JavascriptEventToViewerGesture>
    implements MembersInjector<JavascriptEventToViewerGesture> {
  /**
   * Resolved by attach; it stays null until the linker has run.
   */
  private Binding<FolioViewGestureDetector> _centralGestureDetector;

  public JavascriptEventToViewerGesture$$InjectAdapter() {
    // The provide key is null and the key has the "members/" prefix, so this adapter only injects
    // fields and never constructs the class.
    super(null, "members/" + "com.jaltevio.mingwatch.content.overlays.web.JavascriptEventToViewerGesture", NOT_SINGLETON, JavascriptEventToViewerGesture.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Looks up the detector binding by its fully qualified class name.
    _centralGestureDetector = (Binding<FolioViewGestureDetector>) linker.requestBinding("com.jaltevio.mingwatch.folioview.gesture.FolioViewGestureDetector", JavascriptEventToViewerGesture.class);
  }

  /**
   * Other bindings required by this binding are added to
   * {@code injectMembersBindings} as necessary.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The detector is listed as a members-injection dependency, not a get dependency.
    injectMembersBindings.add(_centralGestureDetector);
  }

  /**
   * Injects any member fields annotated with dependenices.
   */
  @Override
  public void injectMembers(JavascriptEventToViewerGesture object) {
    // Writes straight into the package-visible field, so that field must not become private.
    object._centralGestureDetector = _centralGestureDetector.get();
  }

}
