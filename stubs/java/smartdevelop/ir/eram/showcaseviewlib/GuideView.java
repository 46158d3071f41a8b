// Stand-in for the GuideView tooltip library (JitPack only, not served by the registry).
// An overlay on the activity's window: it dims the screen, leaves a circle (or the bounds) of the
// target view clear, and shows a title and text below or above it. A touch dismisses it as the
// dismiss type says and reports the target view to the listener.
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.config.PointerType;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final View target;
    private final String title;
    private final String contentText;
    private final Gravity gravity;
    private final DismissType dismissType;
    private final PointerType pointerType;
    private final GuideListener listener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF targetRect = new RectF();

    private GuideView(Builder builder) {
        super(builder.context);
        this.target = builder.target;
        this.title = builder.title;
        this.contentText = builder.contentText;
        this.gravity = builder.gravity;
        this.dismissType = builder.dismissType;
        this.pointerType = builder.pointerType;
        this.listener = builder.listener;
        setWillNotDraw(false);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    /**
     * The overlay appears at once here, without the library's fade-in animation.
     */
    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        setClickable(false);
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
            if (listener != null) listener.onDismiss(target);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] at = new int[2];
        int[] self = new int[2];
        target.getLocationOnScreen(at);
        getLocationOnScreen(self);
        targetRect.set(at[0] - self[0], at[1] - self[1], at[0] - self[0] + target.getWidth(), at[1] - self[1] + target.getHeight());
        canvas.drawColor(0xDD000000);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        if (pointerType == PointerType.circle) {
            float radius = Math.max(targetRect.width(), targetRect.height()) / 2f + 8f;
            canvas.drawCircle(targetRect.centerX(), targetRect.centerY(), radius, paint);
        } else {
            canvas.drawRect(targetRect, paint);
        }
        paint.setXfermode(null);
        paint.setColor(Color.WHITE);
        float density = getResources().getDisplayMetrics().density;
        boolean below = targetRect.centerY() < getHeight() / 2f;
        float y = below ? targetRect.bottom + 40 * density : targetRect.top - 60 * density;
        float x = gravity == Gravity.center ? getWidth() / 2f : Math.max(16 * density, targetRect.left);
        paint.setTextAlign(gravity == Gravity.center ? Paint.Align.CENTER : Paint.Align.LEFT);
        paint.setTextSize(18 * density);
        paint.setFakeBoldText(true);
        if (title != null) canvas.drawText(title, x, y, paint);
        paint.setFakeBoldText(false);
        paint.setTextSize(14 * density);
        if (contentText != null) {
            for (String line : contentText.split("\n")) {
                y += 20 * density;
                canvas.drawText(line, x, y, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_DOWN) return true;
        boolean onTarget = targetRect.contains(event.getX(), event.getY());
        if (dismissType == DismissType.anywhere
                || (dismissType == DismissType.targetView && onTarget)
                || (dismissType == DismissType.outside && !onTarget)) {
            dismiss();
        }
        return true;
    }

    public static class Builder {
        private final Context context;
        private View target;
        private String title;
        private String contentText;
        private Gravity gravity = Gravity.auto;
        private DismissType dismissType = DismissType.targetView;
        private PointerType pointerType = PointerType.circle;
        private GuideListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            this.dismissType = dismissType;
            return this;
        }

        public Builder setPointerType(PointerType pointerType) {
            this.pointerType = pointerType;
            return this;
        }

        public Builder setTargetView(View view) {
            this.target = view;
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            this.listener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView(this);
        }
    }
}
