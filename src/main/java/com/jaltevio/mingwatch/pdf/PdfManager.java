package com.jaltevio.mingwatch.pdf;

import com.adobe.reader.PdfLibrary;
import com.jaltevio.mingwatch.MainApplication;
import com.jaltevio.mingwatch.utils.concurrent.BackgroundExecutor;
import com.jaltevio.mingwatch.utils.concurrent.PrioritizedTaskScheduler;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Provides the single shared PdfLibrary instance.
 */
@Singleton
public class PdfManager {
    
    /**
     * Handed to the constructor, which builds the task scheduler on it.
     */
    @Inject BackgroundExecutor _backgroundExecutor;
    
    PrioritizedTaskScheduler<Integer> _taskScheduler;
    
    // Lazily creates the PdfLibrary on first access.
    private static class PdfLibraryHolder {
        public static final PdfLibrary INSTANCE = new PdfLibrary(MainApplication.getAppContext());
    }
    
    @Inject
    public PdfManager(BackgroundExecutor backgroundExecutor) {
        _backgroundExecutor = backgroundExecutor;
    	_taskScheduler = new PrioritizedTaskScheduler<Integer>(_backgroundExecutor, 1);
    }

    public PdfLibrary getPdfLibrary() {
        return PdfLibraryHolder.INSTANCE;
    }
    
}
