/*
 * Tracks which AutoLinkSpan the finger is on, so that span can be drawn as selected while pressed.
 * The base LinkMovementMethod handles each event first. A press records and highlights the span
 * under the finger, and leaving it clears the highlight. Any other action clears pressedSpan, the
 * state shared across events.
 */
package app.autolink;

import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class AutoLinkMovementMethod extends LinkMovementMethod {

    public AutoLinkSpan pressedSpan;

    /**
     * Returns the first AutoLinkSpan covering the character under the touch, or null. Padding is
     * removed and scroll is added to map view coordinates to layout coordinates: x=50 with left
     * padding 10 and scrollX 5 becomes x=45.
     */
    public final AutoLinkSpan findClickableSpan(TextView textView, Spannable spannable,
                                                MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();

        x -= textView.getTotalPaddingLeft();
        y -= textView.getTotalPaddingTop();

        x += textView.getScrollX();
        y += textView.getScrollY();

        Layout layout = textView.getLayout();
        int line = layout.getLineForVertical(y);
        int off = layout.getOffsetForHorizontal(line, x);

        AutoLinkSpan[] spans = spannable.getSpans(off, off, AutoLinkSpan.class);

        return spans.length > 0 ? spans[0] : null;
    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        int action = event.getAction();

        boolean handled = super.onTouchEvent(widget, buffer, event);

        if (action == MotionEvent.ACTION_DOWN) {
            pressedSpan = findClickableSpan(widget, buffer, event);

            if (pressedSpan != null) {
                pressedSpan.setSelected(true);

                Selection.setSelection(buffer,
                        buffer.getSpanStart(pressedSpan),
                        buffer.getSpanEnd(pressedSpan));
            }
        } else if (action == MotionEvent.ACTION_MOVE) {
            AutoLinkSpan touchedSpan = findClickableSpan(widget, buffer, event);

            // Clears only when the finger leaves the span it pressed. Staying on that span, or
            // moving with no pressed span, changes nothing.
            if (pressedSpan != null && touchedSpan != pressedSpan) {
                pressedSpan.setSelected(false);
                pressedSpan = null;

                Selection.removeSelection(buffer);
            }
        } else {

            // Every other action, up and cancel included, ends the press and removes the
            // highlight.
            if (pressedSpan != null) {
                pressedSpan.setSelected(false);

                widget.setClickable(false);
            }
            pressedSpan = null;
            Selection.removeSelection(buffer);

            // If the base method did not consume the up, the tap goes to a ViewGroup parent so the
            // surrounding view still gets the click.
            if (!handled && event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent parent = widget.getParent();

                if (parent instanceof ViewGroup) {
                    ViewGroup group = (ViewGroup) parent;
                    group.performClick();
                }
            }
        }

        return handled;
    }
}
