/*
 * Lists the memos returned by the DAO and lets the user open, add or delete them. The DAO and the
 * adapter are built lazily on first use because both need requireContext, which works only once
 * the fragment is attached. onResume reloads the whole list, so changes made in MemoDetailActivity
 * appear on return. A confirmed long-press delete reloads the list in the same way.
 */
package com.calnotra.jibuplanb.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModel

import com.calnotra.jibuplanb.databinding.PlanbFragmentMemoBinding
import com.calnotra.jibuplanb.ui.MemoDetailActivity
import com.calnotra.jibuplanb.ui.adapter.MemoAdapter
import com.calnotra.jibuplanb.ui.db.room.dao.MemoDao
import com.calnotra.jibuplanb.ui.db.room.dao.MemoEntity
import com.calnotra.jibuplanb.ui.db.room.database.Injection

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

open class MemoFragment : PlanbBaseFragment<PlanbFragmentMemoBinding, ViewModel>(),
    View.OnClickListener {

    internal val memoDao: MemoDao by lazy {
        Injection.provideMemoDao(requireContext())
    }

    private val adapter: MemoAdapter by lazy {
        MemoAdapter().apply {
            setItemClickListener(object : MemoAdapter.ItemClickListener {
                override fun onItemClick(position: Int, item: MemoEntity) {
                    // Opens the detail screen for the tapped memo's id. The add button opens the
                    // same screen with no id.
                    MemoDetailActivity.startMemoDetailActivity(requireContext(), item.id)
                }

                override fun onItemLongClick(position: Int, item: MemoEntity) {
                    AlertDialog.Builder(requireContext())
                        .setMessage("是否进行删除")
                        .setPositiveButton("确定") { di, _ ->
                            runBlocking {
                                // The delete runs on the IO dispatcher, but runBlocking holds the
                                // calling thread until it returns. Only then are the list reloaded
                                // and the dialog dismissed.
                                withContext(Dispatchers.IO) {
                                    memoDao.deleteMemo(item.id)
                                }
                                updateData()
                                di.dismiss()
                            }
                        }
                        .setNegativeButton("取消") { di, _ ->
                            di.dismiss()
                        }
                        .show()
                }
            })
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): PlanbFragmentMemoBinding {
        return PlanbFragmentMemoBinding.inflate(layoutInflater)
    }

    override fun onFragmentViewCreated(view: View?, savedInstanceState: Bundle?) {
        // The adapter is attached here empty. Its rows are filled by updateData in onResume, which
        // runs after the view has been created.
        binding.recycler.adapter = adapter
        binding.imgAdd.setOnClickListener {
            MemoDetailActivity.startMemoDetailActivity(requireContext())
        }
    }

    override fun onResume() {
        super.onResume()
        updateData()
    }

    /**
     * Replaces all of the adapter's rows with a mutable copy of the DAO result. It is called from
     * onResume and after each delete.
     */
    internal fun updateData() {
        runBlocking {
            val memos = with(Dispatchers.IO) {
                memoDao.selectAll()
            }
            adapter.setNewData(memos!!.toMutableList())
        }
    }

    override fun getViewModel(): Class<ViewModel> {
        return ViewModel::class.java
    }

    override fun onClick(v: View?) {

    }

}
