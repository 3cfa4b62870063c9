/*
 * Glide bitmap transformation whose equality, hash code and disk cache key all derive from the
 * radius. Glide therefore treats two instances as interchangeable, and reuses their cached
 * results, only when their radii match.
 */
package transform

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Rounds an image's corners to [radius] pixels. */
class RoundCornerTransformation(private val radius: Int) : BitmapTransformation() {
    /**
     * The radius is raised to at least 1, so 0 or a negative value still rounds the corners by 1
     * pixel.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, toTransform, radius.coerceAtLeast(1))

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key has to change with the radius; radius 8, for example, gives the text
        // RoundCornerTransformation8, so cached images of another radius are not reused.
        messageDigest.update("RoundCornerTransformation$radius".toByteArray())
    }

    override fun equals(other: Any?) = other is RoundCornerTransformation && other.radius == radius

    override fun hashCode() = radius
}
