package com.jaltevio.mingwatch.pdf;

import com.jaltevio.mingwatch.utils.concurrent.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PdfManager$$InjectAdapter extends Binding<PdfManager> implements Provider<PdfManager>, MembersInjector<PdfManager> {
  /**
   * Resolved in attach and read in injectMembers.
   */
  private Binding<BackgroundExecutor> _backgroundExecutor;

  public PdfManager$$InjectAdapter() {
    super("com.jaltevio.mingwatch.pdf.PdfManager", "members/com.jaltevio.mingwatch.pdf.PdfManager", true, PdfManager.class);
  }

  @Override
  public void attach(Linker linker) {
    // Looked up by its fully qualified key. Renaming or moving BackgroundExecutor changes that
    // key.
    _backgroundExecutor = (Binding<BackgroundExecutor>) linker.requestBinding("com.jaltevio.mingwatch.utils.concurrent.BackgroundExecutor", PdfManager.class);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed only as a members dependency, since the constructor takes no arguments.
    injectMembersBindings.add(_backgroundExecutor);
  }

  @Override
  public PdfManager get() {
    // The constructor runs first. _backgroundExecutor is assigned only afterwards, by
    // injectMembers.
    PdfManager result = new PdfManager();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PdfManager object) {
    object._backgroundExecutor = _backgroundExecutor.get();
  }
}
