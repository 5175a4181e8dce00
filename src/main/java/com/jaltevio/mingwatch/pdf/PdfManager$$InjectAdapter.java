package com.jaltevio.mingwatch.pdf;

import com.jaltevio.mingwatch.utils.concurrent.BackgroundExecutor;

import dagger.MembersInjector;
import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class PdfManager$$InjectAdapter extends Binding<PdfManager> implements Provider<PdfManager>, MembersInjector<PdfManager> {
  /**
   * Resolved in attach and read in get and injectMembers.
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
    // The constructor's argument, and the injected field.
    getBindings.add(_backgroundExecutor);
    injectMembersBindings.add(_backgroundExecutor);
  }

  @Override
  public PdfManager get() {
    // The constructor is handed the executor, so its task scheduler runs on it.
    PdfManager result = new PdfManager(_backgroundExecutor.get());
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PdfManager object) {
    object._backgroundExecutor = _backgroundExecutor.get();
  }
}
