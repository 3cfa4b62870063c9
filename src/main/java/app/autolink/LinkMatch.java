/*
 * Holds one link found in text: its start and end offsets, the matched text and the auto-link mode
 * that matched it. The getters return the public fields unchanged.
 */
package app.autolink;

import com.bradero.jyxyx.widget.autolinktextview.AutoLinkMode;

public class LinkMatch {
    public int start;
    public int end;
    public String matchedText;
    public AutoLinkMode mode;

    public LinkMatch(int start, int end, String text, AutoLinkMode mode) {
        this.start = start;
        this.end = end;
        matchedText = text;
        this.mode = mode;
    }

    public AutoLinkMode getMode() {
        return mode;
    }

    public int getEnd() {
        return end;
    }

    public String getText() {
        return matchedText;
    }

    public int getStart() {
        return start;
    }
}
