package com.lm.component_base.util;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Count-down timers for verification-code buttons and payment deadlines.
 */
public class TimerHelper {
    private static TimerHelper instance;

    public static TimerHelper getInstance() {
        if (instance == null) {
            instance = new TimerHelper();
        }
        return instance;
    }

    /**
     * Starts a count-down on a code button: the view is disabled and shows the seconds left
     * ("60s") until the end, when it is enabled again and shows text, prefixed with "重新" when
     * type is 2 (e.g. "重新获取").
     *
     * @return the started timer, for the caller to cancel
     */
    public static CountDownTimer countDown(TextView view, long millisInFuture, long interval,
                                           String text, int type) {
        view.setEnabled(false);
        CountDownTimer timer = new CountDownTimer(millisInFuture, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                view.setText(String.format(Locale.getDefault(), "%ds", (millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                view.setEnabled(true);
                view.setText(type == 2 ? "重新" + text : text);
            }
        };
        timer.start();
        return timer;
    }

    /**
     * A timer over the given seconds that reports the time left as "HH:mm:ss" each second. At
     * the end it passes itself to setCancel and then calls finish. The caller starts it.
     */
    public CountDownTimer onTimer2(long seconds, TimerHelpCall call) {
        return new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                long s = (millisUntilFinished + 999) / 1000;
                call.started(String.format(Locale.getDefault(), "%02d:%02d:%02d",
                        s / 3600, s / 60 % 60, s % 60));
            }

            @Override
            public void onFinish() {
                call.setCancel(this);
                call.finish();
            }
        };
    }

    /**
     * Receives the ticks and the end of onTimer2.
     */
    public interface TimerHelpCall {
        void started(String showTime);

        void setCancel(CountDownTimer timer);

        void finish();
    }
}
