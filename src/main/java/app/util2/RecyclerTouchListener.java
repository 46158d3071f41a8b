/*
 * Turns touches on a RecyclerView into item click and long-click callbacks carrying the touched
 * child view and its adapter position. onInterceptTouchEvent feeds events to a GestureDetector and
 * reports a click when the detector recognises a single tap-up over a child; long presses are
 * reported from the detector's own callback. Interception always returns false, so the
 * RecyclerView and its children still receive every event.
 */
package app.util2;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    private GestureDetector gestureDetector;
    private RecyclerTouchListener.OnRecyclerItemClickListener listener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final RecyclerTouchListener.OnRecyclerItemClickListener listener) {
        this.listener = listener;

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes gestureDetector.onTouchEvent report true for the up event
                // of a tap, which is the signal onInterceptTouchEvent uses to fire onItemClick.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The child is looked up at the press coordinates; a long press on empty space
                // reports nothing.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if (child != null && listener != null) {
                    listener.onItemLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {

    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        View child = recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());

        // The detector is consulted only when a child is under the touch and a listener exists, so
        // events over empty space never reach it.
        if (child != null && listener != null && gestureDetector.onTouchEvent(motionEvent)) {
            // getChildAdapterPosition can return RecyclerView.NO_POSITION (-1) for a view whose
            // adapter position is not known yet, and that value is passed on unchanged.
            listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
        }

        return false;
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean b) {

    }

    public interface OnRecyclerItemClickListener {

        public void onItemClick(View v, int position);

        void onItemLongClick(View v, int position);
    }
}
