/*
 * Checks that ViewPropertyAnimatorWrapper passes its implementation's start and end callbacks to a
 * listener set through setListener, in that order. The wrapper is built around a stub
 * implementation whose start() fires both callbacks at once, so the test needs no looper and no
 * real timing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class AnimatorWrapperTest {

    /** Runs a whole animation at start: its listener hears the start, then the end. */
    private static class InstantAnimator extends ViewPropertyAnimatorWrapper.AnimatorImpl {
        /**
         * start() dereferences this field, so the test relies on the wrapper handing in its own
         * listener before it calls start().
         */
        private ImplListener listener;

        @Override void start() {
            listener.onStart();
            listener.onEnd();
        }
        @Override void setListener(ImplListener implListener) {
            listener = implListener;
        }
        /**
         * The remaining members do nothing and return neutral values: full alpha, zero duration,
         * zero delay and zero translation, and never running.
         */
        @Override void setTranslation(float translation, float min) {}
        @Override void setBounds(int hideBottom, int shownBottom) {}
        @Override void setDuration(long duration) {}
        @Override void setUpdateListener(UpdateCallback updateCallback) {}
        @Override void setInterpolator(Interpolator interpolator) {}
        @Override boolean isRunning() { return false; }
        @Override int getDuration() { return 0; }
        @Override float getAlpha() { return 1; }
        @Override void cancel() {}
        @Override float getTranslation() { return 0; }
        @Override void end() {}
        @Override long getStartDelay() { return 0; }
    }

    @Test
    public void listenerHearsTheStartWhenItStartsAndTheEndWhenItEnds() {
        final List<String> heard = new ArrayList<>();
        ViewPropertyAnimatorWrapper animator = new ViewPropertyAnimatorWrapper(new InstantAnimator());
        animator.setListener(new ViewPropertyAnimatorWrapper.ListenerAdapter() {
            @Override
            public void onAnimationStart(ViewPropertyAnimatorWrapper animation) {
                heard.add("start");
            }

            @Override
            public void onAnimationEnd(ViewPropertyAnimatorWrapper animation) {
                heard.add("end");
            }
        });
        animator.start();

        // The list must hold exactly one start followed by one end.
        assertEquals(Arrays.asList("start", "end"), heard);
    }
}
