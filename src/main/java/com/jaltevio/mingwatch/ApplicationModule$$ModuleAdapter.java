/*
 * Registers ApplicationModule's provider methods with a Dagger 1 object graph. The constructor
 * hands the graph three things: the members-injection keys, the classes that take static
 * injection, and the module flags. getBindings then puts one binding per provider method into the
 * graph's map, keyed by the fully qualified name of the type it supplies. Each nested binding
 * keeps the module instance it was given, and its get() forwards to the matching ApplicationModule
 * method. Bindings whose provider method takes a parameter resolve that dependency in attach() and
 * report it in getDependencies(), so linking must happen before the first get().
 */
package com.jaltevio.mingwatch;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;

import com.jaltevio.mingwatch.auth.AuthenticationProvider;
import com.jaltevio.mingwatch.configuration.SettingsService;
import com.jaltevio.mingwatch.library.operation.DownloadManager;
import com.jaltevio.mingwatch.persistence.ApplicationOpenHelper;

import dagger.ObjectGraph;
import dagger.internal.Binding;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;

import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Typed on ApplicationModule, so the inherited module field passed to every binding in getBindings
 * is the ApplicationModule instance the graph holds.
 */
public final class ApplicationModule$$ModuleAdapter extends ModuleAdapter<ApplicationModule> {
  /**
   * One "members/" key per class in ApplicationModule's injects list, in the same order. The graph
   * accepts get() and inject() requests for the types named here, so this array and the
   * annotation's injects list must match entry for entry.
   */
  private static final String[] INJECTS = { "members/com.jaltevio.mingwatch.utils.ActivityLifecycleService", "members/com.jaltevio.mingwatch.utils.AlertUtils", "members/com.jaltevio.mingwatch.analytics.AnalyticsAppStartCloseMonitor", "members/com.jaltevio.mingwatch.analytics.AnalyticsFolioController", "members/com.jaltevio.mingwatch.analytics.AnalyticsOverlayTrackingMonitor", "members/com.jaltevio.mingwatch.persistence.ApplicationOpenHelper", "members/com.jaltevio.mingwatch.model.Article", "members/com.jaltevio.mingwatch.folioview.cache.ArticleCacheUtilities", "members/com.jaltevio.mingwatch.folioview.controller.ArticleContentViewController", "members/com.jaltevio.mingwatch.folioview.view.ArticleInfoView", "members/com.jaltevio.mingwatch.model.operation.ArticleParse", "members/com.jaltevio.mingwatch.folioview.controller.ArticleViewController", "members/com.jaltevio.mingwatch.content.AssetView", "members/com.jaltevio.mingwatch.library.api.AuthenticationApiFactory", "members/com.jaltevio.mingwatch.auth.AuthenticationHandler", "members/com.jaltevio.mingwatch.auth.AuthenticationHandlerFactory", "members/com.jaltevio.mingwatch.auth.AuthProgressDialogFactory", "members/com.jaltevio.mingwatch.utils.concurrent.BackgroundExecutor", "members/com.jaltevio.mingwatch.image.BitmapFactory", "members/com.jaltevio.mingwatch.image.BitmapPool", "members/com.jaltevio.mingwatch.utils.BitmapUtils", "members/com.jaltevio.mingwatch.content.overlays.ButtonOverlayView", "members/com.jaltevio.mingwatch.configuration.SettingsService", "members/com.jaltevio.mingwatch.utils.ConnectivityBroadcastReceiver", "members/com.jaltevio.mingwatch.content.ContentFactory", "members/com.jaltevio.mingwatch.folioview.model.ContentViewModel", "members/com.jaltevio.mingwatch.library.CoverGridView", "members/com.jaltevio.mingwatch.library.CoverView", "members/com.jaltevio.mingwatch.content.CrossfadeView", "members/com.jaltevio.mingwatch.content.overlays.CustomVideoControls", "members/com.jaltevio.mingwatch.content.overlays.CustomVideoView", "members/com.jaltevio.mingwatch.utils.DeviceUtils", "members/com.jaltevio.mingwatch.entitlement.DirectEntitlementParser", "members/com.jaltevio.mingwatch.entitlement.DirectEntitlementService", "members/com.jaltevio.mingwatch.distribution.DistributionService", "members/com.jaltevio.mingwatch.library.EntitlementBannerView", "members/com.jaltevio.mingwatch.entitlement.EntitlementService", "members/com.jaltevio.mingwatch.entitlement.EntitlementXmlParser", "members/com.jaltevio.mingwatch.utils.ExternalIntentHandler", "members/com.jaltevio.mingwatch.utils.FileUtils", "members/com.jaltevio.mingwatch.model.Folio", "members/com.jaltevio.mingwatch.folioview.FolioActivity", "members/com.jaltevio.mingwatch.library.operation.FolioArchive", "members/com.jaltevio.mingwatch.model.FolioFactory", "members/com.jaltevio.mingwatch.library.operation.FolioDownload", "members/com.jaltevio.mingwatch.library.FolioOpenController", "members/com.jaltevio.mingwatch.model.operation.FolioParse", "members/com.jaltevio.mingwatch.library.preview.FolioPreviewProvider", "members/com.jaltevio.mingwatch.library.preview.FolioPreviewProviderDependencyFactory", "members/com.jaltevio.mingwatch.library.operation.FolioPurchase", "members/com.jaltevio.mingwatch.library.operation.FolioUpdate", "members/com.jaltevio.mingwatch.folioview.controller.FolioViewController", "members/com.jaltevio.mingwatch.folioview.model.FolioViewModel", "members/com.jaltevio.mingwatch.folioview.controller.FolioViewUtils", "members/com.jaltevio.mingwatch.foliomodel.parser.FolioXmlReader", "members/com.jaltevio.mingwatch.content.overlays.FullscreenVideoActivity", "members/com.jaltevio.mingwatch.net.HttpUrlConnectionFactory", "members/com.jaltevio.mingwatch.utils.HttpUtils", "members/com.jaltevio.mingwatch.content.overlays.ImageOverlayView", "members/com.jaltevio.mingwatch.content.overlays.ImageSequenceOverlayView", "members/com.jaltevio.mingwatch.content.overlays.web.JavascriptEventToViewerGesture", "members/com.jaltevio.mingwatch.utils.JavascriptApiUtils", "members/com.jaltevio.mingwatch.utils.JsonUtils", "members/com.jaltevio.mingwatch.LibraryActivity", "members/com.jaltevio.mingwatch.library.model.LibraryModel", "members/com.jaltevio.mingwatch.library.api.LibraryModelApiFactory", "members/com.jaltevio.mingwatch.library.operation.LibraryOperationFactory", "members/com.jaltevio.mingwatch.library.operation.LibraryUpdate", "members/com.jaltevio.mingwatch.library.model.LibraryViewModel", "members/com.jaltevio.mingwatch.content.MediaPlaybackManager", "members/com.jaltevio.mingwatch.content.MemoryManager", "members/com.jaltevio.mingwatch.persistence.ModelObjectCache", "members/com.jaltevio.mingwatch.content.overlays.MultiStateOverlayView", "members/com.jaltevio.mingwatch.folioview.controller.NavigationController", "members/com.jaltevio.mingwatch.utils.NetworkUtils", "members/com.jaltevio.mingwatch.utils.NotificationHelper", "members/com.jaltevio.mingwatch.analytics.OmnitureTracker", "members/com.jaltevio.mingwatch.utils.factories.OperationFactory", "members/com.jaltevio.mingwatch.utils.operation.OperationManager", "members/com.jaltevio.mingwatch.model.OtherFolioPart", "members/com.jaltevio.mingwatch.content.overlays.binding.OverlayActionTasks$OpenLinkActionTask", "members/com.jaltevio.mingwatch.content.overlays.binding.OverlayBindingActionService", "members/com.jaltevio.mingwatch.analytics.overlays.OverlayStartTracker", "members/com.jaltevio.mingwatch.analytics.overlays.OverlayTracker", "members/com.jaltevio.mingwatch.library.operation.PartDownload", "members/com.jaltevio.mingwatch.pdf.PdfManager", "members/com.jaltevio.mingwatch.persistence.PersistenceManager", "members/com.jaltevio.mingwatch.library.operation.PersistenceUtils", "members/com.jaltevio.mingwatch.library.PreviewCachingStrategyFactory", "members/com.jaltevio.mingwatch.purchasing.PurchasingServiceFactory", "members/com.jaltevio.mingwatch.content.RendererFactory", "members/com.jaltevio.mingwatch.content.overlays.ScrollableFrameOverlayView", "members/com.jaltevio.mingwatch.utils.factories.ScrollerFactory", "members/com.jaltevio.mingwatch.folioview.view.ScrollView2D", "members/com.jaltevio.mingwatch.placeholder.SdcardBrowserActivity", "members/com.jaltevio.mingwatch.model.Section", "members/com.jaltevio.mingwatch.library.operation.SectionDownload", "members/com.jaltevio.mingwatch.library.operation.SectionUpdate", "members/com.jaltevio.mingwatch.utils.SharedPreferencesFactory", "members/com.jaltevio.mingwatch.signal.SignalFactory", "members/com.jaltevio.mingwatch.library.operation.SignIn", "members/com.jaltevio.mingwatch.library.operation.SignOut", "members/com.jaltevio.mingwatch.library.operation.StackDownloadManager", "members/com.jaltevio.mingwatch.utils.factories.StreamFactory", "members/com.jaltevio.mingwatch.model.Subscription", "members/com.jaltevio.mingwatch.library.operation.Subscribe", "members/com.jaltevio.mingwatch.utils.concurrent.ThreadUtils", "members/com.jaltevio.mingwatch.folioview.toc.TocActivity", "members/com.jaltevio.mingwatch.folioview.toc.TocFragment", "members/com.jaltevio.mingwatch.folioview.toc.TocListItemView", "members/com.jaltevio.mingwatch.analytics.TrackerService", "members/android.support.v4.util.TimeUtils", "members/com.jaltevio.mingwatch.persistence.UpgradeHelper", "members/com.jaltevio.mingwatch.analytics.overlays.VideoOverlayTracker", "members/com.jaltevio.mingwatch.content.overlays.VideoOverlayView", "members/com.jaltevio.mingwatch.folioview.model.VideoOverlayViewModel", "members/com.jaltevio.mingwatch.folioview.controller.ViewControllerFactory", "members/com.jaltevio.mingwatch.utils.factories.ViewFactory", "members/com.jaltevio.mingwatch.content.overlays.web.WebOverlayJavascriptInterface", "members/com.jaltevio.mingwatch.content.overlays.web.WebOverlayLifecycleDelegate", "members/com.jaltevio.mingwatch.content.overlays.web.WebOverlayView", "members/com.jaltevio.mingwatch.content.overlays.web.WebOverlayViewClient", "members/com.jaltevio.mingwatch.content.overlays.web.WebOverlayViewGestureListener" };
  private static final Class<?>[] STATIC_INJECTIONS = { com.jaltevio.mingwatch.image.BitmapFactory.class, com.jaltevio.mingwatch.folioview.controller.FolioViewUtils.class, com.jaltevio.mingwatch.library.operation.BaseFolioDownload.class, com.jaltevio.mingwatch.library.operation.BaseSectionDownload.class, com.jaltevio.mingwatch.library.operation.FolioArchive.class, com.jaltevio.mingwatch.model.Article.class, com.jaltevio.mingwatch.model.Folio.class, com.jaltevio.mingwatch.model.OtherFolioPart.class, com.jaltevio.mingwatch.model.Section.class, com.jaltevio.mingwatch.signal.collection.SignalingHashMap.class, com.jaltevio.mingwatch.signal.collection.SignalingArrayList.class, com.jaltevio.mingwatch.model.Subscription.class, com.adobe.reader.ARApp.class };
  /**
   * Empty because ApplicationModule's annotation includes no other modules.
   */
  private static final Class<?>[] INCLUDES = {  };

  /**
   * Passes, in order: the injectable keys, the static-injection classes, overrides = false so
   * these bindings do not replace others under the same key, the empty includes, complete = true
   * and library = true, matching library = true on ApplicationModule's annotation.
   */
  public ApplicationModule$$ModuleAdapter() {
    super(INJECTS, STATIC_INJECTIONS, false, INCLUDES, true, true);
  }

  /**
   * Supplies a module instance through the no-arg constructor when the graph has not been handed
   * one; an instance made this way has no MainApplication set.
   */
  @Override
  protected ApplicationModule newModule() {
    return new ApplicationModule();
  }

  @Override
  public void getBindings(Map<String, Binding<?>> map) {
    map.put("android.app.Application", new ProvideApplicationProvidesAdapter(module));
    map.put("com.jaltevio.mingwatch.MainApplication", new ProvideMainApplicationProvidesAdapter(module));
    map.put("android.content.Context", new ProvideContextProvidesAdapter(module));
    // The graph is bound as an ordinary type, so an injected class can ask for the ObjectGraph
    // itself and look up further objects from it at run time.
    map.put("dagger.ObjectGraph", new ProvideGraphProvidesAdapter(module));
    map.put("android.content.res.Resources", new ProvideResourcesProvidesAdapter(module));
    map.put("com.jaltevio.mingwatch.persistence.ApplicationOpenHelper", new ProvidesApplicationOpenHelperProvidesAdapter(module));
    map.put("com.jaltevio.mingwatch.library.operation.DownloadManager", new ProvideDownloadManagerProvidesAdapter(module));
    map.put("android.net.ConnectivityManager", new ProvideConnectivityManagerProvidesAdapter(module));
    map.put("com.jaltevio.mingwatch.auth.AuthenticationProvider", new ProvideAuthenticationProviderProvidesAdapter(module));
  }

  /**
   * Binding for AuthenticationProvider, the only binding here that depends on SettingsService. The
   * linker calls attach() to resolve settingsService, getDependencies() reports it for validation,
   * and get() obtains the settings object before delegating, so SettingsService is always produced
   * first.
   */
  public static final class ProvideAuthenticationProviderProvidesAdapter extends Binding<AuthenticationProvider> implements Provider<AuthenticationProvider> {
    /**
     * The module instance passed in by getBindings; every provider call in this binding goes
     * through it.
     */
    private final ApplicationModule module;

    /**
     * Null until attach() runs; get() dereferences it, so this binding must be linked before it is
     * asked for a value.
     */
    private Binding<SettingsService> settingsService;

    public ProvideAuthenticationProviderProvidesAdapter(ApplicationModule module) {
      // Arguments are the provide key, no members key, singleton = true to match @Singleton on the
      // provider method, and the method name used in error messages. As a singleton its first
      // result is kept by the graph, so the SettingsService check in provideAuthenticationProvider
      // runs once per graph.
      super("com.jaltevio.mingwatch.auth.AuthenticationProvider", null, true, "com.jaltevio.mingwatch.ApplicationModule.provideAuthenticationProvider()");
      this.module = module;
      // Library bindings are exempt from the graph's check that every binding is used by some
      // injection point; each binding in this adapter sets it.
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Requests the SettingsService binding by key, naming ApplicationModule as the requester so
      // a missing binding is reported against this module; the cast relies on that key naming
      // SettingsService.
      settingsService = (Binding<SettingsService>) linker.requestBinding("com.jaltevio.mingwatch.configuration.SettingsService", ApplicationModule.class);
    }

    /**
     * Lists settingsService as a provision dependency only; this binding members-injects nothing,
     * so the second set stays untouched.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(settingsService);
    }

    /**
     * Resolves SettingsService and then calls the module method, which picks the concrete provider
     * type from it.
     */
    @Override
    public AuthenticationProvider get() {
      return module.provideAuthenticationProvider(settingsService.get());
    }
  }

  public static final class ProvideConnectivityManagerProvidesAdapter extends Binding<ConnectivityManager> implements Provider<ConnectivityManager> {
    private final ApplicationModule module;

    public ProvideConnectivityManagerProvidesAdapter(ApplicationModule module) {
      super("android.net.ConnectivityManager", null, true, "com.jaltevio.mingwatch.ApplicationModule.provideConnectivityManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ConnectivityManager get() {
      return module.provideConnectivityManager();
    }
  }

  /**
   * Singleton binding, so every injection point shares the one StackDownloadManager the module
   * builds on first request.
   */
  public static final class ProvideDownloadManagerProvidesAdapter extends Binding<DownloadManager> implements Provider<DownloadManager> {
    private final ApplicationModule module;

    public ProvideDownloadManagerProvidesAdapter(ApplicationModule module) {
      super("com.jaltevio.mingwatch.library.operation.DownloadManager", null, true, "com.jaltevio.mingwatch.ApplicationModule.provideDownloadManager()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public DownloadManager get() {
      return module.provideDownloadManager();
    }
  }

  /**
   * Depends on the Context binding, which this same adapter registers from provideContext, so the
   * helper is looked up with the MainApplication instance.
   */
  public static final class ProvidesApplicationOpenHelperProvidesAdapter extends Binding<ApplicationOpenHelper> implements Provider<ApplicationOpenHelper> {
    private final ApplicationModule module;

    /**
     * Null until attach() runs, and get() reads it.
     */
    private Binding<Context> appContext;

    public ProvidesApplicationOpenHelperProvidesAdapter(ApplicationModule module) {
      super("com.jaltevio.mingwatch.persistence.ApplicationOpenHelper", null, true, "com.jaltevio.mingwatch.ApplicationModule.providesApplicationOpenHelper()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public void attach(Linker linker) {
      // Resolved by key against the map filled in getBindings; ApplicationModule is named as the
      // requester for error reporting.
      appContext = (Binding<Context>) linker.requestBinding("android.content.Context", ApplicationModule.class);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(appContext);
    }

    @Override
    public ApplicationOpenHelper get() {
      // As a singleton, the open-helper lookup and member injection inside the module method run
      // at most once per graph.
      return module.providesApplicationOpenHelper(appContext.get());
    }
  }

  /**
   * singleton = false: each get() calls provideResources again instead of returning a kept value.
   */
  public static final class ProvideResourcesProvidesAdapter extends Binding<Resources> implements Provider<Resources> {
    private final ApplicationModule module;

    public ProvideResourcesProvidesAdapter(ApplicationModule module) {
      super("android.content.res.Resources", null, false, "com.jaltevio.mingwatch.ApplicationModule.provideResources()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Resources get() {
      return module.provideResources();
    }
  }

  /**
   * Not a singleton; each get() returns whatever the application's getApplicationGraph() yields at
   * that moment.
   */
  public static final class ProvideGraphProvidesAdapter extends Binding<ObjectGraph> implements Provider<ObjectGraph> {
    private final ApplicationModule module;

    public ProvideGraphProvidesAdapter(ApplicationModule module) {
      super("dagger.ObjectGraph", null, false, "com.jaltevio.mingwatch.ApplicationModule.provideGraph()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public ObjectGraph get() {
      return module.provideGraph();
    }
  }

  /**
   * Like the MainApplication and Application bindings below, this hands out the module's single
   * MainApplication reference under its own key. singleton = false adds no extra instances,
   * because the module method returns the same object every time.
   */
  public static final class ProvideContextProvidesAdapter extends Binding<Context> implements Provider<Context> {
    private final ApplicationModule module;

    public ProvideContextProvidesAdapter(ApplicationModule module) {
      super("android.content.Context", null, false, "com.jaltevio.mingwatch.ApplicationModule.provideContext()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Context get() {
      return module.provideContext();
    }
  }

  /**
   * Same object as the Context and Application bindings, exposed under the concrete
   * MainApplication type for classes that need its own methods.
   */
  public static final class ProvideMainApplicationProvidesAdapter extends Binding<MainApplication> implements Provider<MainApplication> {
    private final ApplicationModule module;

    public ProvideMainApplicationProvidesAdapter(ApplicationModule module) {
      super("com.jaltevio.mingwatch.MainApplication", null, false, "com.jaltevio.mingwatch.ApplicationModule.provideMainApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public MainApplication get() {
      return module.provideMainApplication();
    }
  }

  /**
   * Same object again, under the platform Application type.
   */
  public static final class ProvideApplicationProvidesAdapter extends Binding<Application> implements Provider<Application> {
    private final ApplicationModule module;

    public ProvideApplicationProvidesAdapter(ApplicationModule module) {
      super("android.app.Application", null, false, "com.jaltevio.mingwatch.ApplicationModule.provideApplication()");
      this.module = module;
      setLibrary(true);
    }

    @Override
    public Application get() {
      return module.provideApplication();
    }
  }
}
