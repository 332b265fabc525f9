// Stand-in for XPopup (com.lxj.xpopup), which no registry here serves: only the members this app
// calls, written from those callers.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Content in a bubble attached to the builder's atView: below it when it fits, else above,
 * left-aligned with it and moved by offsetX/offsetY, with the arrow pointing at its centre.
 * Without an atView the bubble is centred.
 */
public class BubbleAttachPopupView extends BasePopupView {
    static final int TOP = 0, BOTTOM = 1, LEFT = 2, RIGHT = 3;

    final BubbleDrawable bubble = new BubbleDrawable();

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        float density = getResources().getDisplayMetrics().density;
        bubble.arrowWidth = (int) (10 * density);
        bubble.arrowHeight = (int) (6 * density);
        bubble.radius = (int) (6 * density);
        getPopupContentView().setBackground(bubble);
        applyPadding();
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        bubble.paint.setColor(color);
        return refresh();
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        bubble.shadowSize = size;
        return refresh();
    }

    public BubbleAttachPopupView setBubbleShadowColor(int color) {
        bubble.shadowColor = color;
        return refresh();
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        bubble.arrowWidth = width;
        return refresh();
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        bubble.arrowHeight = height;
        return refresh();
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        bubble.radius = radius;
        return refresh();
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        bubble.arrowRadius = radius;
        return refresh();
    }

    private BubbleAttachPopupView refresh() {
        applyPadding();
        bubble.invalidateSelf();
        return this;
    }

    private void applyPadding() {
        int pad = bubble.arrowHeight + bubble.shadowSize;
        FrameLayout frame = getPopupContentView();
        frame.setPadding(pad, pad, pad, pad);
        frame.setLayerType(bubble.shadowSize > 0 ? LAYER_TYPE_SOFTWARE : LAYER_TYPE_NONE, null);
    }

    @Override
    protected FrameLayout.LayoutParams contentLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo == null ? null : popupInfo.atView;
        if (anchor == null || !anchor.isAttachedToWindow()) return;
        int[] a = new int[2];
        int[] o = new int[2];
        anchor.getLocationInWindow(a);
        getLocationInWindow(o);
        int aLeft = a[0] - o[0], aTop = a[1] - o[1];
        place(getPopupContentView(), aLeft, aTop, aLeft + anchor.getWidth(), aTop + anchor.getHeight(),
                right - left, bottom - top);
    }

    /** Lays the frame out next to the anchor rectangle (overlay coordinates) and aims the arrow. */
    void place(FrameLayout frame, int aLeft, int aTop, int aRight, int aBottom, int width, int height) {
        int w = frame.getMeasuredWidth(), h = frame.getMeasuredHeight();
        boolean below = aBottom + popupInfo.offsetY + h <= height || aTop - popupInfo.offsetY - h < 0;
        int x = clamp(aLeft + popupInfo.offsetX, width - w);
        int y = below ? aBottom + popupInfo.offsetY : aTop - popupInfo.offsetY - h;
        frame.layout(x, y, x + w, y + h);
        bubble.side = below ? TOP : BOTTOM;
        bubble.arrowAt = (aLeft + aRight) / 2 - x;
        bubble.invalidateSelf();
    }

    static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, Math.max(0, max)));
    }

    /** A rounded rectangle filling the padded content area with a triangular arrow in the padding. */
    static final class BubbleDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        int shadowSize, shadowColor = 0x33000000, arrowWidth, arrowHeight, radius, arrowRadius;
        int side = TOP;
        int arrowAt = -1;

        BubbleDrawable() {
            paint.setColor(0xFFFFFFFF);
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            float inset = arrowHeight + shadowSize;
            RectF body = new RectF(getBounds());
            body.inset(inset, inset);
            if (shadowSize > 0) paint.setShadowLayer(shadowSize, 0, 0, shadowColor);
            else paint.clearShadowLayer();
            Path path = new Path();
            path.addRoundRect(body, radius, radius, Path.Direction.CW);
            boolean horizontal = side == TOP || side == BOTTOM;
            float length = horizontal ? body.width() : body.height();
            float lo = radius + arrowWidth / 2f, hi = length - radius - arrowWidth / 2f;
            float at = arrowAt < 0 ? length / 2 : Math.max(lo, Math.min(hi, arrowAt - inset));
            if (arrowHeight > 0 && arrowWidth > 0 && lo <= hi) {
                float[] l, t, r;
                if (horizontal) {
                    float edge = side == TOP ? body.top : body.bottom;
                    float tip = side == TOP ? body.top - arrowHeight : body.bottom + arrowHeight;
                    float cx = body.left + at;
                    l = new float[]{cx - arrowWidth / 2f, edge};
                    t = new float[]{cx, tip};
                    r = new float[]{cx + arrowWidth / 2f, edge};
                } else {
                    float edge = side == LEFT ? body.left : body.right;
                    float tip = side == LEFT ? body.left - arrowHeight : body.right + arrowHeight;
                    float cy = body.top + at;
                    l = new float[]{edge, cy - arrowWidth / 2f};
                    t = new float[]{tip, cy};
                    r = new float[]{edge, cy + arrowWidth / 2f};
                }
                Path arrow = new Path();
                arrow.moveTo(l[0], l[1]);
                float[] p1 = towards(t, l, arrowRadius), p2 = towards(t, r, arrowRadius);
                arrow.lineTo(p1[0], p1[1]);
                arrow.quadTo(t[0], t[1], p2[0], p2[1]);
                arrow.lineTo(r[0], r[1]);
                arrow.close();
                path.op(arrow, Path.Op.UNION);
            }
            canvas.drawPath(path, paint);
        }

        /** The point at the given distance from 'from' along the line to 'to'. */
        private static float[] towards(float[] from, float[] to, float distance) {
            float dx = to[0] - from[0], dy = to[1] - from[1];
            float len = (float) Math.hypot(dx, dy);
            float f = len == 0 ? 0 : Math.min(1f, distance / len);
            return new float[]{from[0] + dx * f, from[1] + dy * f};
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
