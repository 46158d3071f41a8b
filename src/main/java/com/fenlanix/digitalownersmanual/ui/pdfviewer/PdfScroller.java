/*
 * Drives PDFView scrolling and zooming, with flings through an OverScroller and 400 ms
 * decelerating ValueAnimators for offsets and zoom. fling and each animate method first call
 * stopAnimation, so only one motion runs at a time. Each frame moves the view and refreshes the
 * visible pages. When a motion stops, the view reloads pages, and after a fling or a completed
 * zoom it also snaps to the nearest page. isFlinging and isAnimating together back isBusy.
 */
package com.fenlanix.digitalownersmanual.ui.pdfviewer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

class PdfScroller {
    private PDFView pdfView;
    private OverScroller scroller;
    private ValueAnimator animator;

    public PdfScroller(PDFView pdfView) {
        this.pdfView = pdfView;
        scroller = new OverScroller(pdfView.getContext());
    }

    /**
     * Set by fling, and cleared by forceStop or by computeScroll once the scroller has finished.
     */
    private boolean isFlinging = false;
    /**
     * Set only by animateToOffset and cleared by the offset listeners on end or cancel, so a zoom
     * does not make isBusy true.
     */
    private boolean isAnimating = false;

    private void updateScrollHandle() {
        pdfView.getScrollHandle();
    }

    /**
     * Each call advances the OverScroller, and while it is still moving the view follows it. The
     * else branch runs once per fling because it clears isFlinging first.
     */
    void computeScroll() {
        if (scroller.computeScrollOffset()) {
            pdfView.moveTo(scroller.getCurrX(), scroller.getCurrY());
            pdfView.updateVisiblePages();
        } else if (isFlinging) {
            isFlinging = false;
            pdfView.loadPages();
            updateScrollHandle();
            pdfView.snapToNearestPage();
        }
    }

    public boolean isBusy() {
        return (isFlinging || isAnimating);
    }

    /**
     * Cancels any animator and any earlier fling first. Setting isFlinging lets computeScroll
     * detect when this fling ends.
     */
    public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX, int minY, int maxY) {
        stopAnimation();
        isFlinging = true;
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    /**
     * Picks the axis from the view's orientation and starts from the current offset on that axis.
     */
    public void animateToOffset(float offset) {
        if (pdfView.isVertical()) {
            animateVertical(pdfView.getCurrentYOffset(), offset);
        } else {
            animateHorizontal(pdfView.getCurrentXOffset(), offset);
        }
        // Set after the animate call because its stopAnimation cancels the running animator, and
        // that cancel listener clears isAnimating; setting it earlier would be undone.
        isAnimating = true;
    }

    public void animateHorizontal(float start, float end) {
        stopAnimation();
        // One listener object handles both the per-frame updates and the end or cancel callbacks.
        animator = ValueAnimator.ofFloat(start, end);
        HorizontalScrollListener horizontalScrollListener = new HorizontalScrollListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(horizontalScrollListener);
        animator.addListener(horizontalScrollListener);
        animator.setDuration(400);
        animator.start();
    }

    public void animateVertical(float start, float end) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(start, end);
        VerticalScrollListener verticalScrollListener = new VerticalScrollListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(verticalScrollListener);
        animator.addListener(verticalScrollListener);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * centerX and centerY stay fixed as the focal point, while start and end are zoom levels.
     */
    public void animateZoom(float centerX, float centerY, float start, float end) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(start, end);
        animator.setInterpolator(new DecelerateInterpolator());
        ZoomAnimatorListener zoomAnimatorListener = new ZoomAnimatorListener(centerX, centerY);
        animator.addUpdateListener(zoomAnimatorListener);
        animator.addListener(zoomAnimatorListener);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * cancel runs the current listener's onAnimationCancel before the reference is dropped, and
     * then the fling is stopped too.
     */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        forceStop();
    }

    /**
     * forceFinished(true) stops the scroller where it is. With isFlinging already cleared,
     * computeScroll then does no reload or snap.
     */
    public void forceStop() {
        isFlinging = false;
        scroller.forceFinished(true);
    }

    class HorizontalScrollListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.loadPages();
            isAnimating = false;
            updateScrollHandle();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.loadPages();
            isAnimating = false;
            updateScrollHandle();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Only the X offset changes; Y stays at its current value.
            float offsetX = (float) animation.getAnimatedValue();
            pdfView.moveTo(offsetX, pdfView.getCurrentYOffset());
            pdfView.updateVisiblePages();
        }
    }

    class VerticalScrollListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.loadPages();
            isAnimating = false;
            updateScrollHandle();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.loadPages();
            isAnimating = false;
            updateScrollHandle();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Only the Y offset changes; X stays at its current value.
            float offsetY = (float) animation.getAnimatedValue();
            pdfView.moveTo(pdfView.getCurrentXOffset(), offsetY);
            pdfView.updateVisiblePages();
        }
    }

    class ZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
        private final float centerX;
        private final float centerY;

        public ZoomAnimatorListener(float centerX, float centerY) {
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.loadPages();
            updateScrollHandle();
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.loadPages();
            pdfView.snapToNearestPage();
            updateScrollHandle();
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Each frame zooms about the same fixed centre point.
            float scale = (float) animation.getAnimatedValue();
            pdfView.zoomCenteredTo(scale, new PointF(centerX, centerY));
        }
    }
}
