/*
 * Compose host view placed inside a window. It renders the composable held in contentState,
 * centres its first child inside its padding, and shrinks incoming window insets by the gap
 * between that child and its own edges. The inset changes apply only while insetsHandled is false,
 * and the same gap calculation serves applied insets, inset animation progress and animation
 * start. measureContent bounds the child by the available size. When a wrap-content window's child
 * outgrows the offered height, it adds a window flag and may set match-parent layout.
 * hasFixedHeight and insetsHandled are public fields read during measuring and inset handling.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function2;

public final class WindowDecorView extends ComposeViewBase implements InsetsListener {
    public final Window window;
    public final StateHolder contentState;
    /**
     * Defaults to false, so the base class is told not to create the composition on attach until
     * this is set.
     */
    public boolean shouldCreateComposition;
    /**
     * While false, this view subtracts the child's offsets from insets itself and gives the child
     * one extra pixel of height for wrap-content windows.
     */
    public boolean insetsHandled;
    /**
     * When true, the wrap-content height allowance is skipped and the window layout is never
     * switched to match-parent.
     */
    public boolean hasFixedHeight;
    public boolean dismissOnOutsideTouch;

    public WindowDecorView(Context context, Window window) {
        super(context, null, 0, 6, null);
        this.window = window;
        DefaultContent.COMPANION.getClass();
        // content invokes whatever function this state holds, so storing a new value recomposes
        // with the new content.
        this.contentState = ComposeRuntime.mutableStateOf(DefaultContent.EMPTY);
        WeakHashMap viewMap = ViewCompat.VIEW_MAP;
        // The view is registered as its own listener, so onApplyInsets below receives its own
        // insets.
        ViewCompat.INSETS_DISPATCHER.setOnApplyInsetsListener(this, this);
        ViewCompat.setInsetsAnimationCallback(this, new InsetsAnimation.Callback(1) {
            @Override
            public final WindowInsets2 onProgress(WindowInsets2 insets, List animations) {
                // Each side's gap is the distance from the child to this view's edge, clamped at
                // 0. A width of 1080 with the child's right edge at 1040 gives right 40.
                if(!WindowDecorView.this.insetsHandled) {
                    View child = WindowDecorView.this.getChildAt(0);
                    int left = Math.max(0, child.getLeft());
                    int top = Math.max(0, child.getTop());
                    int right = Math.max(0, WindowDecorView.this.getWidth() - child.getRight());
                    int bottom = Math.max(0, WindowDecorView.this.getHeight() - child.getBottom());
                    // Only a non-zero gap produces new insets. Otherwise the incoming object is
                    // returned unchanged.
                    if(left != 0 || top != 0 || right != 0 || bottom != 0) {
                        return insets.impl.inset(left, top, right, bottom);
                    }
                }
                return insets;
            }

            @Override
            public final InsetsAnimation.Bounds onStart(InsetsAnimation animation, InsetsAnimation.Bounds bounds) {
                if(!WindowDecorView.this.insetsHandled) {
                    View child = WindowDecorView.this.getChildAt(0);
                    int left = Math.max(0, child.getLeft());
                    int top = Math.max(0, child.getTop());
                    int right = Math.max(0, WindowDecorView.this.getWidth() - child.getRight());
                    int bottom = Math.max(0, WindowDecorView.this.getHeight() - child.getBottom());
                    // Both the lower and the upper animation bounds are shrunk by the same four
                    // gaps.
                    if(left != 0 || top != 0 || right != 0 || bottom != 0) {
                        InsetValues values = InsetValues.of(left, top, right, bottom);
                        return new InsetsAnimation.Bounds(WindowInsets2.insetInsets(bounds.lower, values.left, values.top, values.right, values.bottom), WindowInsets2.insetInsets(bounds.upper, values.left, values.top, values.right, values.bottom));
                    }
                }
                return bounds;
            }
        });
    }

    @Override
    public final void content(Composer composer, int flags) {
        int dirty;
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(1735448596);
        // If the caller left both bits clear, the composer compares this view: 4 means changed, 2
        // unchanged.
        if((flags & 6) == 0) {
            dirty = (composerImpl.changed(this) ? 4 : 2) | flags;
        }
        else {
            dirty = flags;
        }
        // The masked bits equal 2 only when the view is unchanged and no run is forced, and then
        // the content is skipped.
        if(composerImpl.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            TraceMarker marker = ComposerTracing.MARKER;
            ((Function2)this.contentState.getValue()).invoke(composerImpl, 0);
        }
        else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composerImpl.endRestartGroup();
        // A non-null scope means this group can recompose on its own. WindowContentRestart
        // receives this view and the original flags to run it again.
        if(recomposeScope != null) {
            recomposeScope.updateScope(new WindowContentRestart(this, flags));
        }
    }

    @Override
    public final WindowInsets2 onApplyInsets(WindowInsets2 insets, View view) {
        if(!this.insetsHandled) {
            View child = this.getChildAt(0);
            int left = Math.max(0, child.getLeft());
            int top = Math.max(0, child.getTop());
            int right = Math.max(0, this.getWidth() - child.getRight());
            int bottom = Math.max(0, this.getHeight() - child.getBottom());
            // Same gap rule as the animation callback: with no gap, the insets pass through
            // untouched.
            if(left != 0 || top != 0 || right != 0 || bottom != 0) {
                return insets.impl.inset(left, top, right, bottom);
            }
        }
        return insets;
    }

    @Override
    public final boolean getShouldCreateCompositionOnAttachedToWindow() {
        return this.shouldCreateComposition;
    }

    @Override
    public final void layoutContent(boolean changed, int left, int top, int right, int bottom) {
        View child = this.getChildAt(0);
        // Without a child there is nothing to lay out.
        if(child == null) {
            return;
        }
        int paddingLeft = this.getPaddingLeft();
        int horizontalPadding = this.getPaddingRight() + paddingLeft;
        int paddingTop = this.getPaddingTop();
        int verticalPadding = this.getPaddingBottom() + paddingTop;
        int measuredWidth = child.getMeasuredWidth();
        int measuredHeight = child.getMeasuredHeight();
        // center the child inside the padded area
        int childLeft = (right - left - measuredWidth - horizontalPadding) / 2 + this.getPaddingLeft();
        int childTop = (bottom - top - measuredHeight - verticalPadding) / 2 + this.getPaddingTop();
        child.layout(childLeft, childTop, measuredWidth + childLeft, measuredHeight + childTop);
    }

    @Override
    public final void measureContent(int widthMeasureSpec, int heightMeasureSpec) {
        View child = this.getChildAt(0);
        if(child == null) {
            // Without a child, measuring falls back to the base class.
            super.measureContent(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        Window window = this.window;
        int maxHeight;
        // a wrap-content window may let the child grow beyond the offered height
        if(heightMode == 0x80000000 && !this.hasFixedHeight && window.getAttributes().height == -2) {
            if(!this.insetsHandled) {
                // One pixel over the offered height lets the child measure taller, so the overflow
                // check at the end can trigger.
                maxHeight = height + 1;
            }
            else {
                int sdk = Build.VERSION.SDK_INT;
                // When insetsHandled is true, window height helpers supply the limit below API 30
                // and on API 30 and 31, and API 32 and later keep the offered height.
                if(sdk < 30) {
                    maxHeight = WindowHeightLegacy.INSTANCE.windowHeight(window);
                }
                else if(sdk < 0x20) {
                    maxHeight = WindowHeightApi30.INSTANCE.windowHeight(window);
                }
                else {
                    maxHeight = height;
                }
            }
        }
        else {
            maxHeight = height;
        }
        int horizontalPadding = this.getPaddingRight() + this.getPaddingLeft();
        int verticalPadding = this.getPaddingBottom() + this.getPaddingTop();
        int availableWidth = width - horizontalPadding;
        // Clamped so that large padding never produces a negative measure spec size.
        if(availableWidth < 0) {
            availableWidth = 0;
        }
        int availableHeight = maxHeight - verticalPadding;
        if(availableHeight < 0) {
            availableHeight = 0;
        }
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        // UNSPECIFIED specs pass through unchanged, while EXACTLY and AT_MOST both become AT_MOST
        // of the available size, so the child may be smaller than an exact parent.
        child.measure((widthMode == 0 ? widthMeasureSpec : View.MeasureSpec.makeMeasureSpec(availableWidth, 0x80000000)), (heightMode == 0 ? heightMeasureSpec : View.MeasureSpec.makeMeasureSpec(availableHeight, 0x80000000)));
        // AT_MOST takes the smaller of the offered width and the child plus padding, EXACTLY keeps
        // the offered width, and UNSPECIFIED uses the child plus padding.
        if(widthMode != 0x80000000) {
            if(widthMode != 0x40000000) {
                width = child.getMeasuredWidth() + horizontalPadding;
            }
        }
        else {
            width = Math.min(width, child.getMeasuredWidth() + horizontalPadding);
        }
        int measuredHeight;
        if(heightMode != 0x80000000) {
            measuredHeight = heightMode == 0x40000000 ? height : child.getMeasuredHeight() + verticalPadding;
        }
        else {
            // Capped at the offered height, not at maxHeight, so the one-pixel allowance never
            // enlarges this view itself.
            measuredHeight = Math.min(height, child.getMeasuredHeight() + verticalPadding);
        }
        this.setMeasuredDimension(width, measuredHeight);
        // A child plus padding taller than the offered height in a wrap-content window adds the
        // 0x80000000 window flag. Unless hasFixedHeight is set, it also sets match-parent width
        // and height.
        if(!this.insetsHandled && child.getMeasuredHeight() + verticalPadding > height && window.getAttributes().height == -2) {
            window.addFlags(0x80000000);
            if(!this.hasFixedHeight) {
                window.setLayout(-1, -1);
            }
        }
    }
}
