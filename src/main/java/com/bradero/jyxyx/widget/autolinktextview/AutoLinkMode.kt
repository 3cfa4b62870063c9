package com.bradero.jyxyx.widget.autolinktextview

/** The kinds of text an auto-link text view turns into links. */
enum class AutoLinkMode {
    MODE_HASHTAG, MODE_MENTION, MODE_URL, MODE_PHONE, MODE_EMAIL, MODE_CUSTOM
}
