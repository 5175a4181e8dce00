package com.jaltevio.mingwatch;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.jaltevio.mingwatch.library.operation.StackDownloadManager;
import com.jaltevio.mingwatch.pdf.PdfManager;

import dagger.ObjectGraph;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void bootsFromTheManifestAndServesTheGraph() {
        MainApplication app = MainApplication.getApplication();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertSame(app, MainApplication.getAppContext());

        ObjectGraph graph = app.getApplicationGraph();
        Injected injected = new Injected();
        graph.plus(new TestModule()).inject(injected);
        assertSame(app, injected.application);
        assertSame(app, injected.mainApplication);
        assertSame(app, injected.context);
        assertSame(app.getResources(), injected.resources);
        assertSame(graph, injected.graph);
        assertSame(app.getSystemService(Context.CONNECTIVITY_SERVICE), injected.connectivityManager);
        assertTrue(injected.downloadManager instanceof StackDownloadManager);
        assertSame(injected.downloadManager, injected.downloadManagerAgain);

        PdfManager pdfManager = graph.get(PdfManager.class);
        assertNotNull(pdfManager.getPdfLibrary());
        assertSame(pdfManager.getPdfLibrary(), pdfManager.getPdfLibrary());
    }
}
