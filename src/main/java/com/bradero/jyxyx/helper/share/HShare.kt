/*
 * Builds image share cards and sends them to other apps through explicit intents. A share fetches
 * a ShareUrl through shareCase and then user data through userCase. It then loads the user's head
 * image and a background (the remote bgimage, or a bundled asset as fallback) and draws the card
 * on a canvas. The finished bitmap goes either to a DCall or into a JPEG in the cache directory,
 * and the target component is chosen by channel. The level path fetches the same ShareUrl, scales
 * a level asset, loads the global user's photo and composes a poster that is sent to
 * circleComponent. Channel keys and component names come from StringDecoder, and the repository
 * and both use cases are created lazily on first use and shared by every later call.
 */
package com.bradero.jyxyx.helper.share

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.core.content.FileProvider
import androidx.lifecycle.lifecycleScope
import ad.manager.DeviceHelper
import app.image.ImageUtils
import codec.StringDecoder
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dreamlin.base.call.DCall
import com.dreamlin.base.ui.NoBindActivity
import com.dreamlin.utils.Toast
import com.bradero.jyxyx.application.App
import com.bradero.jyxyx.business.profile.ProfileRepository
import com.bradero.jyxyx.common.extension.roundedFormat
import com.bradero.jyxyx.entity.ShareUrl
import com.bradero.jyxyx.global.GlobalInstance
import com.bradero.jyxyx.wxapi.AppFileProvider
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import profile.ShareUrlUseCase
import profile.UserMessageUseCase
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import kotlin.random.Random

object HShare {
    /**
     * Runs once, when HShare is first accessed; the returned value is discarded.
     */
    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * These keys are matched against the channel argument in singleShareForH5 and renderShareCard;
     * the friend key and its alt key both lead to friendComponent.
     */
    private val channelCircleKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val channelQqKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val channelFriendKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val channelFriendAltKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /**
     * A getter rather than a stored value, so each read builds a new ComponentName from the
     * decoded package and class names.
     */
    private val friendComponent: ComponentName
        get() = ComponentName(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    private val circleComponent: ComponentName
        get() = ComponentName(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    private val qqComponent: ComponentName
        get() = ComponentName(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

    /**
     * Creation of the repository is delayed until the first share, and userCase and shareCase
     * below both wrap this one repository instance.
     */
    private val repositoryLazy : Lazy<ProfileRepository> = lazy { ProfileRepository.Share.repository }
    private val repository: ProfileRepository by repositoryLazy

    private val userCaseLazy: Lazy<UserMessageUseCase> = lazy { UserMessageUseCase(repository) }
    private val userCase: UserMessageUseCase by userCaseLazy

    private val shareCaseLazy: Lazy<ShareUrlUseCase> = lazy { ShareUrlUseCase(repository) }
    private val shareCase: ShareUrlUseCase by shareCaseLazy


    /**
     * Fun : share
     * @param activity
     * @param channel 渠道类型
     */
    fun share(activity: NoBindActivity?, channel: String?){
        // A null activity makes the call do nothing; inside apply, this is the activity, whose
        // lifecycleScope ties the request to its lifecycle.
        activity?.apply {
            // The first lambda reports the error through the activity and shows a toast; the
            // second forwards url and content from the fetched ShareUrl.
            shareCase.invoke(Unit,lifecycleScope,{ it.fold({
                handleFailure(it)
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            },{
                // options is passed as null; singleShareForH5 never reads it.
                singleShareForH5(this, channel, null, it.url, it.content)
            })})
        }
    }

    /**
     * Fun : singleShareForH5
     *
     * @param url        url address , nullable
     * @param content    share content
     * @param options    always nullable
     */
     fun singleShareForH5(
        activity: NoBindActivity,
        channel: String?,
        options: String?,
        url: String?,
        content: String?
    ) {
        // Fills a fresh ShareUrl from the user data; a null userData leaves head image, id and
        // nick name null, and a present userId is stored as text.
        userCase.invoke(Unit) { it.fold({
            activity.handleFailure(it)
        },{
            val shareUrl = ShareUrl().apply {
                this.userHeadImg = it.userData?.photoUrl
                this.userId = it.userData?.userId?.toString()
                this.url = url
                this.nickName = it.userData?.nickName
                this.content = content
            }
            // Friend keys need the primary availability check and circle or qq keys the secondary
            // one; a failed check only shows a toast, and an unknown or null channel does nothing
            // at all.
            when (channel) {
                channelFriendKey, channelFriendAltKey -> {
                    if (DeviceHelper.isPrimaryActivityAvailable()){
                        // call is null here, so renderShareCard will save and send the card
                        // instead of handing it back.
                        loadHeadAndShare(activity, shareUrl, channel, null)
                    }else{
                        Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
                channelCircleKey, channelQqKey -> {
                    if (DeviceHelper.isSecondaryActivityAvailable()){
                        loadHeadAndShare(activity, shareUrl, channel, null)
                    }else{
                        Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                }
                else -> {
                }
            }
        })}
    }

    /**
     * Fun : loadHeadAndShare
     * @param url
     * @param channel
     * @param call
     */
    fun loadHeadAndShare(
        activity: NoBindActivity,
        url: ShareUrl,
        channel: String?,
        call: DCall<Bitmap>?
    ) {
        // Requests the head image at 56x56; loading continues asynchronously in ShareHeadCallback,
        // which carries all share state forward.
        ImageUtils.loadScaledBitmap(
            url.userHeadImg,
            56,
            56,
            30,
            ShareHeadCallback(
                activity,
                url,
                channel,
                call
            )
        )
    }

    /**
     * Callback of loadHeadAndShare
     */
    class ShareHeadCallback(
        private val activity: NoBindActivity,
        private val url: ShareUrl,
        private val channel: String?,
        private val call: DCall<Bitmap>?
    ) : ImageUtils.BitmapCallback {
        /**
         * bitmap may be null when the head can't be loaded; the share still goes on and the card
         * is drawn without a head.
         */
        override fun onBitmapReady(bitmap: Bitmap?) {
            shareWithBackground(activity, url, bitmap, channel, call)
        }
    }

    /**
     * Picks the card background: a non-empty bgimage is loaded into ShareCardTarget, while an
     * empty or null one uses the bundled asset named by fallbackKey straight away.
     */
    fun shareWithBackground(
        activity: NoBindActivity,
        url: ShareUrl,
        headBitmap: Bitmap?,
        channel: String?,
        call: DCall<Bitmap>?
    ) {
        // Resolved once and handed to ShareCardTarget so its failure path loads the same asset as
        // the else branch.
        val fallbackKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        if (!TextUtils.isEmpty(url.bgimage)) {
            ImageUtils.loadInto(
                activity,
                url.bgimage,
                ShareCardTarget(
                    activity,
                    url,
                    headBitmap,
                    channel,
                    call,
                    fallbackKey
                )
            )
        } else {
            renderShareCard(
                activity,
                url,
                DeviceHelper.loadAssetBitmap(fallbackKey),
                headBitmap,
                channel,
                call
            )
        }
    }

    /**
     * Loader for Background image
     */
    class ShareCardTarget(
        private val activity: NoBindActivity,
        private val url: ShareUrl,
        private val headBitmap: Bitmap?,
        private val channel: String?,
        private val call: DCall<Bitmap>?,
        private val fallbackKey: String
    ) : SimpleTarget<Bitmap>() {
        /**
         * The loaded remote image becomes the card background.
         */
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            renderShareCard(
                activity,
                url,
                resource,
                headBitmap,
                channel,
                call
            )
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            // After the base handling, the card is still produced on the fallback asset, so a
            // broken bgimage URL does not cancel the share.
            super.onLoadFailed(errorDrawable)
            renderShareCard(
                activity,
                url,
                DeviceHelper.loadAssetBitmap(fallbackKey),
                headBitmap,
                channel,
                call
            )
        }
    }

    /**
     * Draw the share card, then hand it to call or share it over channel
     *
     * @param background  background image
     */
    private fun renderShareCard(
        activity: NoBindActivity?,
        url: ShareUrl?,
        background: Bitmap?,
        head: Bitmap?,
        channel: String?,
        call: DCall<Bitmap>?
    ) {
        // Without a background or an activity nothing is drawn or sent, and call is not invoked.
        if (background == null || activity == null) {
            return
        }
        // Stays null when url is null and is then passed on as null to call or to
        // saveBitmapToCache.
        var bgBitmap: Bitmap? = null
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.WHITE
        var tx: Float
        var ty: Float

        url?.apply {
            // The card is a new bitmap sized like the background; the fixed coordinates below
            // reach x 718 and y 1308, so on a smaller background those parts fall outside the
            // canvas.
            bgBitmap = Bitmap.createBitmap(
                background.width,
                background.height,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bgBitmap!!)
            canvas.drawBitmap(background, 0F, 0F, paint)

            // round rect bottom
            val rect = RectF(32f, 1082f, 718f, 1308f)
            paint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // Bottom panel spanning x 32 to 718 and y 1082 to 1308, with 16px rounded corners.
            canvas.drawRoundRect(rect, 16F, 16F, paint)

            // draw nick
            ty = 1082f + paint.fontSpacing + 44f
            // fontSpacing here is taken at the paint's default size, since textSize becomes 30
            // only on the next line; nickY keeps this baseline so the content can be placed under
            // the nick name.
            val nickY = ty
            paint.textSize = 30f
            paint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            nickName?.apply { canvas.drawText(this, 206F, ty, paint) }

            // draw u_id
            val uid = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + userId
            paint.measureText(uid)
            // 1082f == y axis of round rect top, 112f == h of head
            ty = 1082f + 46f + 112 + paint.fontSpacing
            paint.textAlign = Paint.Align.LEFT
            // The uid baseline is 1082 + 46 + 112 + fontSpacing, just below the head, which spans
            // y 1108 to 1220; tx 68 sits 4px right of the head's left edge.
            tx = 64f + 4
            canvas.drawText(uid, tx, ty, paint)

            // draw head
            ty = 26f + 1082f // y axis of head

            // A recycled head is skipped; otherwise it is rescaled to 112x112 and drawn at (64,
            // 1108), 26px under the panel top.
            head?.let {
                if (!it.isRecycled) {
                    val headMap = ImageUtils.scaleBitmap(
                        it, 112 , 112 )
                    canvas.drawBitmap(headMap, 64f, ty, paint)
                }
            }

            // position of qr code
            val qx = background.width - 176 - 60f
            // The QR code's top-left is 176 + 60 from the right edge and 176 + 54 from the bottom;
            // on a 750x1334 background that is (514, 1104).
            val qy = background.height - 176 - 54f

            // draw content
            content?.apply {
                paint.textAlign = Paint.Align.LEFT
                // Content starts 1.3 line spacings below the nick baseline, measured at textSize
                // 30.
                ty = nickY + paint.fontSpacing * 1.3f
                var len = 0
                var widths: Float
                // Wraps content into lines at most 240px wide: breakText counts the chars that fit
                // from len, those are drawn at x 214, len advances and y drops one fontSpacing.
                // For example, 25 chars with 12 fitting per line give lines of 12, 12 and 1.
                while (len < this.length) {
                    widths = 240f
                    val chars = paint.breakText(this, len, this.length, false, widths, null)
                    len += chars
                    tx = 214f
                    canvas.drawText(this, len - chars, len, tx, ty, paint)
                    ty += paint.fontSpacing
                }
            }

            // draw qr code
            this.url?.apply {
                paint.color = Color.BLACK
                // Reads the QR image from the path getCachePath gives for this url at 176x176; if
                // that file can't be decoded, decodeFile returns null and no QR is drawn.
                val qr = BitmapFactory.decodeFile(ImageUtils.getCachePath(this, 176, 176))
                qr?.apply { canvas.drawBitmap(this, qx, qy, paint) }
            }
        }

        // A non-null call gets the bitmap and nothing is saved or sent; otherwise channel picks
        // the target, and qq is sent with empty text.
        if (call != null) {
            call.back(bgBitmap)
        } else {
            when (channel) {
                // Every branch writes the same style 0 cache file, so each share overwrites the
                // previous card.
                channelQqKey -> shareFileToQq(activity, "",
                    saveBitmapToCache(bgBitmap, 0)
                )
                channelCircleKey -> shareFileToCircle(activity, saveBitmapToCache(bgBitmap, 0))
                channelFriendKey -> shareFileToFriend(activity, saveBitmapToCache(bgBitmap, 0))
                channelFriendAltKey -> shareFileToFriend(activity, saveBitmapToCache(bgBitmap, 0))
                else -> {}
            }
        }
    }

    /**
     * 等级分享
     * @param activity
     * @param levelImage 等级图
     * @param title 标题
     * @param content 内容
     */
    fun shareLevel(activity: NoBindActivity?, levelImage: String, title: String, content: String) {
        // Same flow as share, but success goes to the level card with the caller's image, title
        // and content.
        activity?.apply {
            shareCase.invoke(Unit,lifecycleScope,{it.fold({
                handleFailure(it)
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            },{
                shareLevelCard(this, it,levelImage, title, content)
            })})
        }
    }

    /**
     * 等级分享
     */
    fun shareLevelCard(
        activity: NoBindActivity,
        shareUrl: ShareUrl,
        levelImage: String,
        title: String,
        content: String
    ) {
        // The level image is an asset name; if it can't be loaded the method ends with no toast
        // and no share.
        val background = DeviceHelper.loadAssetBitmap(levelImage)

        if (background != null) {
            // Scaled to 650x580 and later drawn as the badge at (50, 312) on the poster.
            val bitmap =
                ImageUtils.scaleBitmap(background, 650, 580)
            // Uses the photo of GlobalInstance.user at 110x110, not the fetched user data; drawing
            // continues in ShareLevelCallback.
            ImageUtils.loadScaledBitmap(
                GlobalInstance.user?.photoUrl,
                110,
                110,
                3,
                ShareLevelCallback(
                   activity,shareUrl,bitmap,title,content
                )
            )
        }
    }

    /**
     * 等级分享回调
     */
    private class ShareLevelCallback(
        private val activity: NoBindActivity,
        private val shareUrl: ShareUrl,
        private val bitmap: Bitmap?,
        private val title: String,
        private val content: String
    ) : ImageUtils.BitmapCallback {
        /**
         * icon may be null and becomes the footer at (33, 1200); the poster background is a fixed
         * asset loaded here, separate from the scaled level image.
         */
        override fun onBitmapReady(icon: Bitmap?) {
            val background = DeviceHelper.loadAssetBitmap(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            composePoster(
                activity,
                shareUrl,
                background,
                bitmap,
                icon,
                title,
                content
            )
        }
    }

    /**
     * Sends content and the file's Uri as extras to qqComponent; unlike startShareIntent, success
     * here does not call the cocos bridge.
     */
    private fun shareFileToQq(activity: NoBindActivity?, content: String, file: File?) {
        if (activity == null || file == null) {
            return
        }
        try {
            val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), content)
            val fileUri: Uri?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N a file Uri can't be handed to another app, so a content Uri from
                // AppFileProvider is used with read permission granted; older versions use
                // Uri.fromFile.
                intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                fileUri = FileProvider.getUriForFile(
                    App.instance.applicationContext,
                    AppFileProvider::class.java.name, file
                )
            } else {
                fileUri = Uri.fromFile(file)
            }
            intent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fileUri)
            intent.component = qqComponent
            // Request code 101 is the same one startShareIntent uses; if no activity matches, as
            // when the target app is not installed, only a toast is shown.
            activity.startActivityForResult(intent, 101)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

    /**
     * 发送本地文件
     * @param activity
     * @param file
     */
    private fun shareFileToFriend(activity: NoBindActivity?, file: File) {
        // Friend shares go through the common intent path with friendComponent as target.
        startShareIntent(activity, file, friendComponent)
    }

    /**
     * 发送本地文件
     * @param activity
     * @param file
     */
    private fun shareFileToCircle(activity: NoBindActivity?, file: File) {
        // Circle shares go through the same path with circleComponent.
        startShareIntent(activity, file, circleComponent)
    }

    /**
     * 发送本地文件
     * @param activity
     * @param file
     * @param cn 分享目标组件
     */
    private fun startShareIntent(activity: NoBindActivity?, file: File?, cn: ComponentName) {
        // Returns quietly without an activity, so no intent and no bridge callback.
        if (activity == null) {
            return
        }
        val intent = Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val uri: Uri?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            // A null file gives a null Uri on N and above.
            uri = if (file == null) null else FileProvider.getUriForFile(
                App.instance.applicationContext,
                AppFileProvider::class.java.name, file
            )
        } else {
            uri = Uri.fromFile(file)
        }
        intent.type = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), uri)
        intent.component = cn

        // Only a launched activity reaches the bridge callback; on ActivityNotFoundException the
        // toast shows and the method returns first.
        try {
            activity.startActivityForResult(intent, 101)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            return
        }
        // Tells the cocos side through the bridge, with an empty payload, as soon as the share
        // activity is started; it does not wait for its result.
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf())).callback("")
    }

    /**
     * Writes the bitmap as JPEG at quality 100 into a subfolder of the app cache dir, with style
     * in the file name, so one style always reuses one path. A null bitmap leaves an empty file,
     * and the file is returned even when writing failed.
     */
    private fun saveBitmapToCache(bitmap: Bitmap?, style: Int): File {
        val fileDir = App.instance.cacheDir.absolutePath + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val dir = File(fileDir)
        // mkdir creates only this last level, under the cache dir that already exists.
        if (!dir.exists()) {
            dir.mkdir()
        }
        val file = File(
            fileDir + File.separator + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    + style + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        var out: FileOutputStream? = null
        try {
            // An older card is deleted before a new empty file is created and written.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            out = FileOutputStream(file)
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, out)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } finally {
            // Closed in finally, so the stream is released whether writing succeeded or not.
            if (out != null) {
                out.close()
            }
        }
        return file
    }

    /**
     * Fun : composePoster
     *
     * @param activity         context
     * @param bitmapResources  background
     * @param title            Share Card Title
     * @param content          Share Card Content
     */
    private fun composePoster(
        activity: NoBindActivity?,
        shareUrl: ShareUrl?,
        bitmapResources: Bitmap?, badge: Bitmap?, footer: Bitmap?,
        title: String, content: String
    ) {
        // Nothing is saved or sent without a background or activity; with a null shareUrl the
        // blank bitmap is still saved and shared.
        if (bitmapResources == null || activity == null) {
            return
        }

        val compose = Bitmap.createBitmap(
            bitmapResources.width,
            bitmapResources.height,
            Bitmap.Config.ARGB_8888
        )

        if (shareUrl != null) {
            val paint = Paint(Paint.ANTI_ALIAS_FLAG)
            val canvas = Canvas(compose)
            canvas.drawBitmap(bitmapResources, 0F, 0F, paint)

            paint.color = Color.BLACK
            paint.isFakeBoldText = true
            paint.textSize = 45F
            val titleLen = paint.measureText(title).toInt()
            // Centers the title on a 750px width: the subtraction runs before shr, which halves
            // it, so a title 300px wide gets tx 225.
            val tx = (750 - titleLen shr 1).toFloat()
            val ty = 300f
            canvas.drawText(title, tx, ty, paint)

            paint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val quote = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val quoteMirror = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            // The opening quote is placed just left of the title by subtracting its width, and the
            // mirror quote starts at the title's right end.
            val qT = tx - paint.measureText(quote).toInt()
            canvas.drawText(quote, qT, ty, paint)
            canvas.drawText(quoteMirror, tx + titleLen, ty, paint)

            if (badge != null) {
                // The badge's top sits 12px below the title baseline, at y 312.
                canvas.drawBitmap(badge, 50f, ty + 12, paint)
            }

            paint.textAlign = Paint.Align.LEFT
            // set the paint to measure body text
            paint.textSize = 30F
            paint.color = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // rate is random in the range 40 to below 98 on each call, formatted by roundedFormat
            // and spliced into the body text.
            val rate = Random.nextDouble(40.0, 98.0)
            val content =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + content +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + roundedFormat.format(rate) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())

            // Body text starts one line below y 932 and wraps at 690px from x 27; the note
            // continues at the same h right after the body.
            var h = 932f + paint.fontSpacing
            var len = 0

            var widths = 690f
            var chars: Int
            while (len < content.length) {
                chars = paint.breakText(content, len, content.length, false, widths, null)
                len += chars
                canvas.drawText(content, len - chars, len, 27F, h, paint)
                h += paint.fontSpacing
            }
            val note = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            len = 0

            widths = 690f
            while (len < note.length) {
                chars = paint.breakText(note, len, note.length, false, widths, null)
                len += chars
                canvas.drawText(note, len - chars, len, 27F, h, paint)
                h += paint.fontSpacing
            }

            // The footer is the user photo loaded in shareLevelCard.
            if (footer != null) {
                canvas.drawBitmap(footer, 33F, 1200F, paint)
            }

            // Name and id line are drawn only when the global user and its nickName exist: name at
            // 36px on y 1244, id line at 28px on y 1300.
            val user = GlobalInstance.user
            user?.apply {
                val userName = this.nickName
                userName?.apply {
                    paint.color = Color.BLACK
                    paint.textSize = 36F
                    canvas.drawText(this, 160F, 1200F + 44, paint) // 1200F + 44 == y axis

                    paint.textSize = 28F
                    canvas.drawText(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.tokenPayload,
                        160F,
                        1200F + 100,
                        paint
                    )
                }
            }
            shareUrl.url?.apply {
                paint.color = Color.BLACK
                // QR code at 170x170 drawn at (552, 1146); it is skipped when the cached file
                // can't be decoded.
                val qr = BitmapFactory.decodeFile(ImageUtils.getCachePath(this, 170, 170))
                qr?.apply {
                    canvas.drawBitmap(this, 552F,
                        1200F - 54,
                        paint
                    )
                }
            }
        }

        // Saved under style 0, the same file renderShareCard writes, then sent to circleComponent.
        val file = saveBitmapToCache(compose, 0)

        shareFileToCircle(activity, file)
    }
}
