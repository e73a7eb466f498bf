/*
 * An ImageView that fits its drawable inside the view, then lets the user pinch-zoom between
 * minZoom and maxZoom and drag while zoomed. onMeasure scales and centres the image once at zoom 1
 * and records that fitted size as the content size. The touch listener passes every event to the
 * scale detector, pans in drag mode and treats a short press-and-release as a click. Every change
 * to the shared imageMatrix is followed by fixTranslation, which uses currentZoom times the
 * content size to pull the image back into its allowed range.
 */
package com.zenmefen.electrical.formula.Utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class TouchImageView extends ImageView {

    Context context;

    int viewWidth, viewHeight;

    /**
     * Width of the fitted image at zoom 1, in view pixels; currentZoom times this is its on-screen
     * width. It is zero until onMeasure fits a drawable, so drags do nothing before then.
     */
    protected float contentWidth;

    protected float contentHeight;


    /**
     * Hold the last view size that passed onMeasure's check, so a repeated measure of the same
     * size does not refit the image.
     */
    int lastHeight;

    int lastWidth;
    /**
     * Scratch array of nine matrix entries that fixTranslation reads the translation from.
     */
    float[] matrixValues;
    Matrix imageMatrix;
    /**
     * Only DRAG lets ACTION_MOVE pan. onScaleBegin switches to ZOOM, so once a pinch starts,
     * panning stays off until the next ACTION_DOWN.
     */
    int touchMode = NONE;
    PointF lastTouchPoint = new PointF();
    PointF downPoint = new PointF();
    float maxZoom;
    float minZoom;
    float currentZoom;
    ScaleGestureDetector scaleDetector;
    static final int NONE = 0;
    static final int DRAG = 1;
    static final int ZOOM = 2;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Zoom starts at 1, the fitted size, and may range from 1 to 3 unless setMaxZoom changes
        // the upper limit.
        minZoom = 1f;
        maxZoom = 3f;
        currentZoom = 1f;
        initialize(context);

    }
    private void initialize(Context context) {
        super.setClickable(true);
        this.context = context;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        imageMatrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(imageMatrix);
        // MATRIX scale type makes the view draw through imageMatrix instead of fitting the image
        // itself.
        setScaleType(ScaleType.MATRIX);
        View.OnTouchListener onTouchListener = (v, event) -> {
            // The detector sees each event before the switch, so a pinch updates the zoom even
            // while the same event is handled below.
            scaleDetector.onTouchEvent(event);
            PointF curr = new PointF(event.getX(), event.getY());
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchPoint.set(curr);
                    downPoint.set(lastTouchPoint);
                    touchMode = DRAG;
                    break;

                case MotionEvent.ACTION_UP:
                    touchMode = NONE;
                    // A release counts as a tap only if it is within 3 px of the down point on
                    // both axes. Down at (100,100) and up at (102,101) clicks, while up at
                    // (103,100) does not.
                    int xDiff = (int) Math.abs(curr.x - downPoint.x);
                    int yDiff = (int) Math.abs(curr.y - downPoint.y);
                    if (xDiff < 3 && yDiff < 3) {
                        performClick();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (touchMode == DRAG) {
                        // The delta is taken from the previous move, not from the down point, so
                        // each move pans by its own step.
                        float dx = curr.x - lastTouchPoint.x;
                        float dy = curr.y - lastTouchPoint.y;
                        // An axis where the zoomed content fits in the view gets no pan. For
                        // content 400 wide in a 400 px view, zoom 1 blocks horizontal drag, while
                        // zoom 2 (800 px) allows it.
                        float fixTransX = dragDelta(dx, viewWidth, contentWidth * currentZoom);
                        float fixTransY = dragDelta(dy, viewHeight, contentHeight * currentZoom);
                        imageMatrix.postTranslate(fixTransX, fixTransY);
                        fixTranslation();
                        lastTouchPoint.set(curr.x, curr.y);
                    }
                    break;

                case MotionEvent.ACTION_POINTER_UP:
                    touchMode = NONE;
                    break;

            }
            // The matrix is reapplied and the view redrawn after every event. Returning true
            // consumes all touches, including the taps passed to performClick.
            setImageMatrix(imageMatrix);
            invalidate();
            return true;
        };
        setOnTouchListener(onTouchListener);

    }

    /**
     * Not checked against minZoom or the current zoom. The new limit applies from the next
     * onScale.
     */
    public void setMaxZoom(float max) {
        maxZoom = max;
    }


    /**
     * Passes the drag delta through only when the content is larger than the view on that axis;
     * otherwise it returns 0.
     */
    float dragDelta(float delta, float viewSize, float contentSize) {
        return contentSize <= viewSize ? 0 : delta;
    }

    void fixTranslation() {
        // Reads the current translation and shifts it back into the range that computeFixDelta
        // allows for the zoomed content size.
        imageMatrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        float deltaX = computeFixDelta(transX, viewWidth, contentWidth * currentZoom);
        float deltaY = computeFixDelta(transY, viewHeight, contentHeight * currentZoom);
        if (deltaX != 0 || deltaY != 0) {
            imageMatrix.postTranslate(deltaX, deltaY);
        }
    }

    // Returns the shift needed to keep the content within the view bounds.
    float computeFixDelta(float translate, float viewSize, float contentSize) {
        // If the content is larger than the view, the allowed translation is [view - content, 0].
        // For view 400 and content 800, a translation of 50 returns -50 and -500 returns 100. If
        // the content is smaller, the range is [0, view - content]. For view 400 and content 300,
        // -20 returns 20 and 130 returns -30.
        float maxTrans;
        float minTrans = viewSize - contentSize;
        if (contentSize <= viewSize) {
            maxTrans = minTrans;
            minTrans = 0;
        } else {
            maxTrans = 0;
        }
        if (translate < minTrans) {
            return -translate + minTrans;
        }
        if (translate > maxTrans) {
            return -translate + maxTrans;
        }
        return 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size comes from the spec passed in, not from the dimension the superclass measured.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        // An unchanged size, or a view with zero width or height, is skipped before the sizes are
        // recorded.
        if (lastWidth == viewWidth && lastHeight == viewHeight || viewWidth == 0 || viewHeight == 0) {
            return;
        }
        lastHeight = viewHeight;
        lastWidth = viewWidth;

        // While zoomed, the image is not refitted and the earlier content size is kept. Only the
        // translation is clamped to the new view size.
        if (currentZoom != 1) {
            fixTranslation();
            return;
        }
        // With no drawable, or one without an intrinsic size, nothing is fitted, and the content
        // size keeps its previous value (zero at first).
        if (getDrawable() == null || getDrawable().getIntrinsicWidth() == 0 || getDrawable().getIntrinsicHeight() == 0) {
            return; 
        }
        int bmWidth = getDrawable().getIntrinsicWidth();
        int bmHeight = getDrawable().getIntrinsicHeight();
        Log.d("bmSize", "bmWidth: " + bmWidth + " bmHeight : " + bmHeight);
        // Fits the whole image by taking the smaller ratio. For a 400x800 view and a 200x200
        // image, the scale is min(2, 4) = 2, giving 400x400 with 200 px spare above and below.
        float scale = Math.min((float) viewWidth / (float) bmWidth, (float) viewHeight / (float) bmHeight);
        imageMatrix.setScale(scale, scale);

        float redundantYSpace = viewHeight - (scale * bmHeight);
        float redundantXSpace = viewWidth - (scale * bmWidth);
        redundantYSpace /= 2;
        redundantXSpace /= 2;

        imageMatrix.postTranslate(redundantXSpace, redundantYSpace);

        // Records the scaled image size, 400x400 in that example, as the content size for zoom 1.
        contentWidth = viewWidth - 2 * redundantXSpace;
        contentHeight = viewHeight - 2 * redundantYSpace;
        setImageMatrix(imageMatrix);

        fixTranslation();
    }



    /**
     * Multiplies currentZoom by each gesture step and clamps it to the limits, recomputing the
     * factor to match. At zoom 2.5 with max 3, a step of 1.5 gives 3.75, so the zoom is clamped to
     * 3 and the factor becomes 3 / 2.5 = 1.2.
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            float scaleFactor = detector.getScaleFactor();
            float origScale = currentZoom;
            currentZoom *= scaleFactor;
            if (currentZoom > maxZoom) {
                currentZoom = maxZoom;
                scaleFactor = maxZoom / origScale;
            } else if (currentZoom < minZoom) {
                currentZoom = minZoom;
                scaleFactor = minZoom / origScale;

            }

            // While the zoomed content still fits the view on either axis, scaling centres on the
            // view. Otherwise it follows the pinch focus. Both are followed by a clamp.
            if (contentWidth * currentZoom <= viewWidth || contentHeight * currentZoom <= viewHeight) {
                imageMatrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
            } else {
                imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            }
            fixTranslation();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            // Entering ZOOM stops ACTION_MOVE panning for the rest of the gesture. Returning true
            // lets the detector go on to call onScale.
            touchMode = ZOOM;
            return true;
        }
    }
}
