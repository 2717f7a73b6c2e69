/*
 * Static helpers for view elevation: create picks a Renderer from an integer code, and
 * updateElevation keeps a host's stored elevation equal to the summed elevation of a view's
 * ancestors.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

public class ElevationUtils
{
    private ElevationUtils()
    {

    }

    /**
     * Only 1 selects AlternateRenderer; 0 and every other code, including negatives, produce a new
     * ArcDrawer.
     */
    public static Renderer create(int number)
    {
        switch (number)
        {
            case 0 -> {
                 return new ArcDrawer();
            }
            case 1 -> {
                return new AlternateRenderer();
            }
            default -> {
             return new ArcDrawer();
            }
        }
    }

    // Sums the elevation of all parent views and stores it on the host when it changed.
    public static void updateElevation(View view, ElevationHost host)
    {
        ElevationState state = host.config.state;
        if (state != null && state.enabled)
        {
            float calculated = 0.0f;

            ViewParent parent = view.getParent();
            // The walk stops at the first parent that is null or not a View; for example,
            // ancestors at 2.0 and 4.0 give 6.0.
            while (parent instanceof View parentView)
            {
                float parentElevation = parentView.getElevation();
                calculated += parentElevation;
                parent = parent.getParent();
            }

            ElevationHost.Config config = host.config;
            float current = config.elevation;
            // Exact float comparison, so refreshElevation runs only when the sum differs from the
            // stored value.
            if (current != calculated)
            {
                config.elevation = calculated;
                host.refreshElevation();
            }
        }
    }

}
