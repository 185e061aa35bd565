package com.calnotra.jibuplanb.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel

import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentMeBinding
import com.calnotra.jibuplanb.ui.StepWebViewActivity

/**
 * The three strings are passed unchanged to StepWebViewActivity.start by the privacy, rights and
 * agreement entries, each titled with the app name.
 */
class MeFragment constructor(private val privacy: String,
                             private val right: String,
                             private val user: String) :
    PlanbBaseFragment<PlanbFragmentMeBinding, ViewModel>(), View.OnClickListener {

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

        // Opens the system app-details screen for this package, where permissions can be changed.
        binding.permissionSetting.setOnClickListener {
            try {
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data =
                        Uri.fromParts("package", requireContext().packageName, null)
                }
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clicks are handled by the lambdas set in onFragmentViewCreated, so this listener body stays
     * empty.
     */
    override fun onClick(v: View?) {

    }

}
