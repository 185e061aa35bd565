/*
 * Shows a page whose entries open web pages in StepWebViewActivity or open the system app-details
 * screen for this package. The three link strings arrive through the secondary constructor. The
 * getters read them back from the arguments each time an entry is tapped. getBinding and
 * getViewModel supply the view binding and the plain ViewModel class that the base fragment asks
 * for. The page keeps no state of its own.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel

import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentMeBinding
import com.calnotra.jibuplanb.ui.StepWebViewActivity

/**
 * The three strings are passed unchanged to StepWebViewActivity.start by the privacy, rights and
 * agreement entries, each titled with the app name. They are kept in the arguments, so a fragment
 * that the system restores through the no-argument constructor still has them.
 */
class MeFragment() :
    PlanbBaseFragment<PlanbFragmentMeBinding, ViewModel>(), View.OnClickListener {

    constructor(privacy: String, right: String, user: String) : this() {
        arguments = bundleOf("privacy" to privacy, "right" to right, "user" to user)
    }

    /**
     * requireArguments throws if no arguments were set, and the !! throws if a key is absent. So a
     * fragment built with the no-argument constructor alone crashes on the first tap of a link
     * entry.
     */
    private val privacy get() = requireArguments().getString("privacy")!!
    private val right get() = requireArguments().getString("right")!!
    private val user get() = requireArguments().getString("user")!!

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): PlanbFragmentMeBinding {
        return PlanbFragmentMeBinding.inflate(inflater)
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        // All three link entries pass the same title, the app name, and differ only in the string
        // they open.
        binding.navPrivacy.setOnClickListener {
            StepWebViewActivity.start(requireContext(),
                privacy, getString(R.string.app_name))
        }

        binding.navRights.setOnClickListener {
            StepWebViewActivity.start(requireContext(),
                right, getString(R.string.app_name))
        }

        binding.navAgreement.setOnClickListener {
            StepWebViewActivity.start(requireContext(),
                user, getString(R.string.app_name))
        }

        binding.permissionSetting.setOnClickListener {
            // startActivity throws if nothing handles the intent. The catch only prints the
            // exception, so the tap then does nothing visible.
            try {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    // A package-scheme URI naming this app's own package selects its details page
                    // rather than the general settings list.
                    data =
                        Uri.fromParts("package", requireContext().packageName, null)
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onClick(v: View?) {

    }

}
