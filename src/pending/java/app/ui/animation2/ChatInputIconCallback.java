/*
 * Receives the x_2 result and casts it to i_2. It passes that to a new u_2 through n, calls k, and
 * sets a repeat count of -1 on its b. The u_2 is then installed as seventhButton's icon, with the
 * icon size set to 24 dp converted to pixels.
 */
package app.ui.animation2;

import Wa.i_2;
import Wa.u_2;
import Wa.x_2;

import app.render.support.RenderUtils;

import com.cyridex.lib_design.databinding.ViewInputBinding;

public final class ChatInputIconCallback implements x_2 {
    public final ViewInputBinding binding;

    public ChatInputIconCallback(ViewInputBinding viewInputBinding) {
        this.binding = viewInputBinding;
    }

    @Override
    public final void onResult(Object o) {
        i_2 composition = (i_2) o;
        u_2 drawable = new u_2();
        drawable.n(composition);
        drawable.k();
        drawable.b.setRepeatCount(-1);
        ViewInputBinding viewInputBinding = this.binding;
        viewInputBinding.seventhButton.setIconSize(RenderUtils.dpToPx(24));
        viewInputBinding.seventhButton.setIcon(drawable);
    }
}
