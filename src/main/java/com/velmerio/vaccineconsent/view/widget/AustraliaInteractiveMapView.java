/*
 * Turns a tap on a map into a region. A second image, image_areas, has pixel colours that
 * StateMapUtils maps to an AustralianState. When a touch on the visible image ends, the colour at
 * that point is read and mapped to a state. The visible image is then swapped for that state's
 * drawable, and the listener is told. setOnMapClickListener must be called before the first tap,
 * because onMapTouched dereferences the reference it creates.
 */
package com.velmerio.vaccineconsent.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velmerio.vaccineconsent.R;

import java.lang.ref.WeakReference;

import unnamed.AustralianState;
import unnamed.StateMapUtils;

public class AustraliaInteractiveMapView extends LinearLayout {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.image_areas)
    ImageView imageColored;

    /**
     * Held weakly, so this view does not keep the listener alive. Once the listener has been
     * collected, taps still change the image but notify no one.
     */
    private WeakReference<OnMapClickListener> mapClickListener;

    private OnTouchListener touchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(final View v, final MotionEvent event) {
            final int action = event.getAction();
            // These are coordinates in the touched view, cut to whole pixels, and they are used
            // as-is as pixel coordinates in imageColored. The two images must therefore cover the
            // same area for the right region to be found.
            final int evX = (int) event.getX();
            final int evY = (int) event.getY();

            // Only ACTION_UP does a lookup, so a tap counts when the finger lifts. Returning true
            // for every event, including ACTION_DOWN, keeps the rest of the gesture coming so that
            // ACTION_UP arrives.
            switch (action) {
                case MotionEvent.ACTION_UP:
                    onMapTouched(evX, evY);
                    break;
            }
            return true;
        }
    };

    public AustraliaInteractiveMapView(Context context) {
        super(context);
        initView();
    }

    public AustraliaInteractiveMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AustraliaInteractiveMapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    // Reads the colour of the area map at the touched point; 0 when outside the bitmap
    private int getPixelColor(final int x, final int y) {
        int pixel = 0;
        imageColored.setDrawingCacheEnabled(true);
        // Copies what imageColored draws, so pixels are read at the view's size and not at the
        // size of the source drawable.
        final Bitmap bitmap = Bitmap.createBitmap(imageColored.getDrawingCache());

        // The check at 0 is strict, so points on the top or left edge also give 0. For a 500 × 400
        // cache, (250, 200) is read, while (0, 10) and (500, 10) give 0.
        if (y < bitmap.getHeight() && y > 0 && x > 0 && x < bitmap.getWidth()) {
            imageColored.setDrawingCacheEnabled(false);
            pixel = bitmap.getPixel(x, y);
        }
        return pixel;
    }

    private void initView() {
        // The image fields stay null until onFinishInflate binds them.
        inflate(getContext(), R.layout.view_australia, this);
    }

    private void onMapTouched(int x, int y) {

        final AustralianState region = StateMapUtils.getStateByColor(getPixelColor(x, y));
        // The visible map changes before the listener hears of the region.
        image.setImageResource(StateMapUtils.getStateDrawable(region));

        final OnMapClickListener listener = mapClickListener.get();
        if (listener != null) {
            listener.onRegionClick(region);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the children exist, so image and imageColored can be found. The touch listener
        // goes on image only.
        ButterKnife.bind(this);

        image.setOnTouchListener(touchListener);

    }

    public void setOnMapClickListener(final OnMapClickListener listener) {
        mapClickListener = new WeakReference<>(listener);
    }

    public interface OnMapClickListener {
        void onRegionClick(AustralianState region);
    }
}
