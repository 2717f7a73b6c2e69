/*
 * Mutable holder for one CountDownTimer reference, null until assigned.
 */
package unnamed;

import android.os.CountDownTimer;

public class TimerHolder {
    public CountDownTimer timer;
}
