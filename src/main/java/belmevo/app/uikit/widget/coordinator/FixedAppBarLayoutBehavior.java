/*
 * App bar behavior that stops an ongoing fling as soon as a new touch goes down. It reads the
 * superclass's private scroller field through reflection and aborts it before normal touch
 * interception runs.
 */
package belmevo.app.uikit.widget.coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

/**
 * A AppBarLayout.Behavior that will not "jump" when a click happens during an ongoing fling.
 */
public class FixedAppBarLayoutBehavior extends AppBarLayout.Behavior {

	public FixedAppBarLayoutBehavior() {
		super();
	}

	@SuppressWarnings("unused")
	public FixedAppBarLayoutBehavior(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child,
										 MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_DOWN) {
			Object result = getPrivateField(this, "scroller");
			if (result instanceof OverScroller) {
				((OverScroller) result).abortAnimation();
			}
		}

		return super.onInterceptTouchEvent(parent, child, ev);
	}

	private Object getPrivateField(Object object, String paramAppBarLayout1) {
		Object result = null;
		try {
			// The field is searched three superclasses above the runtime class. Any failure, such
			// as a missing field, prints a stack trace and returns null, which skips the abort.
			Field field = object.getClass().getSuperclass().getSuperclass().getSuperclass().getDeclaredField(paramAppBarLayout1);
			field.setAccessible(true);
			result = field.get(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
