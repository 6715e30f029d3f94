/*
 * Stand-in for DragToClose (com.davidmiguel.dragtoclose): a FrameLayout whose content follows a
 * downward drag and that finishes its activity when let go past a third of its height; short of
 * that the content slides back.
 */
package com.davidmiguel.dragtoclose;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class DragToClose extends FrameLayout {
    private final int touchSlop;
    private float startX;
    private float startY;

    /**
     * The attributes go only to FrameLayout: DragToClose's own attributes naming the draggable
     * view and container are not read here, and every child moves with the drag.
     */
    public DragToClose(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** Takes over a gesture once it is plainly a drag downwards. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            startX = event.getRawX();
            startY = event.getRawY();
            return false;
        }
        float dy = event.getRawY() - startY;
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && dy > touchSlop && dy > Math.abs(event.getRawX() - startX);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = Math.max(0, event.getRawY() - startY);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getRawX();
                startY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveContent(dy);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (event.getActionMasked() == MotionEvent.ACTION_UP && dy > getHeight() / 3f) {
                    activity().finish();
                } else {
                    for (int i = 0; i < getChildCount(); i++) getChildAt(i).animate().translationY(0).alpha(1f);
                }
                break;
        }
        return true;
    }

    private void moveContent(float dy) {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(dy);
            getChildAt(i).setAlpha(1f - dy / Math.max(1, getHeight()));
        }
    }

    private Activity activity() {
        Context context = getContext();
        while (!(context instanceof Activity)) context = ((ContextWrapper) context).getBaseContext();
        return (Activity) context;
    }
}
