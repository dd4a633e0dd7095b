/*
 * Gives animation code one API over an AnimatorImpl that can be swapped out. Each public method
 * passes the call to the impl. The two listener setters wrap the caller's listener in an
 * impl-level callback that hands back this wrapper, so callers only ever see
 * ViewPropertyAnimatorWrapper. Passing null to either setter clears the impl's listener. The
 * constructor is package-private, so instances are made inside this package.
 */
package unnamed;

import android.view.animation.Interpolator;

public class ViewPropertyAnimatorWrapper {

    /**
     * The contract each animation backend fills. None of these methods has a body here, so what
     * translation, bounds, alpha and start delay mean is set by each subclass.
     */
    static abstract class AnimatorImpl {

        /**
         * An update hook with no arguments. The wrapper turns it into
         * UpdateListener.onAnimationUpdate, passing itself.
         */
        static interface UpdateCallback {
            void onUpdate();
        }

        /**
         * Start, end and cancel events from the backend, matched one to one onto AnimatorListener.
         */
        static interface ImplListener {
            void onStart();

            void onEnd();

            void onCancel();
        }

        abstract void start();

        abstract void setTranslation(float translation, float min);

        abstract void setBounds(int hideBottom, int shownBottom);

        abstract void setDuration(long duration);

        abstract void setUpdateListener(UpdateCallback updateCallback);

        abstract void setListener(ImplListener implListener);

        abstract void setInterpolator(Interpolator interpolator);

        abstract boolean isRunning();

        abstract int getDuration();

        abstract float getAlpha();

        abstract void cancel();

        abstract float getTranslation();

        abstract void end();

        abstract long getStartDelay();
    }

    /**
     * Returns a ViewPropertyAnimatorWrapper when called.
     */
    public static interface AnimatorProvider {
        ViewPropertyAnimatorWrapper provide();
    }

    public static interface AnimatorListener {
        void onAnimationStart(ViewPropertyAnimatorWrapper animation);

        void onAnimationEnd(ViewPropertyAnimatorWrapper animation);

        void onAnimationCancel(ViewPropertyAnimatorWrapper animation);
    }

    public static interface UpdateListener {
        void onAnimationUpdate(ViewPropertyAnimatorWrapper animation);
    }

    /**
     * Empty AnimatorListener methods, so callers can override only the callbacks they need.
     */
    public static class ListenerAdapter implements AnimatorListener {
        @Override
        public void onAnimationStart(ViewPropertyAnimatorWrapper animation) {
        }

        @Override
        public void onAnimationEnd(ViewPropertyAnimatorWrapper animation) {
        }

        @Override
        public void onAnimationCancel(ViewPropertyAnimatorWrapper animation) {
        }
    }

    ViewPropertyAnimatorWrapper(AnimatorImpl impl) {
        this.impl = impl;
    }

    /**
     * Set once by the constructor. The wrapper keeps no other state.
     */
    private final AnimatorImpl impl;

    public void setUpdateListener(final UpdateListener listener) {
        if (listener != null) {
            // The anonymous callback keeps the caller's listener and reports this wrapper to it,
            // not the impl.
            impl.setUpdateListener(new AnimatorImpl.UpdateCallback() {
                @Override
                public void onUpdate() {
                    listener.onAnimationUpdate(ViewPropertyAnimatorWrapper.this);
                }
            });
        } else {
            impl.setUpdateListener(null);
        }
    }

    public float getAlpha() {
        return impl.getAlpha();
    }

    public float getTranslation() {
        return impl.getTranslation();
    }

    /**
     * Called top and bottom here, but passed in the same order to the impl's hideBottom and
     * shownBottom.
     */
    public void setBounds(int top, int bottom) {
        impl.setBounds(top, bottom);
    }

    public void setTranslation(float translation, float min) {
        impl.setTranslation(translation, min);
    }

    public long getStartDelay() {
        return impl.getStartDelay();
    }

    public int getDuration() {
        return impl.getDuration();
    }


    public boolean isRunning() {
        return impl.isRunning();
    }


    public void setDuration(long duration) {
        impl.setDuration(duration);
    }

    public void setInterpolator(Interpolator interpolator) {
        impl.setInterpolator(interpolator);
    }

    public void setListener(final AnimatorListener listener) {
        if (listener != null) {
            // A single adapter forwards all three events, so the listener must handle each one.
            // ListenerAdapter gives empty defaults.
            impl.setListener(new AnimatorImpl.ImplListener() {
                @Override
                public void onStart() {
                    listener.onAnimationStart(ViewPropertyAnimatorWrapper.this);
                }

                @Override
                public void onEnd() {
                    listener.onAnimationEnd(ViewPropertyAnimatorWrapper.this);
                }

                @Override
                public void onCancel() {
                    listener.onAnimationCancel(ViewPropertyAnimatorWrapper.this);
                }
            });
        } else {
            impl.setListener(null);
        }
    }

    public void start() {
        impl.start();
    }

    public void cancel() {
        impl.cancel();
    }

    /**
     * end and cancel both go straight to the impl. Which listener events each one raises depends
     * on the impl.
     */
    public void end() {
        impl.end();
    }
}
