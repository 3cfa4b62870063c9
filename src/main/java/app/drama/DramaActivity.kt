package app.drama

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.bradero.jyxyx.R
import com.bradero.jyxyx.databinding.ActivityDramaBinding
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama

/** The drama home: the drama SDK's home widget in the container of activity_drama. */
class DramaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ActivityDramaBinding>(this, R.layout.activity_drama)
        val widget = DramaSdkManager.createHomeWidget(null, object : IDJXDramaUnlockListener {
            override fun unlockFlowStart(drama: DJXDrama, callback: IDJXDramaUnlockListener.UnlockCallback, params: Map<String, Any>?) {}
            override fun unlockFlowEnd(drama: DJXDrama, errCode: IDJXDramaUnlockListener.UnlockErrorStatus?, isVipUnlock: Map<String, Any>?) {}
        })
        supportFragmentManager.beginTransaction().replace(R.id.container, widget.getFragment()).commit()
    }
}
