/*
 * Clickable text span whose colour follows a selected flag, which AutoLinkMovementMethod sets
 * while the span is pressed.
 */
package app.autolink;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class AutoLinkSpan extends ClickableSpan {
    public int normalColor;
    public int selectedColor;
    public boolean underline;
    public boolean selected;

    public AutoLinkSpan(int normalColor, int selectedColor, boolean underline) {
        this.normalColor = normalColor;
        this.selectedColor = selectedColor;
        this.underline = underline;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setColor(selected ? selectedColor : normalColor);
        // Zeroing bgColor leaves no background fill behind the text, so selection shows only
        // through the text colour.
        ds.bgColor = 0;
        ds.setUnderlineText(underline);
    }
}
