/*
 * Declares the application-wide Dagger 1 module. It lists every class the object graph may build
 * or members-inject and every class that takes static injection, and it supplies the application
 * object, its context and resources, the graph itself and a few shared services. Provider methods
 * read the MainApplication passed to the constructor, and three of them call back into that
 * application's graph, so the graph must use an instance made through that constructor. Singleton
 * providers run once per graph and their result is reused; the others run on every request.
 */
package com.jaltevio.mingwatch;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.support.v4.util.TimeUtils;

import com.adobe.reader.ARApp;
import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.jaltevio.mingwatch.analytics.AnalyticsAppStartCloseMonitor;
import com.jaltevio.mingwatch.analytics.AnalyticsFolioController;
import com.jaltevio.mingwatch.analytics.AnalyticsOverlayTrackingMonitor;
import com.jaltevio.mingwatch.analytics.OmnitureTracker;
import com.jaltevio.mingwatch.analytics.TrackerService;
import com.jaltevio.mingwatch.analytics.overlays.OverlayStartTracker;
import com.jaltevio.mingwatch.analytics.overlays.OverlayTracker;
import com.jaltevio.mingwatch.analytics.overlays.VideoOverlayTracker;
import com.jaltevio.mingwatch.auth.AuthProgressDialogFactory;
import com.jaltevio.mingwatch.auth.AuthenticationHandler;
import com.jaltevio.mingwatch.auth.AuthenticationHandlerFactory;
import com.jaltevio.mingwatch.auth.AuthenticationProvider;
import com.jaltevio.mingwatch.configuration.SettingsService;
import com.jaltevio.mingwatch.content.AssetView;
import com.jaltevio.mingwatch.content.ContentFactory;
import com.jaltevio.mingwatch.content.CrossfadeView;
import com.jaltevio.mingwatch.content.MediaPlaybackManager;
import com.jaltevio.mingwatch.content.MemoryManager;
import com.jaltevio.mingwatch.content.RendererFactory;
import com.jaltevio.mingwatch.content.overlays.ButtonOverlayView;
import com.jaltevio.mingwatch.content.overlays.CustomVideoControls;
import com.jaltevio.mingwatch.content.overlays.CustomVideoView;
import com.jaltevio.mingwatch.content.overlays.FullscreenVideoActivity;
import com.jaltevio.mingwatch.content.overlays.ImageOverlayView;
import com.jaltevio.mingwatch.content.overlays.ImageSequenceOverlayView;
import com.jaltevio.mingwatch.content.overlays.MultiStateOverlayView;
import com.jaltevio.mingwatch.content.overlays.ScrollableFrameOverlayView;
import com.jaltevio.mingwatch.content.overlays.VideoOverlayView;
import com.jaltevio.mingwatch.content.overlays.binding.OverlayActionTasks;
import com.jaltevio.mingwatch.content.overlays.binding.OverlayBindingActionService;
import com.jaltevio.mingwatch.content.overlays.web.JavascriptEventToViewerGesture;
import com.jaltevio.mingwatch.content.overlays.web.WebOverlayJavascriptInterface;
import com.jaltevio.mingwatch.content.overlays.web.WebOverlayLifecycleDelegate;
import com.jaltevio.mingwatch.content.overlays.web.WebOverlayView;
import com.jaltevio.mingwatch.content.overlays.web.WebOverlayViewClient;
import com.jaltevio.mingwatch.content.overlays.web.WebOverlayViewGestureListener;
import com.jaltevio.mingwatch.distribution.DistributionService;
import com.jaltevio.mingwatch.entitlement.DirectEntitlementParser;
import com.jaltevio.mingwatch.entitlement.DirectEntitlementService;
import com.jaltevio.mingwatch.entitlement.EntitlementService;
import com.jaltevio.mingwatch.entitlement.EntitlementXmlParser;
import com.jaltevio.mingwatch.foliomodel.parser.FolioXmlReader;
import com.jaltevio.mingwatch.folioview.FolioActivity;
import com.jaltevio.mingwatch.folioview.cache.ArticleCacheUtilities;
import com.jaltevio.mingwatch.folioview.controller.ArticleContentViewController;
import com.jaltevio.mingwatch.folioview.controller.ArticleViewController;
import com.jaltevio.mingwatch.folioview.controller.FolioViewController;
import com.jaltevio.mingwatch.folioview.controller.FolioViewUtils;
import com.jaltevio.mingwatch.folioview.controller.NavigationController;
import com.jaltevio.mingwatch.folioview.controller.ViewControllerFactory;
import com.jaltevio.mingwatch.folioview.model.ContentViewModel;
import com.jaltevio.mingwatch.folioview.model.FolioViewModel;
import com.jaltevio.mingwatch.folioview.model.VideoOverlayViewModel;
import com.jaltevio.mingwatch.folioview.toc.TocActivity;
import com.jaltevio.mingwatch.folioview.toc.TocFragment;
import com.jaltevio.mingwatch.folioview.toc.TocListItemView;
import com.jaltevio.mingwatch.folioview.view.ArticleInfoView;
import com.jaltevio.mingwatch.folioview.view.ScrollView2D;
import com.jaltevio.mingwatch.image.BitmapFactory;
import com.jaltevio.mingwatch.image.BitmapPool;
import com.jaltevio.mingwatch.library.CoverGridView;
import com.jaltevio.mingwatch.library.CoverView;
import com.jaltevio.mingwatch.library.EntitlementBannerView;
import com.jaltevio.mingwatch.library.FolioOpenController;
import com.jaltevio.mingwatch.library.PreviewCachingStrategyFactory;
import com.jaltevio.mingwatch.library.api.AuthenticationApiFactory;
import com.jaltevio.mingwatch.library.api.LibraryModelApiFactory;
import com.jaltevio.mingwatch.library.model.LibraryModel;
import com.jaltevio.mingwatch.library.model.LibraryViewModel;
import com.jaltevio.mingwatch.library.operation.BaseFolioDownload;
import com.jaltevio.mingwatch.library.operation.BaseSectionDownload;
import com.jaltevio.mingwatch.library.operation.DownloadManager;
import com.jaltevio.mingwatch.library.operation.FolioArchive;
import com.jaltevio.mingwatch.library.operation.FolioDownload;
import com.jaltevio.mingwatch.library.operation.FolioPurchase;
import com.jaltevio.mingwatch.library.operation.FolioUpdate;
import com.jaltevio.mingwatch.library.operation.LibraryOperationFactory;
import com.jaltevio.mingwatch.library.operation.LibraryUpdate;
import com.jaltevio.mingwatch.library.operation.PartDownload;
import com.jaltevio.mingwatch.library.operation.PersistenceUtils;
import com.jaltevio.mingwatch.library.operation.SectionDownload;
import com.jaltevio.mingwatch.library.operation.SectionUpdate;
import com.jaltevio.mingwatch.library.operation.SignIn;
import com.jaltevio.mingwatch.library.operation.SignOut;
import com.jaltevio.mingwatch.library.operation.StackDownloadManager;
import com.jaltevio.mingwatch.library.operation.Subscribe;
import com.jaltevio.mingwatch.library.preview.FolioPreviewProvider;
import com.jaltevio.mingwatch.library.preview.FolioPreviewProviderDependencyFactory;
import com.jaltevio.mingwatch.model.Article;
import com.jaltevio.mingwatch.model.Folio;
import com.jaltevio.mingwatch.model.FolioFactory;
import com.jaltevio.mingwatch.model.OtherFolioPart;
import com.jaltevio.mingwatch.model.Section;
import com.jaltevio.mingwatch.model.Subscription;
import com.jaltevio.mingwatch.model.operation.ArticleParse;
import com.jaltevio.mingwatch.model.operation.FolioParse;
import com.jaltevio.mingwatch.net.HttpUrlConnectionFactory;
import com.jaltevio.mingwatch.pdf.PdfManager;
import com.jaltevio.mingwatch.persistence.ApplicationOpenHelper;
import com.jaltevio.mingwatch.persistence.ModelObjectCache;
import com.jaltevio.mingwatch.persistence.PersistenceManager;
import com.jaltevio.mingwatch.persistence.UpgradeHelper;
import com.jaltevio.mingwatch.placeholder.SdcardBrowserActivity;
import com.jaltevio.mingwatch.purchasing.PurchasingServiceFactory;
import com.jaltevio.mingwatch.signal.SignalFactory;
import com.jaltevio.mingwatch.signal.collection.SignalingArrayList;
import com.jaltevio.mingwatch.signal.collection.SignalingHashMap;
import com.jaltevio.mingwatch.utils.ActivityLifecycleService;
import com.jaltevio.mingwatch.utils.AlertUtils;
import com.jaltevio.mingwatch.utils.BitmapUtils;
import com.jaltevio.mingwatch.utils.ConnectivityBroadcastReceiver;
import com.jaltevio.mingwatch.utils.DeviceUtils;
import com.jaltevio.mingwatch.utils.ExternalIntentHandler;
import com.jaltevio.mingwatch.utils.FileUtils;
import com.jaltevio.mingwatch.utils.HttpUtils;
import com.jaltevio.mingwatch.utils.JavascriptApiUtils;
import com.jaltevio.mingwatch.utils.JsonUtils;
import com.jaltevio.mingwatch.utils.NetworkUtils;
import com.jaltevio.mingwatch.utils.NotificationHelper;
import com.jaltevio.mingwatch.utils.SharedPreferencesFactory;
import com.jaltevio.mingwatch.utils.concurrent.BackgroundExecutor;
import com.jaltevio.mingwatch.utils.concurrent.ThreadUtils;
import com.jaltevio.mingwatch.utils.factories.OperationFactory;
import com.jaltevio.mingwatch.utils.factories.ScrollerFactory;
import com.jaltevio.mingwatch.utils.factories.StreamFactory;
import com.jaltevio.mingwatch.utils.factories.ViewFactory;
import com.jaltevio.mingwatch.utils.operation.OperationManager;

import dagger.ObjectGraph;
import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module(
        /*
         * Add everything used during the app's (MainApplication) object graph initialization
         * to this list.
         */
        injects = {
                ActivityLifecycleService.class,
                AlertUtils.class,
                AnalyticsAppStartCloseMonitor.class,
                AnalyticsFolioController.class,
                AnalyticsOverlayTrackingMonitor.class,
                ApplicationOpenHelper.class,
                Article.class,
                ArticleCacheUtilities.class,
                ArticleContentViewController.class,
                ArticleInfoView.class,
                ArticleParse.class,
                ArticleViewController.class,
                AssetView.class,
                AuthenticationApiFactory.class,
                AuthenticationHandler.class,
                AuthenticationHandlerFactory.class,
                AuthProgressDialogFactory.class,
                BackgroundExecutor.class,
                BitmapFactory.class,
                BitmapPool.class,
                BitmapUtils.class,
                ButtonOverlayView.class,
                SettingsService.class,
                ConnectivityBroadcastReceiver.class,
                ContentFactory.class,
                ContentViewModel.class,
                CoverGridView.class,
                CoverView.class,
                CrossfadeView.class,
                CustomVideoControls.class,
                CustomVideoView.class,
                DeviceUtils.class,
                DirectEntitlementParser.class,
                DirectEntitlementService.class,
                DistributionService.class,
                EntitlementBannerView.class,
                EntitlementService.class,
                EntitlementXmlParser.class,
                ExternalIntentHandler.class,
                FileUtils.class,
                Folio.class,
                FolioActivity.class,
                FolioArchive.class,
                FolioFactory.class,
                FolioDownload.class,
                FolioOpenController.class,
                FolioParse.class,
                FolioPreviewProvider.class,
                FolioPreviewProviderDependencyFactory.class,
                FolioPurchase.class,
                FolioUpdate.class,
                FolioViewController.class,
                FolioViewModel.class,
                FolioViewUtils.class,
                FolioXmlReader.class,
                FullscreenVideoActivity.class,
                HttpUrlConnectionFactory.class,
                HttpUtils.class,
                ImageOverlayView.class,
                ImageSequenceOverlayView.class,
                JavascriptEventToViewerGesture.class,
                JavascriptApiUtils.class,
                JsonUtils.class,
                LibraryActivity.class,
                LibraryModel.class,
                LibraryModelApiFactory.class,
                LibraryOperationFactory.class,
                LibraryUpdate.class,
                LibraryViewModel.class,
                MediaPlaybackManager.class,
                MemoryManager.class,
                ModelObjectCache.class,
                MultiStateOverlayView.class,
                NavigationController.class,
                NetworkUtils.class,
                NotificationHelper.class,
                OmnitureTracker.class,
                OperationFactory.class,
                OperationManager.class,
                OtherFolioPart.class,
                OverlayActionTasks.OpenLinkActionTask.class,
                OverlayBindingActionService.class,
                OverlayStartTracker.class,
                OverlayTracker.class,
                PartDownload.class,
                PdfManager.class,
                PersistenceManager.class,
                PersistenceUtils.class,
                PreviewCachingStrategyFactory.class,
                PurchasingServiceFactory.class,
                RendererFactory.class,
                ScrollableFrameOverlayView.class,
                ScrollerFactory.class,
                ScrollView2D.class,
                SdcardBrowserActivity.class,
                Section.class,
                SectionDownload.class,
                SectionUpdate.class,
                SharedPreferencesFactory.class,
                SignalFactory.class,
                SignIn.class,
                SignOut.class,
                StackDownloadManager.class,
                StreamFactory.class,
                Subscription.class,
                Subscribe.class,
                ThreadUtils.class,
                TocActivity.class,
                TocFragment.class,
                TocListItemView.class,
                TrackerService.class,
                TimeUtils.class,
                UpgradeHelper.class,
                VideoOverlayTracker.class,
                VideoOverlayView.class,
                VideoOverlayViewModel.class,
                ViewControllerFactory.class,
                ViewFactory.class,
                WebOverlayJavascriptInterface.class,
                WebOverlayLifecycleDelegate.class,
                WebOverlayView.class,
                WebOverlayViewClient.class,
                WebOverlayViewGestureListener.class
        },
        /*
         * Add static injection targets to this list.
         */
        staticInjections = {
                BitmapFactory.class,
                FolioViewUtils.class,
                BaseFolioDownload.class,
                BaseSectionDownload.class,
                FolioArchive.class,
                Article.class,
                Folio.class,
                OtherFolioPart.class,
                Section.class,
                SignalingHashMap.class,
                SignalingArrayList.class,
                Subscription.class,
                ARApp.class
        },
        library = true
)
public class ApplicationModule {
    // The application every provider reads. It is set only by the one-argument constructor and
    // never reassigned, so it stays null on an instance made with the no-arg constructor.
    private MainApplication _app;


    // No-arg form called from the adapter's newModule(); it sets no application.
    public ApplicationModule() {

        // used by the generated module adapter
    }

    // Constructor to use when building the graph: it gives the provider methods the
    // MainApplication they return or call into.
    public ApplicationModule(MainApplication application) {

        _app = application;
    }

    // The Application, MainApplication and Context providers all return the same _app object. None
    // is @Singleton, yet every call yields that one instance.
    @Provides
    Application provideApplication() {

        return _app;
    }

    @Provides
    MainApplication provideMainApplication() {

        return _app;
    }

    @Provides
    Context provideContext() {

        return _app;
    }

    // Delegates to getApplicationGraph() on each request and keeps nothing here, so callers always
    // see the graph the application currently holds.
    @Provides
    ObjectGraph provideGraph() {

        return _app.getApplicationGraph();
    }

    // Not a singleton, so each request fetches Resources from the application anew.
    @Provides
    Resources provideResources() {

        return _app.getResources();
    }

    // ORMLite, not Dagger, creates the helper. This method registers the helper class with
    // OpenHelperManager, fetches the shared helper for the context, and then has the application
    // graph fill the helper's @Inject members before returning it. get() accepts
    // ApplicationOpenHelper because it is in the injects list above. @Singleton keeps the first
    // result, so this sequence runs once per graph.
    @Provides
    @Singleton
    ApplicationOpenHelper providesApplicationOpenHelper(Context appContext) {

        // Must come before getHelper so that OpenHelperManager knows which class to construct.
        OpenHelperManager.setOpenHelperClass(ApplicationOpenHelper.class);

        // OpenHelperManager keeps one shared helper and counts getHelper calls against
        // releaseHelper calls; this lookup adds one use.
        ApplicationOpenHelper helper = OpenHelperManager.getHelper(appContext,
                ApplicationOpenHelper.class);

        // Members injection happens after construction, so the helper's constructor cannot rely on
        // its injected fields.
        _app.getApplicationGraph().inject(helper);

        return helper;
    }

    // Binds the DownloadManager type to StackDownloadManager, built with the application.
    // @Singleton gives one instance per graph.
    @Provides
    @Singleton
    DownloadManager provideDownloadManager() {

        return new StackDownloadManager(_app);
    }

    // Looks up the platform connectivity service through the static
    // MainApplication.getAppContext() rather than this module's _app field. The result is kept
    // once per graph.
    @Provides
    @Singleton
    ConnectivityManager provideConnectivityManager() {

        return (ConnectivityManager) MainApplication.getAppContext().getSystemService(
                Context.CONNECTIVITY_SERVICE);
    }


    // Picks which service acts as the AuthenticationProvider from a SettingsService flag: true
    // yields the graph's DistributionService, false its EntitlementService. Both come from the
    // application graph, so their own dependencies are injected, and both are listed in injects
    // above, which get() requires. Being @Singleton, the choice is made on first request and kept.
    // For example, if the flag reads false then, every later injection gets EntitlementService
    // even after the flag changes.
    @Provides
    @Singleton
    AuthenticationProvider provideAuthenticationProvider(SettingsService settingsService) {

        // The conditional returns as AuthenticationProvider, so both service types must be
        // assignable to it for this to compile.
        return settingsService.isAdobeContentViewer()
                ? _app.getApplicationGraph().get(DistributionService.class)
                : _app.getApplicationGraph().get(EntitlementService.class);
    }
}
