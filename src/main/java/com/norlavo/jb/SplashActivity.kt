/*
 * Opens the main screen only once the privacy consent flag SP_PRIVACY_AGREE is stored in MMKV.
 * Without the flag, a consent dialog is shown whose links open the user agreement and privacy
 * policy pages. Agreeing stores the flag and proceeds, and refusing closes the activity.
 */
package com.norlavo.jb

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.custom.dynamic.uicomponents.DialogBuilder
import com.custom.dynamic.uicomponents.DialogMessageBuilder
import com.custom.dynamic.uicomponents.option.DismissOption
import com.custom.dynamic.uicomponents.utils.action.Action1
import com.calnotra.jibuplanb.ui.PlanbMainActivity
import com.calnotra.jibuplanb.ui.StepWebViewActivity
import com.tencent.mmkv.MMKV

class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        // Relies on App having initialized MMKV first. The false default means a first launch
        // shows the dialog.
        if (!MMKV.defaultMMKV().decodeBool("SP_PRIVACY_AGREE", false)) {
            showDialog()
        } else startPlanb()
    }

    private fun startPlanb() {
        PlanbMainActivity.startPlanbMainActivity(
            this,
            PolicyUtil.getPrivacy(this),
            PolicyUtil.getRight(this),
            PolicyUtil.getUser(this)
        )
        // Finishing the splash removes it from the back stack, so pressing back on the main screen
        // does not return here.
        finish()
    }

    private fun showDialog() {

        val dialogFragment = DialogBuilder.create(getString(R.string.app_name))
            .message(
                DialogMessageBuilder.create()
                    .addDefaultMessageWithLink({
                        StepWebViewActivity.start(this, PolicyUtil.getUser(this), "用户协议")
                    }, {
                        StepWebViewActivity.start(this, PolicyUtil.getPrivacy(this), "隐私权政策")
                    })
            )
            .showCloseImage(false)
            .positiveButtonText("同意")
            .negativeButtonText("拒绝")
            .dismissAction(object : Action1<DismissOption> {
                override fun invoke(buttonAction: DismissOption) {
                    when (buttonAction) {
                        DismissOption.POSITIVE -> {
                            MMKV.defaultMMKV().encode("SP_PRIVACY_AGREE", true)
                            startPlanb()
                        }
                        // Nothing is stored on refusal, so the dialog appears again on the next
                        // launch.
                        DismissOption.NEGATIVE -> {
                            finish()
                        }
                        else -> {}
                    }
                }
            })
            .build()
        dialogFragment.show(supportFragmentManager, "Dynamic")

    }
}
