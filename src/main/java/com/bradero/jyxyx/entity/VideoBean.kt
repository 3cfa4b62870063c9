package com.bradero.jyxyx.entity

/** A video of the feed; [UserBean] is the author of a comment. */
class VideoBean {
    class UserBean
}
