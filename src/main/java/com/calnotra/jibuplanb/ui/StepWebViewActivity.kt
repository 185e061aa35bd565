/*
 * Opens a web page in its own screen. start packs the url and title into intent extras, and
 * onCreated reads them back: it sets the activity title and loads the url into the binding's web
 * view.
 */
package com.calnotra.jibuplanb.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.databinding.ActivityCwebStepBinding

/**
 * Shows a web page, with the given title in the action bar.
 */
class StepWebViewActivity : PlanbBaseActivity<ActivityCwebStepBinding, ViewModel>() {

    companion object {
        /**
         * Callers go through this method so that the extra keys "url" and "title" match the ones
         * onCreated reads.
         */
        fun start(context: Context, url: String, title: String) {
            context.startActivity(
                Intent(context, StepWebViewActivity::class.java)
                    .putExtra("url", url)
                    .putExtra("title", title)
            )
        }
    }

    override fun inflateBinding(): ActivityCwebStepBinding =
        ActivityCwebStepBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        title = intent.getStringExtra("title")
        // The url extra must be present; if it is missing, the !! throws a NullPointerException
        // while the screen is being created.
        binding.webview.loadUrl(intent.getStringExtra("url")!!)
    }
}
