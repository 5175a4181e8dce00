package com.jaltevio.mingwatch.folioview.gesture;

import android.app.Activity;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.jaltevio.mingwatch.utils.ActivityLifecycleService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The viewer's central gesture detector. Each gesture goes to the listeners of the deepest view
 * under its first touch, in the resumed activity, that has a gesture listener.
 */
@Singleton
public class FolioViewGestureDetector {

    private final ActivityLifecycleService _activityLifecycleService;
    private GestureDetector _gestureDetector;

    @Inject
    public FolioViewGestureDetector(ActivityLifecycleService activityLifecycleService) {
        _activityLifecycleService = activityLifecycleService;
    }

    /**
     * @param event a touch event in screen coordinates
     * @return whether a listener handled it
     */
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            _gestureDetector = null;
            Activity activity = _activityLifecycleService.getResumedActivity();
            View target = activity == null ? null
                    : findTarget(activity.getWindow().getDecorView(), (int) event.getX(), (int) event.getY());
            if (target != null) {
                _gestureDetector = new GestureDetector(target.getContext(),
                        ((HasOnGestureListener) target).getOnGestureListener());
                if (target instanceof HasOnDoubleTapListener) {
                    _gestureDetector.setOnDoubleTapListener(((HasOnDoubleTapListener) target).getOnDoubleTapListener());
                }
            }
        }
        return _gestureDetector != null && _gestureDetector.onTouchEvent(event);
    }

    /**
     * @return the deepest view under the point, itself included, that has a gesture listener and
     *         is shown or acts as if it were
     */
    private View findTarget(View view, int x, int y) {
        boolean visible = view.isShown()
                || (view instanceof VisibilityOverrider && ((VisibilityOverrider) view).actingVisible());
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (!visible || x < location[0] || y < location[1]
                || x >= location[0] + view.getWidth() || y >= location[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View target = findTarget(group.getChildAt(i), x, y);
                if (target != null) {
                    return target;
                }
            }
        }
        return view instanceof HasOnGestureListener ? view : null;
    }
}
