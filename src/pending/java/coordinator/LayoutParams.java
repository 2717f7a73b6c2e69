package coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import strings.StringUtils;
import styleable.StyleableArrays;

public final class LayoutParams extends ViewGroup.MarginLayoutParams {

    public int offsetX;

    public int offsetY;

    /**
     * A {@link Behavior} that the child view should obey.
     */
    public Behavior behavior;

    /**
     * True if a behavior attribute is present in the layout attributes.
     */
    public boolean hasBehavior = false;

    /**
     * Inset edge read from the layout attributes.
     */
    public int insetEdge = Gravity.NO_GRAVITY;

    /**
     * Keyline index read from the layout attributes; -1 when unset.
     */
    public int keyline = -1;

    /**
     * Gravity read from the layout attributes.
     */
    public int gravity = Gravity.NO_GRAVITY;

    public View dodgeView;

    /**
     * Anchor gravity read from the layout attributes.
     */
    public int anchorGravity = Gravity.NO_GRAVITY;

    /**
     * Dodge edges read from the layout attributes.
     */
    public int dodgeEdge = Gravity.NO_GRAVITY;

    /**
     * A {@link Rect} used when calculating the layout.
     */
    public final Rect lastChildRect = new Rect();

    /*
     * Resource id of the anchor view; View.NO_ID when unset.
     */
    public int anchorId = View.NO_ID;

    public View anchorView;

    /**
     * Returned by {@link #isBlocking(int)} for type 0.
     */
    public boolean didBlockTouch;

    /**
     * Returned by {@link #isBlocking(int)} for type 1.
     */
    public boolean didBlockDrag;

    public boolean didBlockInteraction;

    public boolean didChangeAfterNest;

    /**
     * Creates layout parameters with wrap-content width and height.
     */
    public LayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used for both width and height.
        super(-2, -2);
    }

    public LayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The indices below are positions in this styleable array. Reordering the array changes
        // what each read returns.
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableArrays.coordinatorLayoutParams);

        // When its attribute is absent, keyline defaults to -1, meaning unset. The gravity and
        // edge fields default to 0.
        this.keyline =
                a.getInteger(6, -1);
        anchorId =
                a.getResourceId(1, View.NO_ID);
        this.gravity =
                a.getInteger(0, 0);
        anchorGravity =
                a.getInteger(2, 0);
        insetEdge =
                a.getInt(5, 0);
        dodgeEdge =
                a.getInt(4, 0);
        // Tracks whether the attribute is present, so it stays true when the value is empty and no
        // Behavior is created.
        hasBehavior = a.hasValue(3);
        if (hasBehavior) {
            // The name is read before recycle because a recycled TypedArray must not be used.
            this.behavior = parseBehavior(context, attrs, a.getString(3));
        }
        a.recycle();

        // Attach is dispatched only after every field is set, so the behavior sees the full
        // parameters.
        if (behavior != null) {
            // If we have a Behavior, dispatch that it has been attached
            behavior.onAttachedToLayoutParams(this);
        }
    }

    /**
     * Creates the Behavior named in the layout attributes, caching its constructor per thread.
     */
    private static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
        // An empty or null name gives no behavior rather than an error.
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        final String fullName;
        // Example: ".MyBehavior" in app package "app.pkg" becomes "app.pkg.MyBehavior". A name
        // without any dot gets the widget package prefix when that package is non-empty.
        if (name.startsWith(".")) {
            // Relative to the application package
            fullName = context.getPackageName() + name;
        } else if (name.indexOf('.') < 0) {
            String packageName = CoordinatorLayout.WIDGET_PACKAGE_NAME;
            fullName = !TextUtils.isEmpty(packageName) ? packageName + "." + name : name;
        } else {
            fullName = name;
        }
        try {
            // The cache is per thread, so the map needs no locking. Each thread looks up a given
            // class at most once.
            ThreadLocal constructors = CoordinatorLayout.sConstructors;
            Map map = (Map) constructors.get();
            if (map == null) {
                map = new HashMap<>();
                constructors.set(map);
            }
            Constructor constructor = (Constructor) map.get(fullName);
            if (constructor == null) {
                // Passing false defers class initialization until the first instance is created.
                constructor = Class.forName(fullName, false, context.getClassLoader())
                        .getConstructor(CoordinatorLayout.CONSTRUCTOR_PARAMS);
                constructor.setAccessible(true);
                map.put(fullName, constructor);
            }
            // Called with (context, attrs), so the Behavior class needs a public constructor
            // matching CONSTRUCTOR_PARAMS.
            return (Behavior) constructor.newInstance(context, attrs);
        } catch (Exception e) {
            // Any failure is rethrown, so a bad name stops inflation instead of leaving the child
            // without a behavior.
            throw new RuntimeException(StringUtils.concat("Could not inflate Behavior subclass ", fullName), e);
        }
    }

    /**
     * Creates layout parameters copying the given ones.
     */
    public LayoutParams(ViewGroup.LayoutParams p) { super(p); }

    /**
     * Copy constructor.
     */
    public LayoutParams(ViewGroup.MarginLayoutParams p) { super(p); }

    /**
     * Copy constructor.
     */
    public LayoutParams(LayoutParams p) { super(p); }

    public boolean isBlocking(int type) {
        switch (type) {
            case 0: return didBlockTouch;
            case 1: return didBlockDrag;
        }
        // Any type other than 0 or 1 counts as not blocking.
        return false;
    }
}
