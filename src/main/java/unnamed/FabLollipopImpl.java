package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.support.design.widget.VisibilityAwareImageButton;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class FabLollipopImpl extends FabImpl {
    private final StateListAnimator animator = new StateListAnimator();
    ShadowDrawableWrapper shadowDrawable;

    public FabLollipopImpl(VisibilityAwareImageButton view, ShadowViewDelegate shadowViewDelegate, ValueAnimatorCompat.Creator animatorCreator) {
        super(view, shadowViewDelegate, animatorCreator);
// Elevate with translationZ when pressed or focused
        animator.addState(PRESSED_ENABLED_STATE_SET, createAnimator(new RaisedElevationAnimation()));
        animator.addState(FOCUSED_ENABLED_STATE_SET, createAnimator(new RaisedElevationAnimation()));
// Reset back to elevation by default
        animator.addState(ENABLED_STATE_SET, createAnimator(new RestElevationAnimation()));
// Set to 0 when disabled
        animator.addState(EMPTY_STATE_SET, createAnimator(new HiddenElevationAnimation()));
    }

    private ValueAnimatorCompat createAnimator(ElevationAnimation animator) {
        final ValueAnimatorCompat anim = ValueAnimatorProvider.create();
        anim.setInterpolator(ANIM_INTERPOLATOR);
        anim.setDuration(100);
        anim.addListener(animator);
        anim.addUpdateListener(animator);
        anim.setFloatValues(0, 1);
        return anim;
    }

    private static ColorStateList createColorStateList(int selectedColor) {
        final int[][] states = new int[3][];
        final int[] colors = new int[3];
        int i = 0;
        states[i] = FOCUSED_ENABLED_STATE_SET;
        colors[i] = selectedColor;
        i++;
        states[i] = PRESSED_ENABLED_STATE_SET;
        colors[i] = selectedColor;
        i++;
        states[i] = new int[0];
        colors[i] = Color.TRANSPARENT;
        i++;
        return new ColorStateList(states, colors);
    }

    @Override
    float getElevation() {
        return elevation;
    }

    @Override
    void onElevationsChanged(float elevation, final float pressedTranslationZ) {
        if (shadowDrawable != null) {
            shadowDrawable.setShadowSize(elevation, elevation + this.pressedTranslationZ);
            updatePadding();
        }
    }

    @Override
    void setBackgroundTintColor(int tintColor) {
        if (rippleDrawable != null) {
            DrawableCompat.setTintList(rippleDrawable, createColorStateList(tintColor));
        }
    }

    @Override
    void setBackgroundTintList(ColorStateList tint) {
        if (shapeDrawable != null) {
            DrawableCompat.setTintList(shapeDrawable, tint);
        }
        if (borderDrawable != null) {
            borderDrawable.setBorderTint(tint);
        }
    }

    @Override
    void setBackgroundDrawable(ColorStateList backgroundTint, PorterDuff.Mode backgroundTintMode, int rippleColor, int borderWidth) {
// First we'll wrap the background drawable
        shapeDrawable = DrawableCompat.wrap(createShapeDrawable());
        DrawableCompat.setTintList(shapeDrawable, backgroundTint);
        if (backgroundTintMode != null) {
            DrawableCompat.setTintMode(shapeDrawable, backgroundTintMode);
        }
// Then a second shape drawable tinted with the ripple color
        rippleDrawable = DrawableCompat.wrap(createShapeDrawable());
        DrawableCompat.setTintList(rippleDrawable, createColorStateList(rippleColor));
        if (borderWidth > 0) {
            borderDrawable = createBorderDrawable(borderWidth, backgroundTint);
            Drawable[] layers = {borderDrawable, shapeDrawable, rippleDrawable};
            contentBackground = new LayerDrawable(layers);
        } else {
            borderDrawable = null;
            Drawable[] layers = {shapeDrawable, rippleDrawable};
            contentBackground = new LayerDrawable(layers);
        }
        shadowDrawable = new ShadowDrawableWrapper(button.getContext(), contentBackground, shadowViewDelegate.getRadius(), elevation, elevation + pressedTranslationZ);
        shadowDrawable.setAddPaddingForCorners(false);
        shadowViewDelegate.setBackgroundDrawable(shadowDrawable);
    }

    @Override
    void setBackgroundTintMode(android.graphics.PorterDuff.Mode tintMode) {
        if (shapeDrawable != null) {
            DrawableCompat.setTintMode(shapeDrawable, tintMode);
        }
    }

    @Override
    void onCompatShadowChanged() {
    }

    @Override
    void getPadding(Rect rect) {
        shadowDrawable.getPadding(rect);
    }

    @Override
    void jumpDrawableToCurrentState() {
        animator.jumpToCurrentState();
    }

    @Override
    void onStateChanged(int[] state) {
        animator.setState(state);
    }

    @Override
    void show(final FabImpl.ShowHideListener listener, final boolean fromOnClickCallback) {
        if (isOrWillBeShown()) {
// Already shown or about to be, so nothing to do
            return;
        }
        // 2: showing
        animState = 2;
        button.internalSetVisibility(View.VISIBLE, fromOnClickCallback);
        final Animation anim = AnimationUtils.loadAnimation(button.getContext(), R.anim.design_fab_in);
        anim.setDuration(200);
        anim.setInterpolator(FabAnimationUtils.LINEAR_OUT_SLOW_IN);
        anim.setAnimationListener(new FabAnimationUtils.AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // 0: no animation running
                animState = 0;
                if (listener != null) {
                    listener.onShown();
                }
            }
        });
        button.startAnimation(anim);
    }

    @Override
    void hide(final ShowHideListener listener, final boolean fromOnClickCallback) {
        if (isOrWillBeHidden()) {
// Already hidden or about to be, so nothing to do
            return;
        }
        // 1: hiding
        animState = 1;
        final Animation anim = AnimationUtils.loadAnimation(button.getContext(), R.anim.design_fab_out);
        anim.setInterpolator(FabAnimationUtils.FAST_OUT_LINEAR_IN);
        anim.setDuration(200);
        anim.setAnimationListener(new FabAnimationUtils.AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                // 0: no animation running
                animState = 0;
                button.internalSetVisibility(View.GONE, fromOnClickCallback);
                if (listener != null) {
                    listener.onHidden();
                }
            }
        });
        button.startAnimation(anim);
    }

    abstract class ElevationAnimation extends ValueAnimatorCompat.AnimatorListenerAdapter implements ValueAnimatorCompat.AnimatorUpdateListener {
        private float targetShadowSize;
        private float startShadowSize;
        private boolean animating;

        @Override
        public void onAnimationUpdate(ValueAnimatorCompat animation) {
            if (!animating) {
                startShadowSize = shadowDrawable.getRadius();
                targetShadowSize = getTargetShadowSize();
                animating = true;
            }
            shadowDrawable.setRadius(startShadowSize + (targetShadowSize - startShadowSize) * animation.getAnimatedFraction());
        }

        @Override
        public void onAnimationEnd(ValueAnimatorCompat animation) {
            shadowDrawable.setRadius(targetShadowSize);
            animating = false;
        }

        protected abstract float getTargetShadowSize();
    }

    class RaisedElevationAnimation extends ElevationAnimation {
        @Override
        protected float getTargetShadowSize() {
            return elevation + pressedTranslationZ;
        }
    }

    class RestElevationAnimation extends ElevationAnimation {
        @Override
        protected float getTargetShadowSize() {
            return elevation;
        }
    }

    class HiddenElevationAnimation extends ElevationAnimation {
        @Override
        protected float getTargetShadowSize() {
            return 0f;
        }
    }
}
