/*
 * Shows a fixed list of five sport entries and hands the tapped entry's title back to the caller
 * as a result. Only a tap sets a result. Leaving any other way ends with the platform default,
 * RESULT_CANCELED, and no data.
 */
package com.calnotra.jibuplanb.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.calnotra.jibuplanb.R
import com.calnotra.jibuplanb.databinding.PlanbSportActivityBinding
import com.calnotra.jibuplanb.ui.adapter.ItemSportEntity
import com.calnotra.jibuplanb.ui.adapter.SportAdapter

class SportDetailActivity : PlanbBaseActivity<PlanbSportActivityBinding, ViewModel>() {
    override fun inflateBinding() = PlanbSportActivityBinding.inflate(layoutInflater)

    override fun getViewModel(): Class<ViewModel> = ViewModel::class.java

    override fun onCreated(savedInstanceState: Bundle?) {
        val sportAdapter = SportAdapter()
        // The entries are hard-coded, and their list order gives the positions passed to
        // onItemClick.
        sportAdapter.setNewData(
            mutableListOf<ItemSportEntity>(
                ItemSportEntity(R.mipmap.planb_item1, "全身燃脂", "中等难度   时间:350s", "消耗能量0.7kal"),
                ItemSportEntity(R.mipmap.planb_item2, "跑步", "初级难度   时间:350s", "消耗能量0.5kal"),
                ItemSportEntity(R.mipmap.planb_item3, "全身拉伸", "中等难度   时间:450s", "消耗能量1.5kal"),
                ItemSportEntity(R.mipmap.planb_item4, "肩颈运动", "初级难度   时间:250s", "消耗能量0.7kal"),
                ItemSportEntity(R.mipmap.planb_item5, "腿部锻炼", "中等难度   时间:150s", "消耗能量0.2kal"),
            )
        )
        sportAdapter.setItemClickListener(object : SportAdapter.ItemClickListener{
            override fun onItemClick(position: Int, item: ItemSportEntity) {
                // Only the title is returned, under the "data" key. The image and the two detail
                // strings are not passed back.
                setResult(Activity.RESULT_OK,Intent().also {
                    it.putExtra("data",item.title)
                })
                // Finishing right after setResult delivers the result to the caller at once.
                finish()
            }
        })
        binding.recyclerView.adapter = sportAdapter
    }
}
