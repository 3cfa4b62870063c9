/*
 * Callback receiving the mode and text of a clicked auto-link.
 */
package app.autolink;

import com.bradero.jyxyx.widget.autolinktextview.AutoLinkMode;

public interface OnAutoLinkListener {
    void onAutoLinkClick(AutoLinkMode autoLinkMode, String matchedText);
}
