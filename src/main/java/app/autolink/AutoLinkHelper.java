/*
 * Maps an auto-link mode to the regex pattern string used to find that kind of link. Phone and
 * email take patterns from ValidationPatterns, custom mode uses the caller's text when it passes
 * isValidCustomText, and the other modes and fallbacks use decoded string constants.
 */
package app.autolink;

import android.util.Log;

import codec.StringDecoder;

import com.bradero.jyxyx.widget.autolinktextview.AutoLinkMode;
import com.bradero.jyxyx.widget.autolinktextview.AutoLinkTextView;

public class AutoLinkHelper {

    public static String getAutoLinkText(AutoLinkMode autoLinkMode, String matchedText) {
        String pattern;
        switch (autoLinkMode) {
            case MODE_PHONE:
                pattern = ValidationPatterns.phonePattern;
                break;
            case MODE_EMAIL:
                pattern = ValidationPatterns.emailPattern;
                break;
            case MODE_HASHTAG:
                pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_MENTION:
                pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_URL:
                pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_CUSTOM:
                // For MODE_CUSTOM the matchedText argument is the pattern itself. An invalid one
                // is logged and replaced by a decoded constant rather than thrown.
                if (isValidCustomText(matchedText)) {
                    pattern = matchedText;
                } else {
                    Log.e(AutoLinkTextView.TAG, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            default:
                pattern = StringDecoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        return pattern;
    }

    /**
     * Null yields false, and any text of three or more characters passes: "abc" is valid, "ab" is
     * not.
     */
    public static boolean isValidCustomText(String text) {
        return text != null && !text.isEmpty() && text.length() > 2;
    }

}
