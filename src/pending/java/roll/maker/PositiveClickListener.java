package roll.maker;

import android.content.DialogInterface;

import unnamed.Roll;

public class PositiveClickListener implements DialogInterface.OnClickListener {

    public static native Object I();

    public static native Object F();

    public static native Object G();

    public static native Object H();

    public static native Object E();

    static {
        // Runs on first class load, before any onClick can be dispatched.
        Roll.classesInit0(4);
    }

    /**
     * Called by the dialog on a button press; paramInt identifies the button.
     */
    @Override
    public native void onClick(DialogInterface paramDialogInterface, int paramInt);
}
