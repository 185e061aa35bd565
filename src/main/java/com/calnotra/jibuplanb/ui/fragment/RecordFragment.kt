/*
 * Shows six daily check-in items, each with a text giving the number of days checked and an image
 * that acts as the check-in button. Each item keeps two MMKV entries: an int counter and the date
 * string of its last check-in. When the view is created, each check method reads both entries and
 * shows the check icon if the stored date equals today's formatted date. Otherwise it shows the
 * add icon and installs a click handler that records today's date, increments the counter and
 * updates the text. The six methods have the same shape and differ only in their keys and views.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbFragmentRecordBinding
import com.calnotra.jibuplanb.ui.utils.TimeUtils
import com.tencent.mmkv.MMKV
import java.util.Date

class RecordFragment : PlanbBaseFragment<PlanbFragmentRecordBinding,ViewModel>() {


    /**
     * The plain ViewModel class is returned, so mViewmodel would be a base ViewModel with no state
     * of its own.
     */
    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): PlanbFragmentRecordBinding {
        return PlanbFragmentRecordBinding.inflate(layoutInflater);
    }

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        // The order of these calls does not matter, because each one touches only its own keys and
        // views.
        checkDinner();
        checkMorning();
        checkNonning();
        checkPink();
        checkSleep();
        checkWakeUp();

    }

    /**
     * Each item has a key pair: the _txt key stores the check-in count as an int, and the _img key
     * stores the date string of the last check-in.
     */
    private val checkDinner_img = "checkDinner_img";
    private val checkDinner_txt = "checkDinner_txt";

    private val checkMorning_txt = "checkMorning_txt";
    private val checkMorning_img = "checkMorning_img";

    private val checkNonning_img = "checkNonning_img";
    private val checkNonning_txt = "checkNonning_txt";

    private val checkPink_txt = "checkPink_txt";
    private val checkPink_img = "checkPink_img";

    private val checkSleep_img = "checkSleep_img";
    private val checkSleep_txt = "checkSleep_txt";

    private val checkWakeup_txt = "checkWakeup_txt";
    private val checkWakeup_img = "checkWakeup_img";


    private fun checkDinner() {
        // The counter defaults to 0 when the key is absent, which selects the unchecked text.
        var count: Int = MMKV.defaultMMKV().decodeInt(checkDinner_txt, 0);
        binding.txtDinner.text = if (count == 0) "未打卡" else "已打卡${count}天";
        // Only the date of the last check-in is kept, so any earlier date leaves the item open for
        // today.
        var today:String = MMKV.defaultMMKV().decodeString(checkDinner_img, "") as String;
        if (isToday(today)) {//已经今天已经打卡
            binding.imgCheckDinner.setImageResource(R.mipmap.check_icon);
        } else {
            binding.imgCheckDinner.setImageResource(R.mipmap.add_icon);
            // The listener is set only when today is not yet checked, so a view that is already
            // checked at creation gets no handler.
            binding.imgCheckDinner.setOnClickListener {
                // The date is read again on each click, so a second tap on the same day returns
                // without counting again.
                if (isToday(MMKV.defaultMMKV().decodeString(checkDinner_img,"") as String)) {//已经是打过卡了
                    return@setOnClickListener
                }
                // The date is written before the counter, so the guard above sees today on the
                // next tap.
                MMKV.defaultMMKV().encode(checkDinner_img, TimeUtils.getCurrentTimeYYYYMMDD());//刷新打卡时间
                binding.imgCheckDinner.setImageResource(R.mipmap.check_icon);
                // count is the local read when checkDinner ran, and each accepted click adds to
                // it; for example, a stored 4 becomes 5, which is written back and shown as 已打卡5天.
                count += 1;
                MMKV.defaultMMKV().encode(checkDinner_txt, count);//更新打卡数据
                binding.txtDinner.text = "已打卡$count" + "天";
            }
        }
    }

    /**
     * Same flow as checkDinner, using the morning keys and views.
     */
    private  fun checkMorning(){
        var count: Int = MMKV.defaultMMKV().decodeInt(checkMorning_txt, 0);
        binding.txtMorning.text = if (count == 0) "未打卡" else "已打卡${count}天";
        var today:String = MMKV.defaultMMKV().decodeString(checkMorning_img, "") as String;
        if (isToday(today)) {//已经今天已经打卡
            binding.imgCheckMorning.setImageResource(R.mipmap.check_icon);
        } else {
            binding.imgCheckMorning.setImageResource(R.mipmap.add_icon);
            binding.imgCheckMorning.setOnClickListener {
                if (isToday(MMKV.defaultMMKV().decodeString(checkMorning_img,"") as String)) {//已经是打过卡了
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(checkMorning_img, TimeUtils.getCurrentTimeYYYYMMDD());//刷新打卡时间
                binding.imgCheckMorning.setImageResource(R.mipmap.check_icon);
                count += 1;
                MMKV.defaultMMKV().encode(checkMorning_txt, count);//更新打卡数据
                binding.txtMorning.text = "已打卡$count" + "天";
            }
        }
    }

    /**
     * Same flow as checkDinner, using the nooning keys and views.
     */
    private  fun checkNonning(){
        var count: Int = MMKV.defaultMMKV().decodeInt(checkNonning_txt, 0);
        binding.txtNooning.text = if (count == 0) "未打卡" else "已打卡${count}天";
        var today:String = MMKV.defaultMMKV().decodeString(checkNonning_img, "") as String;
        if (isToday(today)) {//已经今天已经打卡
            binding.imgCheckNooning.setImageResource(R.mipmap.check_icon);
        } else {
            binding.imgCheckNooning.setImageResource(R.mipmap.add_icon);
            binding.imgCheckNooning.setOnClickListener {
                if (isToday(MMKV.defaultMMKV().decodeString(checkNonning_img,"") as String)) {//已经是打过卡了
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(checkNonning_img, TimeUtils.getCurrentTimeYYYYMMDD());//刷新打卡时间
                binding.imgCheckNooning.setImageResource(R.mipmap.check_icon);
                count += 1;
                MMKV.defaultMMKV().encode(checkNonning_txt, count);//更新打卡数据
                binding.txtNooning.text = "已打卡$count" + "天";
            }
        }
    }

    /**
     * Same flow as checkDinner, using the pink keys and views.
     */
    private  fun checkPink(){
        var count: Int = MMKV.defaultMMKV().decodeInt(checkPink_txt, 0);
        binding.txtPink.text = if (count == 0) "未打卡" else "已打卡${count}天";
        var today:String = MMKV.defaultMMKV().decodeString(checkPink_img, "") as String;
        if (isToday(today)) {//已经今天已经打卡
            binding.imgCheckPink.setImageResource(R.mipmap.check_icon);
        } else {
            binding.imgCheckPink.setImageResource(R.mipmap.add_icon);
            binding.imgCheckPink.setOnClickListener {
                if (isToday(MMKV.defaultMMKV().decodeString(checkPink_img,"") as String)) {//已经是打过卡了
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(checkPink_img, TimeUtils.getCurrentTimeYYYYMMDD());//刷新打卡时间
                binding.imgCheckPink.setImageResource(R.mipmap.check_icon);
                count += 1;
                MMKV.defaultMMKV().encode(checkPink_txt, count);//更新打卡数据
                binding.txtPink.text = "已打卡$count" + "天";
            }
        }
    }

    /**
     * Same flow as checkDinner, using the sleep keys and views.
     */
    private  fun checkSleep(){
        var count: Int = MMKV.defaultMMKV().decodeInt(checkSleep_txt, 0);
        binding.txtSleep.text = if (count == 0) "未打卡" else "已打卡${count}天";
        var today:String = MMKV.defaultMMKV().decodeString(checkSleep_img, "") as String;
        if (isToday(today)) {//已经今天已经打卡
            binding.imgCheckSleep.setImageResource(R.mipmap.check_icon);
        } else {
            binding.imgCheckSleep.setImageResource(R.mipmap.add_icon);
            binding.imgCheckSleep.setOnClickListener {
                if (isToday(MMKV.defaultMMKV().decodeString(checkSleep_img,"") as String)) {//已经是打过卡了
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(checkSleep_img, TimeUtils.getCurrentTimeYYYYMMDD());//刷新打卡时间
                binding.imgCheckSleep.setImageResource(R.mipmap.check_icon);
                count += 1;
                MMKV.defaultMMKV().encode(checkSleep_txt, count);//更新打卡数据
                binding.txtSleep.text = "已打卡$count" + "天";
            }
        }
    }

    /**
     * Same flow as checkDinner, using the wakeup keys and views.
     */
    private  fun checkWakeUp(){
        var count: Int = MMKV.defaultMMKV().decodeInt(checkWakeup_txt, 0);
        binding.txtWakeup.text = if (count == 0) "未打卡" else "已打卡${count}天";
        var today:String = MMKV.defaultMMKV().decodeString(checkWakeup_img, "") as String;
        if (isToday(today)) {//已经今天已经打卡
            binding.imgCheckWakeup.setImageResource(R.mipmap.check_icon);
        } else {
            binding.imgCheckWakeup.setImageResource(R.mipmap.add_icon);
            binding.imgCheckWakeup.setOnClickListener {
                if (isToday(MMKV.defaultMMKV().decodeString(checkWakeup_img,"") as String)) {//已经是打过卡了
                    return@setOnClickListener
                }
                MMKV.defaultMMKV().encode(checkWakeup_img, TimeUtils.getCurrentTimeYYYYMMDD());//刷新打卡时间
                binding.imgCheckWakeup.setImageResource(R.mipmap.check_icon);
                count += 1;
                MMKV.defaultMMKV().encode(checkWakeup_txt, count);//更新打卡数据
                binding.txtWakeup.text = "已打卡$count" + "天";
            }
        }
    }

    /**
     * Compares the stored string with today's date formatted by TimeUtils.getDateFormat(). The
     * comparison is exact string equality, so the stored date and this format must use the same
     * pattern for a check-in to count as today.
     */
    private fun isToday(time: String): Boolean {
        val today = Date()
        val todayString = TimeUtils.getDateFormat().format(today)
        return time == todayString
    }


    /**
     * Left empty because this fragment registers no views through setViewClickListener; each image
     * has its own lambda listener instead.
     */
    override fun onClick(v: View) {

    }

}
