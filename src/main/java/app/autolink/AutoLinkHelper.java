package app.autolink;

import android.util.Log;

import app.codec.Decoder;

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
                pattern = Decoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_MENTION:
                pattern = Decoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_URL:
                pattern = Decoder.decode(new byte[]{}, new byte[]{});
                break;
            case MODE_CUSTOM:
                if (isValidCustomText(matchedText)) {
                    pattern = matchedText;
                } else {
                    Log.e(AutoLinkTextView.TAG, Decoder.decode(new byte[]{}, new byte[]{}));
                    pattern = Decoder.decode(new byte[]{}, new byte[]{});
                }
                break;
            default:
                pattern = Decoder.decode(new byte[]{}, new byte[]{});
                break;
        }

        return pattern;
    }

    public static boolean isValidCustomText(String text) {
        return text != null && !text.isEmpty() && text.length() > 2;
    }

}
