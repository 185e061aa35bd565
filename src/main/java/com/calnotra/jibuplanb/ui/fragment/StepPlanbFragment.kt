/*
 * Keeps three kinds of exercise state for one screen: a body weight in MMKV, a stopwatch whose
 * minutes are added to daily and total counters, and four ordered check-ins, all but the weight
 * stored in the "dayTimeFile" SharedPreferences. onFragmentViewCreated loads the weight and calls
 * setUIData, which shows the counters and colors each check-in button by whether its stored time
 * is from today. The start button toggles timeStart and timeEnd through onClick. The timer's ticks
 * update the display and the minute field, which timeEnd adds to the counters before refreshing
 * them with setMinuteUi. When sharedPreferences is null, every call on it is skipped by safe
 * calls.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModel

import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentStepBinding
import com.calnotra.jibuplanb.ui.SportDetailActivity
import com.calnotra.jibuplanb.ui.utils.TimeUtils.getCurrentTime
import com.calnotra.jibuplanb.ui.utils.TimeUtils.isBeforeToday
import com.calnotra.jibuplanb.ui.widget.EditDialog
import com.calnotra.jibuplanb.ui.widget.WeightDialog
import com.tencent.mmkv.MMKV

import java.text.DecimalFormat

class StepPlanbFragment : PlanbBaseFragment<PlanbFragmentStepBinding, ViewModel>() {

    companion object {
        /**
         * MMKV key for the weight; the dialog's string is stored as entered, and "0" is shown when
         * nothing is stored.
         */
        val WEIGHT_KEY = "WEIGHT_KEY"
    }

    /**
     * Preference keys for the four check-ins; each holds the getCurrentTime string from its last
     * successful tap, and an absent or empty value counts as not checked in.
     */
    val STEP_ITEM1 = "step1"
    val STEP_ITEM2 = "step2"
    val STEP_ITEM3 = "step3"
    val STEP_ITEM4 = "step4"

    /**
     * Created on first access and then cached, so if that first access happens while the fragment
     * has no context it stays null afterwards.
     */
    val sharedPreferences: SharedPreferences? by lazy {
        context?.getSharedPreferences(
            "dayTimeFile",
            Context.MODE_PRIVATE
        )
    }

    /**
     * Reset by timeStart before the timer starts, so the value from construction is never used by
     * setTime.
     */
    var startRealtime: Long = SystemClock.elapsedRealtime() //开始按钮时获取
    /**
     * Set on the timer's tick rather than in timeStart, and cleared by timeEnd; onClick uses it to
     * choose between starting and ending.
     */
    var timeRunning: Boolean = false
    /**
     * Whole minutes elapsed at the last tick; timeEnd adds it to the stored counters.
     */
    var minute: Int = 0
    /**
     * Runs for 100 s with a tick each second. It only drives the display; elapsed time comes from
     * startRealtime, so a late tick does not skew the count.
     */
    val timer: CountDownTimer =
        object : CountDownTimer(100000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setTime()
                timeRunning = true
            }

            // restarted on finish so the stopwatch keeps ticking
            override fun onFinish() {
                start()
            }
        }

    /**
     * On RESULT_OK the "data" string extra replaces the title text, and other results leave it
     * unchanged; the text is not saved, so a recreated view does not show it.
     */
    private val requestDataLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                val data = it.data?.getStringExtra("data")
                binding.txtTitle2.text = data
            }
        }

    /**
     * Both parameters are ignored; the binding is inflated from the fragment's context with no
     * parent container.
     */
    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): PlanbFragmentStepBinding = PlanbFragmentStepBinding.inflate(LayoutInflater.from(requireContext()))


    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        binding.txtWeight.text = MMKV.defaultMMKV().decodeString(WEIGHT_KEY, "0")
        binding.cardWeight.setOnClickListener {
            WeightDialog(requireActivity()).apply {
                // The string is saved and shown at once, so the next onFragmentViewCreated reads
                // back the same value.
                setButtonOkClickListener { s ->
                    MMKV.defaultMMKV().encode(WEIGHT_KEY, s)
                    binding.txtWeight.text = s
                }
                show()
            }
        }
        setUIData()
        setViewClickListener(binding.txtTitle2, binding.imgEdit, binding.btnStart)
    }

    /**
     * A total of zero leaves the view's existing text. The day counter is shown only when the last
     * session ended today or none is recorded, so a day value from an earlier day is not
     * displayed; the view keeps its old text until timeEnd resets the counter.
     */
    private fun setMinuteUi() {
        val totalTime = sharedPreferences?.getInt("totalTime", 0)
        if ((totalTime ?: 0) > 0) {
            binding.txtTotalSportTime.text = totalTime.toString()
        }

        if (!isLastSessionBeforeToday()) {
            binding.txtSportTime.text = sharedPreferences?.getInt("dayTime", 0).toString()
        }
    }

    private fun setUIData() {
        setMinuteUi()

        // The entered number only updates the text; nothing in this class writes the "sportTime"
        // preference read below, so it shows 0 when absent.
        binding.editTarget.setOnClickListener {
            EditDialog(requireContext()).apply {
                setButtonOkClickListener(object : EditDialog.EditDialogViewClickListener {
                    override fun buttonOKClickListener(number: String?) {
                        binding.editTarget.text = number
                    }
                })
                show()
            }
        }
        binding.editTarget.text = sharedPreferences?.getInt("sportTime", 0).toString()
        checkStepItems()
    }

    /**
     * Each button starts in the first color when its check-in is missing or from an earlier day,
     * and in the second once it was made today. A tap on item N succeeds only if items 1 to N-1
     * hold any stored time, whatever its date; success writes the current time and switches to the
     * second color, otherwise a toast is shown. Item 1 has no precondition, and any item can be
     * tapped again to overwrite its time.
     */
    private fun checkStepItems() {
        if (isCheckInBeforeToday(STEP_ITEM1)) {
            binding.btnItem1.setShapeBgColor(Color.parseColor("#FFC555"))
        } else {
            binding.btnItem1.setShapeBgColor(Color.parseColor("#87888D"))
        }

        binding.btnItem1.setOnClickListener {
            binding.btnItem1.setShapeBgColor(Color.parseColor("#87888D"))
            sharedPreferences?.edit()?.putString(STEP_ITEM1, getCurrentTime())?.apply()
        }

        if (isCheckInBeforeToday(STEP_ITEM2)) {
            binding.btnItem2.setShapeBgColor(Color.parseColor("#FFC555"))
        } else {
            binding.btnItem2.setShapeBgColor(Color.parseColor("#87888D"))
        }

        binding.btnItem2.setOnClickListener {
            // With no preferences the tap returns silently, without the toast shown for a missing
            // earlier check-in.
            if (sharedPreferences == null) return@setOnClickListener
            val step1 = sharedPreferences?.getString(STEP_ITEM1, "")
            if (!step1.isNullOrEmpty()) {
                binding.btnItem2.setShapeBgColor(Color.parseColor("#87888D"))
                sharedPreferences?.edit()?.putString(STEP_ITEM2, getCurrentTime())?.apply()
            } else {
                toastContent("请先完成之前打卡")
            }

        }

        if (isCheckInBeforeToday(STEP_ITEM3)) {
            binding.btnItem3.setShapeBgColor(Color.parseColor("#FFC555"))
        } else {
            binding.btnItem3.setShapeBgColor(Color.parseColor("#87888D"))
        }

        binding.btnItem3.setOnClickListener {
            if (sharedPreferences == null) return@setOnClickListener
            val step2 = sharedPreferences?.getString(STEP_ITEM2, "")
            val step1 = sharedPreferences?.getString(STEP_ITEM1, "")
            if (!step2.isNullOrEmpty()) {
                if (!step1.isNullOrEmpty()) {
                    binding.btnItem3.setShapeBgColor(Color.parseColor("#87888D"))
                    sharedPreferences?.edit()?.putString(STEP_ITEM3, getCurrentTime())?.apply()
                    return@setOnClickListener
                }
            }
            toastContent("请先完成之前打卡")
        }

        if (isCheckInBeforeToday(STEP_ITEM4)) {
            binding.btnItem4.setShapeBgColor(Color.parseColor("#FFC555"))
        } else {
            binding.btnItem4.setShapeBgColor(Color.parseColor("#87888D"))
        }

        binding.btnItem4.setOnClickListener {
            if (sharedPreferences == null) return@setOnClickListener
            val step3 = sharedPreferences?.getString(STEP_ITEM3, "")
            val step1 = sharedPreferences?.getString(STEP_ITEM1, "")
            val step2 = sharedPreferences?.getString(STEP_ITEM2, "")
            // Example: step1 and step3 stored but step2 empty fails the inner check and falls
            // through to the toast.
            if (!step3.isNullOrEmpty()) {
                if (!step1.isNullOrEmpty() && !step2.isNullOrEmpty()) {
                    binding.btnItem4.setShapeBgColor(Color.parseColor("#87888D"))
                    sharedPreferences?.edit()?.putString(STEP_ITEM4, getCurrentTime())?.apply()
                    return@setOnClickListener
                }
            }
            toastContent("请先完成之前打卡")
        }
    }

    private fun toastContent(content: String) = Toast.makeText(context, content, Toast.LENGTH_SHORT).show()

    /**
     * Worked example: 3725 s elapsed gives hours "01", minutes "02", seconds "05", shown as
     * "02:05". Hours are computed but not displayed; minute is 62.
     */
    private fun setTime() {
        val elapsedSeconds = (SystemClock.elapsedRealtime() - startRealtime) / 1000
        val hours = DecimalFormat("00").format(elapsedSeconds / 3600)
        val minutes = DecimalFormat("00").format((elapsedSeconds % 3600) / 60)
        val seconds = DecimalFormat("00").format(elapsedSeconds % 60)
        // Whole minutes since the start, hours included.
        minute = (elapsedSeconds / 60).toInt()
        binding.txtStep.text = "$minutes:$seconds"
    }

    override fun onClick(v: View?) {
        val vId = v?.id
        if (vId == R.id.txt_title2 || vId == R.id.img_edit) {
            requestDataLauncher.launch(Intent(context, SportDetailActivity::class.java))
        } else if (vId == R.id.btn_start) {
            if (timeRunning.not()) {
                timeStart()
            } else {
                timeEnd()
            }
        }
    }

    private fun timeEnd() {
        // Cancelling first stops further ticks, so minute keeps the value from the last tick while
        // the counters are written.
        timer.cancel()
        timeRunning = false
        binding.btnStart.text = "开始运动计时"
        binding.txtStep.text = "00:00"
        // dayTime and totalTime both grow by the same minute value, dayTime from zero when the last
        // session ended on an earlier day, and "time" records when this session ended.
        sharedPreferences?.apply {
            // Example: minute 62 with a stored dayTime of 10 from today and a totalTime of 100
            // gives dayTime 72 and totalTime 162; if the stored "time" is from yesterday, dayTime
            // becomes 62.
            val dayTime = if (isLastSessionBeforeToday()) 0 else getInt("dayTime", 0)
            val totalTime = getInt("totalTime", 0)
            edit().putInt("dayTime", dayTime + minute).putString("time", getCurrentTime())
                .putInt("totalTime", totalTime + minute).apply()
        }
        setMinuteUi()
    }

    /**
     * Returns false when no session end time is stored, so a first session adds to the stored
     * dayTime, 0 by default, rather than resetting it.
     */
    private fun isLastSessionBeforeToday(): Boolean {
        val dbTime = sharedPreferences?.getString("time", "")
        if (!dbTime.isNullOrEmpty()) {
            return isBeforeToday(dbTime)
        }
        return false
    }

    /**
     * Unlike isLastSessionBeforeToday, a missing time returns true, so a check-in that was never
     * made is treated as due and gets the first color.
     */
    private fun isCheckInBeforeToday(timeKey: String): Boolean {
        val dbTime = sharedPreferences?.getString(timeKey, "")
        if (!dbTime.isNullOrEmpty()) {
            return isBeforeToday(dbTime)
        }
        return true
    }

    /**
     * Resetting startRealtime before start makes the first tick count from zero; minute keeps its
     * previous value until that tick arrives.
     */
    private fun timeStart() {
        startRealtime = SystemClock.elapsedRealtime()
        timer.start()
        binding.btnStart.text = "结束运动计时"
    }

    override fun getViewModel(): Class<ViewModel> = ViewModel::class.java

    /**
     * Stops the tick loop, which onFinish would otherwise restart every 100 s, from running after
     * the fragment is destroyed.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
